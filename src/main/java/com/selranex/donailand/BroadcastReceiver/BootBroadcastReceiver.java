package com.selranex.donailand.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.selranex.donailand.Services.ServiceLocationUpdater;

import timber.log.Timber;

/**
 * Starts the location updater service when this broadcast arrives. Any failure is only logged.
 */
public class BootBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Timber.d("System woke up");

        // Starting a service can throw, so the exception is logged through Timber instead of
        // escaping onReceive.
        try
        {
            // From Android O on, the service is started with startForegroundService; older
            // versions use plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                context.startForegroundService(new Intent(context, ServiceLocationUpdater.class));
            }
            else
            {
                context.startService(new Intent(context, ServiceLocationUpdater.class));
            }
        }
        catch (Exception e)
        {
            Timber.d(e);
        }

    }
}
