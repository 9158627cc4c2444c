package com.selranex.donailand.MyAdvertisements;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.recyclerview.widget.RecyclerView;

import com.selranex.donailand.JobSupport;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;

import org.robolectric.Robolectric;

import java.util.HashMap;

import static org.robolectric.Shadows.shadowOf;

/** Sara's ads as the profile's My ads button lists them, and what their jobs' tests look at. */
public abstract class MyAdvertisementsSupport extends JobSupport {

    /** The home screen with Sara logged in; Robolectric has no browser, so one that opens http pages stands for it. */
    protected static ActivityHome startLoggedIn() throws Exception {
        login(SEED_MOBILE);
        ComponentName browser = new ComponentName(app().getPackageName(), "Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(browser, filter);
        return Robolectric.buildActivity(ActivityHome.class).setup().get();
    }

    /** Opens the profile (whose GET api/me stores the user's id) and taps its My ads button. */
    protected static RecyclerView openMyAdvertisements(ActivityHome home) {
        click(home.findViewById(R.id.profile_btn));
        waitFor(() -> component().getSharePref().getUserId() == 1);
        click(home.findViewById(R.id.my_advertisement_btn));
        return waitForList(home);
    }

    protected static RecyclerView waitForList(ActivityHome home) {
        waitFor(() -> home.findViewById(R.id.my_advertisement_rv) != null);
        RecyclerView list = home.findViewById(R.id.my_advertisement_rv);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The last activity started since the last call, leaving out the location permission requests. */
    protected static Intent lastStarted() {
        Intent last = null;
        for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; )
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()))
                last = next;
        return last;
    }

    /** The ad as the backend now stores it. */
    protected static Advertisement stored(int id) {
        return component().getAdvertisementService().getAdvertisement(id, new HashMap<>()).blockingGet();
    }
}
