package com.selranex.donailand;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkManagerImpl;

import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;

import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * For jobs that start from ActivityHome's tabs: the launcher screen, the page its fragment holder
 * shows, and clicks as a user makes them.
 */
public abstract class HomeJobSupport extends JobSupport {

    /**
     * WorkManager's instance is static and outlives a test here, and the manifest's initializer, run
     * again for each test, refuses to make a second: each test starts and ends without one, as an
     * app's process does.
     */
    @Rule
    public final ExternalResource freshWorkManager = new ExternalResource() {
        @Override
        protected void before() throws Exception {
            for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        }

        @Override
        protected void after() {
            try {
                before();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    };

    protected static ActivityHome startHome() {
        return Robolectric.buildActivity(ActivityHome.class).setup().get();
    }

    protected static Fragment shown(ActivityHome home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /** A click, then the main looper's turn (ButterKnife takes one click per turn). */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
