/*
 * Launches the home screen the way the launcher does and checks the feed against the test
 * backend's seed ads. The tests cover categories, pull to refresh, a category and search that
 * survive tab switches, paging, the search box, the filter screen's city, area and sort choices,
 * and the vitrine tab. Most checks read the titles in the adapter. Others read the backend's
 * request log, which feedRequests parses into URLs for the advertisements path. The home activity
 * lives in a field that launch sets, and every test calls launch first.
 */
package com.selranex.donailand.Home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selranex.donailand.JobSupport;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.Category;
import com.selranex.donailand.Models.City;
import com.selranex.donailand.Models.LocationArea;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.Filter.ActivityFilter;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 home feed, J1b search, J2 filter and sort, J3 vitrine: from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends JobSupport {
    /**
     * Set by launch and read by titles, openFilter, returnToHome and assertOpened, so launch must
     * run before any of them.
     */
    private ActivityHome home;

    @Test
    public void feedShowsCategoriesAndAdsReloadsByCategoryAndOnPullAndOpensATappedAd() throws Exception {
        launch();
        RecyclerView categories = home.findViewById(R.id.category_recycler_view);
        List<String> names = new ArrayList<>();
        for (Category c : ((AdapterCategory) categories.getAdapter()).getCategories())
            names.add(c.getName());
        // The first entry is the app's own all string, followed by the four seed categories in the
        // order the backend gives them.
        assertEquals(asList(home.getString(R.string.all), "Restaurants", "Clothing", "Electronics", "Services"), names);
        assertEquals(asList("Tajrish Pizza", "Jolfa Tailor", "Jolfa Camera Rental", "Vanak Car Wash",
                "Naqsh Traditional Sweets"), titles());

        // Position 3 is Electronics (0 all, 1 Restaurants, 2 Clothing, 3 Electronics), and its
        // feed holds three ads.
        row(categories, 3).performClick();
        waitFor(() -> titles().equals(asList("Jolfa Camera Rental", "Vanak Laptop Store", "Naqsh Phone Repair")));

        // Deleting needs a session. The deleted ad 5 is the Vanak Laptop Store that drops out of
        // the list after the refresh.
        login(SEED_MOBILE);
        component().getUserService().deleteAdvertisement(5).blockingGet();
        // Deleting on the server alone leaves the list as it was; only the reload started by the
        // pull drops the ad.
        pullToRefresh(home.findViewById(R.id.refresh));
        waitFor(() -> titles().equals(asList("Jolfa Camera Rental", "Naqsh Phone Repair")));

        RecyclerView ads = home.findViewById(R.id.advertisement_recycler_view);
        // After the refresh, row 1 is Naqsh Phone Repair, which must open with id 3.
        row(ads, 1).performClick();
        assertOpened(3);
    }

    @Test
    public void theChosenCategoryAndSearchStayAfterATabSwitch() {
        launch();
        row(home.findViewById(R.id.category_recycler_view), 3).performClick();
        waitFor(() -> titles().size() == 3);
        // The vitrine tab lists other ads, so going back home must restore the three Electronics
        // ads and not the full feed.
        click(home.findViewById(R.id.vitrine_btn));
        click(home.findViewById(R.id.home_btn));
        waitFor(() -> titles().size() == 3);

        click(home.findViewById(R.id.search_btn));
        ((EditText) home.findViewById(R.id.search_box_et)).setText("jolfa");
        click(home.findViewById(R.id.search_btn_submit));
        // The box submits its text again a second after typing: that goes out now, not beside
        // the category click below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "jolfa".equals(lastFeedRequest().queryParameter("search")));
        // The same request that carries the search must still carry category 3, which was chosen
        // before the tab switch.
        assertEquals("3", lastFeedRequest().queryParameter("category"));

        click(home.findViewById(R.id.vitrine_btn));
        click(home.findViewById(R.id.home_btn));
        // The delayed submit's request may still reach the backend after this point.
        int before = feedRequests().size();
        // Row 1 is Restaurants. Its request must carry category 1 together with the jolfa search
        // kept from before the second tab switch.
        row(home.findViewById(R.id.category_recycler_view), 1).performClick();
        // Only requests logged after the count taken above are searched, so earlier jolfa requests
        // cannot satisfy the wait.
        waitFor(() -> feedRequests().stream().skip(before).anyMatch(url -> "1".equals(url.queryParameter("category"))
                && "jolfa".equals(url.queryParameter("search"))));
    }

    @Test
    public void pagingStopsAtTheLastPage() {
        launch();
        RecyclerView ads = home.findViewById(R.id.advertisement_recycler_view);
        // Five ads arrive on launch. Each scroll to the last row loads the next page, giving 10
        // and then 12. The third scroll must add nothing because 12 ads is the whole feed.
        for (int shown : new int[]{10, 12, 12}) {
            ads.scrollToPosition(titles().size() - 1);
            waitFor(() -> titles().size() == shown);
        }
        // settle leaves half a second for a stray request before the log is read. The first
        // request carries no page parameter, and pages 2 and 3 follow it.
        settle();
        assertEquals(asList(null, "2", "3"), pages());
    }

    @Test
    public void searchBoxShowsOnlyMatchingAdsAndClosingItClearsTheSearch() {
        launch();
        click(home.findViewById(R.id.search_btn));
        ((EditText) home.findViewById(R.id.search_box_et)).setText("jolfa");
        // Typing alone searches once the box's delay has passed, which waitFor's advancing clock
        // allows.
        waitFor(() -> titles().equals(asList("Jolfa Tailor", "Jolfa Camera Rental", "Jolfa Cafe")));

        // Closing the box through its icon hides the reveal frame and brings back the five
        // unsearched ads.
        click(home.findViewById(R.id.search_btn_icon));
        waitFor(() -> home.findViewById(R.id.reveal_frame).getVisibility() == View.GONE
                && titles().size() == 5);
    }

    @Test
    public void searchGoesAtOnceFromItsButtonAndTheKeyboardAndNoMatchLeavesTheListEmpty() {
        launch();
        click(home.findViewById(R.id.search_btn));
        EditText box = home.findViewById(R.id.search_box_et);
        box.setText("kebab");
        click(home.findViewById(R.id.search_btn_submit));
        // The clock does not move here, so only the button's immediate submit can produce this
        // result.
        waitWithTheClockStopped(() -> titles().equals(asList("Tajrish Kebab House")));

        box.setText("nothing like this");
        // The keyboard's search action must submit at once as well, still without waiting for the
        // typing delay.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitWithTheClockStopped(() -> titles().isEmpty());
        // A search with no matches must still stop the refresh spinner.
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.refresh)).isRefreshing());
    }

    @Test
    public void filterScreenReturnsItsChoicesAndTheFeedReloadsWithThem() {
        launch();
        ActivityFilter filter = openNewFilter();
        click(filter.findViewById(R.id.filter_city_btn));
        pick(filter, "Isfahan");
        click(filter.findViewById(R.id.filter_location_area_btn));
        // The area list depends on the chosen city, so it is awaited before it is read. Isfahan
        // offers two areas.
        waitFor(() -> !offered(filter).isEmpty());
        assertEquals(asList("Naqsh-e Jahan", "Jolfa"), offered(filter));
        pick(filter, "Jolfa");
        click(filter.findViewById(R.id.sort_cheaper_btn));
        // Confirm finishes the filter screen with its choices as the result.
        click(filter.findViewById(R.id.confirm_btn));

        // The result is passed to home by hand; the feed then lists the Jolfa ads in the order the
        // chosen sort gives.
        returnToHome(filter);
        waitFor(() -> titles().equals(asList("Jolfa Cafe", "Jolfa Tailor", "Jolfa Camera Rental")));
    }

    @Test
    public void laterSortReplacesTheEarlierOneInTheFeedQuery() {
        launch();
        ActivityFilter filter = openNewFilter();
        click(filter.findViewById(R.id.sort_cheaper_btn));
        // The second sort click replaces the first, so the query carries dir=desc and Vanak Laptop
        // Store comes first.
        click(filter.findViewById(R.id.sort_more_expensive_btn));
        click(filter.findViewById(R.id.confirm_btn));
        returnToHome(filter);
        waitFor(() -> titles().get(0).equals("Vanak Laptop Store"));
        assertEquals("desc", lastFeedRequest().queryParameter("dir"));

        filter = openFilter(); // the choices stay for the process
        // Sorting by nearest must drop both the order and dir parameters that the price sort set.
        click(filter.findViewById(R.id.sort_closer_btn));
        click(filter.findViewById(R.id.confirm_btn));
        returnToHome(filter);
        waitFor(() -> "true".equals(lastFeedRequest().queryParameter("nearest")));
        HttpUrl query = lastFeedRequest();
        assertEquals(null, query.queryParameter("order"));
        assertEquals(null, query.queryParameter("dir"));
    }

    @Test
    public void vitrineTabListsTheVitrineAdsAndOpensATappedOne() {
        launch();
        click(home.findViewById(R.id.vitrine_btn));
        waitFor(() -> titles().equals(asList("Tajrish Kebab House", "Vanak Winter Coats", "Jolfa Cafe")));
        RecyclerView ads = home.findViewById(R.id.advertisement_recycler_view);
        row(ads, 1).performClick();
        assertOpened(2);
    }

    private void launch() {
        // Built from the package's launch intent, so the screen starts as it would from the home
        // screen.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        home = Robolectric.buildActivity(ActivityHome.class, launch).setup().get();
        // Returns once the first page of ads has arrived.
        waitFor(() -> !titles().isEmpty());
    }

    /** The titles of the ads the current tab lists. */
    private List<String> titles() {
        RecyclerView list = home.findViewById(R.id.advertisement_recycler_view);
        List<String> titles = new ArrayList<>();
        for (Advertisement a : ((AdapterAdvertisement) list.getAdapter()).getAdvertisements())
            titles.add(a.getTitle());
        return titles;
    }

    /** The feed requests the backend answered, oldest first. */
    private static List<HttpUrl> feedRequests() {
        List<HttpUrl> urls = new ArrayList<>();
        for (String request : backend.requests()) {
            // The second space-separated part of each log entry, the path with its query, is
            // parsed against a local host so its parameters can be read. Entries for other paths
            // are left out.
            HttpUrl url = HttpUrl.parse("http://127.0.0.1" + request.split(" ")[1]);
            if (url.encodedPath().equals("/api/advertisements"))
                urls.add(url);
        }
        return urls;
    }

    private static HttpUrl lastFeedRequest() {
        List<HttpUrl> urls = feedRequests();
        // Throws if no feed request has been logged yet.
        return urls.get(urls.size() - 1);
    }

    private List<String> pages() {
        List<String> pages = new ArrayList<>();
        for (HttpUrl url : feedRequests())
            pages.add(url.queryParameter("page"));
        return pages;
    }

    /** Opens the filter screen from the sort button, without the choices an earlier test left. */
    private ActivityFilter openNewFilter() {
        ActivityFilter filter = openFilter();
        // ActivityFilterPresenter keeps the choices for the process, in static fields.
        click(filter.findViewById(R.id.filter_remove_city));
        // Clearing the city and the closer sort leaves the filter with no choice, whatever an
        // earlier test set.
        click(filter.findViewById(R.id.sort_remove_closer));
        return filter;
    }

    private ActivityFilter openFilter() {
        click(home.findViewById(R.id.sort_btn));
        // The sort button starts the filter for a result, and the filter activity is built from
        // the recorded intent.
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ActivityFilter.class, started).setup().get();
    }

    private void returnToHome(ActivityFilter filter) {
        // The filter must have finished on confirm, or there is no result to pass back.
        assertTrue(filter.isFinishing());
        // The filter's result code and data go to home as if the filter had returned them itself.
        shadowOf(home).receiveResult(new Intent(home, ActivityFilter.class),
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /** The names a DialogPlus list on the screen offers. */
    private static List<String> offered(Activity activity) {
        List<String> names = new ArrayList<>();
        // Only the first ListView in the window is read. Items that are neither City nor
        // LocationArea are skipped, and when there is no list the result is empty.
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        for (int i = 0; list != null && i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof City)
                names.add(((City) item).getName());
            if (item instanceof LocationArea)
                names.add(((LocationArea) item).getName());
        }
        return names;
    }

    private static void pick(Activity activity, String name) {
        waitFor(() -> offered(activity).contains(name));
        ListView list = find(activity.getWindow().getDecorView(), ListView.class);
        // ListView positions count header views before the adapter's items, so the index is
        // shifted by the number of headers.
        int header = list.getHeaderViewsCount();
        list.performItemClick(null, header + offered(activity).indexOf(name), 0);
        // The dialog closes after the pick, and waiting for its list to detach keeps the next
        // click from landing on the dialog.
        waitFor(() -> !list.isAttachedToWindow());
    }

    /** Like waitFor, but the clock stands still, so the search box's typing delay never ends. */
    private static void waitWithTheClockStopped(BooleanSupplier condition) {
        // Unlike waitFor, idle runs only the tasks that are due and leaves the clock where it is,
        // so delayed posts stay pending.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void assertOpened(int advertisementId) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call checks a
        // new start.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityAdvertisement.class.getName(), opened.getComponent().getClassName());
        assertEquals(advertisementId, opened.getIntExtra("advertisement_id", 0));
    }

    /**
     * A finger drags the list down from its top. Robolectric draws no frames, so the spinner's
     * animation is ended here as its last frame would end it.
     */
    private static void pullToRefresh(SwipeRefreshLayout view) throws Exception {
        long t = SystemClock.uptimeMillis();
        // Every event shares one timestamp. The finger goes down at y 10 and drags to y 610 in 30
        // px steps before lifting.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 610; y += 30)
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 610, 0));
        // onAnimationEnd is protected on View, so it is called by reflection on each child that
        // has an animation attached.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < view.getChildCount(); i++)
            if (view.getChildAt(i).getAnimation() != null)
                end.invoke(view.getChildAt(i));
    }
}
