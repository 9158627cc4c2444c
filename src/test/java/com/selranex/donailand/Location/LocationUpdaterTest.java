/*
 * Runs the location updater service under Robolectric: started by the home screen for a logged-in
 * user with fine-location permission and GPS on, it must pass a simulated fix to the backend and
 * to later advertisement queries, and ask to be restarted when it is destroyed. nextStartedUpdater
 * takes service starts from the shadow application in queue order. deliver hands broadcasts to
 * their receivers and is used both for the restart request and for boot.
 */
package com.selranex.donailand.Location;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.selranex.donailand.BroadcastReceiver.LocationServiceRestartBroadcastReceiver;
import com.selranex.donailand.JobSupport;
import com.selranex.donailand.Services.ServiceLocationUpdater;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationUpdaterTest extends JobSupport {

    private static Intent nextStartedUpdater() {
        // getNextStartedService removes the intent it returns, so each call checks the next queued
        // start rather than the same one again.
        Intent intent = shadowOf(app()).getNextStartedService();
        assertEquals(ServiceLocationUpdater.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void updaterStartedByHomeSendsTheFixAndTheFeedUsesIt() {
        login(SEED_MOBILE);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app().getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The permission and the enabled provider must be in place before this screen is built,
        // because the updater it starts is the one consumed below.
        Robolectric.buildActivity(ActivityHome.class).setup();
        ServiceController<ServiceLocationUpdater> updater = startUpdaterAndSendFix(35.7, 51.4);

        assertEquals(35.7, ServiceLocationUpdater.getLastLocationUpdate(app()).getLatitude(), 0);
        waitFor(() -> backend.requests().contains("GET /api/user/notifications/location?lat=35.7&long=51.4 200"));
        // A second home screen must send the stored fix with its advertisement request, shown by
        // both coordinates appearing in the query.
        Robolectric.buildActivity(ActivityHome.class).setup();
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.startsWith("GET /api/advertisements?")
                && r.contains("lat=35.7") && r.contains("long=51.4")));

        // Destroyed as the system stops it: the receiver's start brings it back, following again.
        shadowOf(app()).clearStartedServices();
        updater.destroy();
        // The restart request is taken as the first broadcast recorded; the starts were cleared
        // above, so the updater picked up next comes from the receiver and not from a home screen.
        Intent restart = shadowOf(app()).getBroadcastIntents().get(0);
        assertEquals(LocationServiceRestartBroadcastReceiver.class.getName(), restart.getComponent().getClassName());
        deliver(restart);
        startUpdaterAndSendFix(35.8, 51.5);
        waitFor(() -> backend.requests().contains("GET /api/user/notifications/location?lat=35.8&long=51.5 200"));
    }

    @Test
    public void updaterWithoutPermissionAsksForNoRestart() {
        // No location permission is granted in this test, so the service is destroyed without
        // asking for a restart broadcast.
        Robolectric.buildService(ServiceLocationUpdater.class).create().startCommand(0, 1).destroy();

        assertEquals(0, shadowOf(app()).getBroadcastIntents().size());
    }

    private ServiceController<ServiceLocationUpdater> startUpdaterAndSendFix(double latitude, double longitude) {
        ServiceController<ServiceLocationUpdater> updater =
                Robolectric.buildService(ServiceLocationUpdater.class, nextStartedUpdater()).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(fix);
        // Idling runs the queued main-thread work, so the fix reaches the updater before the
        // caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
        return updater;
    }

    /**
     * The host hands the broadcast to each receiver the manifest declares for it.
     */
    private static void deliver(Intent broadcast) {
        try {
            for (ResolveInfo receiver : app().getPackageManager().queryBroadcastReceivers(broadcast, 0))
                ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(app(), broadcast);
        } catch (ReflectiveOperationException e) {
            // A receiver class that cannot be loaded or built with a no-argument constructor fails
            // the test instead of being skipped.
            throw new AssertionError(e);
        }
    }

    @Test
    public void bootStartsTheUpdater() {
        deliver(new Intent(Intent.ACTION_BOOT_COMPLETED));

        nextStartedUpdater();
    }
}
