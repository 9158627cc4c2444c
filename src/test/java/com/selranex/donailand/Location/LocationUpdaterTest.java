package com.selranex.donailand.Location;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.selranex.donailand.JobSupport;
import com.selranex.donailand.Services.ServiceLocationUpdater;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationUpdaterTest extends JobSupport {

    private static Intent nextStartedUpdater() {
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
        Robolectric.buildActivity(ActivityHome.class).setup();
        Robolectric.buildService(ServiceLocationUpdater.class, nextStartedUpdater()).create().startCommand(0, 1);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.7);
        fix.setLongitude(51.4);
        shadowOf(locationManager).simulateLocation(fix);

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(35.7, ServiceLocationUpdater.getLastLocationUpdate(app()).getLatitude(), 0);
        waitFor(() -> backend.requests().contains("GET /api/user/notifications/location?lat=35.7&long=51.4 200"));
        Robolectric.buildActivity(ActivityHome.class).setup();
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.startsWith("GET /api/advertisements?")
                && r.contains("lat=35.7") && r.contains("long=51.4")));
    }

    @Test
    public void bootStartsTheUpdater() throws Exception {
        // The host hands the broadcast to each receiver the manifest declares for it.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        for (ResolveInfo receiver : app().getPackageManager().queryBroadcastReceivers(boot, 0))
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(app(), boot);

        nextStartedUpdater();
    }
}
