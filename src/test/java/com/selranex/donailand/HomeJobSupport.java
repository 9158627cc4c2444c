package com.selranex.donailand;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * For jobs that start from ActivityHome's tabs: the launcher screen, the page its fragment holder
 * shows, and clicks as a user makes them.
 */
public abstract class HomeJobSupport extends JobSupport {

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
