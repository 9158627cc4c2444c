package com.selranex.donailand.App;

import timber.log.Timber;

/**
 * Timber tree whose log method drops every message and throwable.
 */
public class NoLogTree extends Timber.Tree
{
    @Override
    protected void log(int priority, String tag, String message, Throwable t)
    {

    }
}
