package com.selranex.donailand.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selranex.donailand.Services.ServiceLocationUpdater;

import timber.log.Timber;

/**
 * Restarts the location updater service whenever any broadcast reaches this receiver, without
 * checking the intent's action.
 */
public class LocationServiceRestartBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Timber.d("Location service stopped");
        Timber.d("Restating location service");
        context.startService(new Intent(context, ServiceLocationUpdater.class));
    }
}
