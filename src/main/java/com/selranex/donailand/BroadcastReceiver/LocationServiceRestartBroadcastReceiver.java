package com.selranex.donailand.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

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
        // The app may be in the background, so from Android O on this is a foreground start, as
        // at boot; the service then shows itself.
        ContextCompat.startForegroundService(context, new Intent(context, ServiceLocationUpdater.class));
    }
}
