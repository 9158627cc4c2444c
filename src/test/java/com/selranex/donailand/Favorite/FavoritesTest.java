/*
 * Drives the bookmark tab of ActivityHome and the favorites map of ActivityAdvertisementOnMap
 * against the test backend, logged in as the seed user. The tests page through and remove
 * favorites, race two removals, check the logged-out empty state, match map markers to list rows,
 * and check the location permission and GPS prompts. Helpers read the rows from the adapter's list
 * and the markers from the map activity's private field. A shared opener gives most tests a
 * bookmark tab that already shows two favorites.
 */
package com.selranex.donailand.Favorite;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;
import com.selranex.donailand.JobSupport;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Network.FavoritesService;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap.ActivityAdvertisementOnMap;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.Fragments.Home.FragmentHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends JobSupport {

    @Test
    public void bookmarkTabPagesThroughTheFavoritesAndRemovesOne() {
        // Toggling four more ads on top of the seed user's two bookmarks makes six favorites, one
        // more than the five the first page shows.
        login(SEED_MOBILE);
        FavoritesService favorites = component().getFavoritesService();
        for (int id : new int[]{1, 2, 4, 5})
            favorites.toggleFavorite(id).blockingGet();
        ActivityHome home = startHome();
        click(home, R.id.bookmark_btn);
        RecyclerView list = home.findViewById(R.id.advertisement_recycler_view);
        // The first page holds five of the six favorites.
        waitFor(() -> rows(list).size() == 5);

        NestedScrollView scroll = home.findViewById(R.id.scroll_view);
        // Scrolling only to half the height plus 30 px must not request the next page. settle
        // gives any such request half a second to show up.
        scroll.scrollTo(0, scroll.getHeight() / 2 + 30);
        settle();
        assertEquals(5, rows(list).size());
        // Scrolling to the full height of the content reaches the end of the list, which loads the
        // sixth favorite.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        waitFor(() -> rows(list).size() == 6);

        // The id is read before the click because the row leaves the list afterwards.
        int removed = rows(list).get(0).getId();
        row(list, 0).findViewById(R.id.delete_bookmark_btn).performClick();
        waitFor(() -> rows(list).size() == 5);
        assertFalse(ids(rows(list)).contains(removed));
        // Fetching the favorites again with no query parameters checks that the removal reached
        // the server and not only the adapter.
        assertFalse(ids(favorites.getAdvertisements(new HashMap<>()).blockingGet().getData()).contains(removed));
    }

    @Test
    public void twoQuickRemovalsTakeOffTheirOwnRows() {
        ActivityHome home = openSarasBookmarks();
        RecyclerView list = home.findViewById(R.id.advertisement_recycler_view);
        // Removal requests under api/favorites wait behind this latch, and the backend answers one
        // at a time. Both clicks therefore go out before either answer returns. The list empties
        // only if each answer takes off its own row.
        CountDownLatch held = holdNext("api/favorites");
        row(list, 0).findViewById(R.id.delete_bookmark_btn).performClick();
        row(list, 1).findViewById(R.id.delete_bookmark_btn).performClick();
        held.countDown();
        waitFor(() -> rows(list).isEmpty());
    }

    @Test
    public void loggedOutTheListIsEmptyAndSeeNewAdsGoesHome() {
        ActivityHome home = openSarasBookmarks();
        click(home, R.id.home_btn);
        // The user is logged out after leaving the bookmark tab, so the next visit to that tab
        // finds no session.
        component().getSharePref().setUserLoggedOut();

        click(home, R.id.bookmark_btn);
        // The empty-state section may not be in the layout until the tab has loaded, so it is
        // null-checked before its visibility is read.
        waitFor(() -> home.findViewById(R.id.no_bookmarks_section) != null
                && home.findViewById(R.id.no_bookmarks_section).getVisibility() == View.VISIBLE);
        assertTrue(rows(home.findViewById(R.id.advertisement_recycler_view)).isEmpty());
        click(home, R.id.see_new_ads_btn);
        waitFor(() -> shown(home) instanceof FragmentHome);
    }

    @Test
    public void favoritesOnTheMapHaveAMarkerEachAndOpenTheirAd() {
        ActivityHome home = openSarasBookmarks();
        click(home, R.id.show_on_map_btn);
        // Robolectric records started activities instead of launching them, so the map screen is
        // built by hand from the recorded intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityAdvertisementOnMap.class.getName(), intent.getComponent().getClassName());

        ActivityAdvertisementOnMap map = Robolectric.buildActivity(ActivityAdvertisementOnMap.class, intent).setup().get();
        RecyclerView list = map.findViewById(R.id.advertisement_rv);
        // Rows and markers are awaited together because they can arrive at different times.
        waitFor(() -> rows(list).size() == 2 && markers(map).size() == 2);
        List<Marker> markers = markers(map);
        for (int i = 0; i < 2; i++) {
            // Marker i must sit exactly at the latitude and longitude parsed from row i's strings,
            // with zero tolerance, so the markers follow list order.
            assertEquals(Double.parseDouble(rows(list).get(i).getLat()), markers.get(i).getPosition().latitude, 0);
            assertEquals(Double.parseDouble(rows(list).get(i).getLong()), markers.get(i).getPosition().longitude, 0);
        }

        // Tapping the second marker must scroll the list until row 1 is the first row fully
        // visible, and must make that marker's icon wider than the other one.
        map.onMarkerClick(markers.get(1));
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        waitFor(() -> layout.findFirstCompletelyVisibleItemPosition() == 1);
        assertTrue(markers(map).get(1).getIcon().getWidth() > markers(map).get(0).getIcon().getWidth());

        // Tapping a row opens the ad screen with the row's id in the advertisement_id extra. 0 is
        // only the default when the extra is missing.
        row(list, 1).performClick();
        Intent opened = shadowOf(map).getNextStartedActivity();
        assertEquals(ActivityAdvertisement.class.getName(), opened.getComponent().getClassName());
        assertEquals(rows(list).get(1).getId(), opened.getIntExtra("advertisement_id", 0));
    }

    @Test
    public void mapAsksForLocationAndItsButtonPromptsForGps() {
        ActivityAdvertisementOnMap map = Robolectric.buildActivity(ActivityAdvertisementOnMap.class).setup().get();
        // Without granted location permissions, the map screen asks for them with request code 1.
        waitFor(() -> shadowOf(map).getLastRequestedPermission() != null);
        assertEquals(1, shadowOf(map).getLastRequestedPermission().requestCode);

        // The GoogleMap is read from the activity's private field named map, and the shared helper
        // calls that map's my-location listener with GPS off.
        assertPromptsForGps(map, ReflectionHelpers.getField(map, "map"));
        shadowOf(map.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS on, the button returns false, which lets the map run its own my-location
        // handling.
        assertFalse(map.onMyLocationButtonClick());

        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Once both location permissions are granted, a fresh map screen must start without asking
        // for them.
        ActivityAdvertisementOnMap allowed = Robolectric.buildActivity(ActivityAdvertisementOnMap.class).setup().get();
        // waitFor with a condition that is always true runs the main looper once for 20 ms, so any
        // permission request the screen makes gets recorded.
        waitFor(() -> true);
        assertNull(shadowOf(allowed).getLastRequestedPermission());
    }

    /** The bookmark tab of the seed user Sara, with her two favorites listed. */
    private static ActivityHome openSarasBookmarks() {
        login(SEED_MOBILE);
        ActivityHome home = startHome();
        click(home, R.id.bookmark_btn);
        // Two rows is the number of bookmarks the seed user starts with.
        waitFor(() -> rows(home.findViewById(R.id.advertisement_recycler_view)).size() == 2);
        return home;
    }

    private static List<Advertisement> rows(RecyclerView list) {
        // Reads the adapter's list instead of the row views, so rows that are not laid out still
        // count.
        return ((AdapterAdvertisement) list.getAdapter()).getAdvertisements();
    }

    private static List<Integer> ids(List<Advertisement> advertisements) {
        return advertisements.stream().map(Advertisement::getId).collect(Collectors.toList());
    }

    /** The map's markers in list order; the stand-in map draws them where a test can't find them. */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(ActivityAdvertisementOnMap map) {
        // markers is a private field, so reflection reads it. A missing field surfaces as
        // IllegalStateException and fails the test.
        try {
            Field field = ActivityAdvertisementOnMap.class.getDeclaredField("markers");
            field.setAccessible(true);
            return (List<Marker>) field.get(map);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
