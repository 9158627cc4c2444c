/*
 * Starts the home activity against the test backend and checks what each start does. Billing setup
 * finishes its inventory query without contacting the store and leaves the payment spinner hidden.
 * Each start posts one app-view request, while the configuration values land in shared
 * preferences.
 */
package com.selranex.donailand.Home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.selranex.donailand.JobSupport;
import com.selranex.donailand.R;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends JobSupport {

    /**
     * Counts the backend log entries that begin with this method and path followed by status 200,
     * so other statuses are not counted.
     */
    private long served(String request) {
        return backend.requests().stream().filter(r -> r.startsWith(request + " 200")).count();
    }

    @Test
    public void billingIsSetUpAndSettlesNothingUnpaid() {
        List<String> log = new ArrayList<>();
        // Collects every Timber message so the test can look for the billing log line. The tree is
        // uprooted in finally so that later tests do not keep feeding it.
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        };
        Timber.plant(tree);
        try {
            ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
            waitFor(() -> served("POST /api/app/view") == 1);

            assertTrue(log.contains("Initial inventory query finished"));
            assertEquals(0, backend.requests().stream().filter(r -> r.contains("cafebazar")).count());
            assertEquals(View.GONE, home.findViewById(R.id.payment_pb).getVisibility());
        } finally {
            Timber.uproot(tree);
        }
    }

    @Test
    public void eachStartPostsTheAppViewAndStoresTheConfiguration() {
        ActivityController<ActivityHome> home = Robolectric.buildActivity(ActivityHome.class).setup();
        SharedPreferences prefs = app().getSharedPreferences(SharedPref.PREF_NAME, Context.MODE_PRIVATE);
        // The keys are read as they are stored, and 0 is the default. The wait therefore ends only
        // once all three configuration values have been written.
        waitFor(() -> prefs.getInt("config_points", 0) == 10 && prefs.getInt("ad_images_limit", 0) == 5
                && prefs.getInt("bookmark_limi", 0) == 10);

        // Going through pause and stop and back to start counts as a new start, which must post
        // the app view a second time.
        home.pause().stop().start();

        waitFor(() -> served("POST /api/app/view") == 2);
    }
}
