package com.selranex.donailand.Services;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.selranex.donailand.App.DonailandApplication;
import com.selranex.donailand.BroadcastReceiver.LocationServiceRestartBroadcastReceiver;
import com.selranex.donailand.Components.DaggerServiceComponent;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.R;
import com.selranex.donailand.SharedPreferences.SharedPref;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Follows the device's location while a location permission is granted, keeps the last fix for
 * the screens and sends each new one to the server while a user is logged in.
 */
public class ServiceLocationUpdater extends Service implements LocationListener {
    private static final int NOTIFICATION_ID = 1;
    private static final long MIN_TIME = TimeUnit.MINUTES.toMillis(5);
    private static final float MIN_DISTANCE = 100;

    private static Location lastLocation;

    @Inject
    CompositeDisposable compositeDisposable;
    @Inject
    UserService userService;
    @Inject
    SharedPref sharedPref;

    private LocationManager locationManager;
    /**
     * Set once updates are requested; only then does onDestroy ask the receiver to restart it.
     */
    private boolean following = false;

    /**
     * Null until the service has had a fix in this process.
     */
    public static Location getLastLocationUpdate(Context context) {
        return lastLocation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServiceComponent.builder()
                .applicationComponent(DonailandApplication.getApplication(this).getApplicationComponent())
                .build()
                .inject(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Runs again on each start, so a start after the permission is granted begins the updates.
     * Requesting again with this listener replaces the earlier request.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Started with startForegroundService at boot on O and later, so it has to show itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, getString(R.string.channel_id))
                    .setSmallIcon(R.drawable.ic_notification_accent)
                    .setContentTitle(getString(R.string.location_updater_notification))
                    .build());
        }
        for (String provider : locationManager.getProviders(true)) {
            // The passive provider repeats the other providers' fixes, which would be sent twice.
            if (LocationManager.PASSIVE_PROVIDER.equals(provider))
                continue;
            locationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, this);
            following = true;
            if (lastLocation == null) {
                lastLocation = locationManager.getLastKnownLocation(provider);
            }
        }
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (sharedPref.isUserLoggedIn()) {
            compositeDisposable.add(userService.updateLocation(String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()))
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> Timber.d("location sent: %d", response.code()), Timber::d));
        }
    }

    // Abstract before API 30, so they must be here for older devices.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        compositeDisposable.dispose();
        if (following)
            sendBroadcast(new Intent(this, LocationServiceRestartBroadcastReceiver.class));
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
