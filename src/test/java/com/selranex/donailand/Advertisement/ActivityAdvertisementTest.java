/*
 * Robolectric tests for ActivityAdvertisement, built on JobSupport helpers such as login, click,
 * waitFor, snackbars and backend. open and openLink build the activity from an intent and return
 * once it has loaded. Each test then clicks views and polls with waitFor until an adapter count,
 * text, drawable, snackbar or started intent matches. Several tests depend on seed data. For
 * instance, advertisement 1 belongs to the seeded account.
 */
package com.selranex.donailand.Advertisement;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.selranex.donailand.JobSupport;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Dialog.DialogActivation;
import com.selranex.donailand.ViewPresenter.Dialog.DialogLogin;
import com.selranex.donailand.ViewPresenter.Dialog.DialogRegisterUserInfo;
import com.selranex.donailand.ViewPresenter.Dialog.DialogReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityAdvertisementTest extends JobSupport {
    @Test
    public void viewShowsTheAdvertisementWithItsCommentsRelatedAdsAndRefresh() {
        ActivityAdvertisement a = open(1);
        assertEquals("Tajrish Kebab House", text(a, R.id.ad_name_tv));
        // The price shows thousands separators plus the toman suffix. The old price has separators
        // only.
        assertEquals("200,000 " + a.getString(R.string.toman), text(a, R.id.price_tv));
        assertEquals("250,000", text(a, R.id.off_price_tv));
        assertEquals("Restaurants", text(a, R.id.ad_category_tv));
        assertEquals("Tehran, Tajrish", text(a, R.id.area_name_tv));
        assertEquals("Tajrish Square, No. 12", text(a, R.id.address_tv));
        assertEquals("02122712345", text(a, R.id.phone_tv));
        assertEquals("@tajrishkebab", text(a, R.id.telegram_tv));
        assertEquals("341", text(a, R.id.view_count_tv));
        assertEquals(2, ((ViewPager) a.findViewById(R.id.images_viewpager)).getAdapter().getCount());
        // The comment count is polled, since it may still be zero when open returns.
        waitFor(() -> list(a, R.id.comments_recycler_view).getAdapter().getItemCount() == 2);
        // No login happens in this test, so the point and comment area stays GONE.
        assertEquals(View.GONE, a.findViewById(R.id.point_and_comment_holder).getVisibility());

        // Related advertisements are awaited after clicking the button that shows them.
        click(a.findViewById(R.id.show_related_ads_btn));
        waitFor(() -> list(a, R.id.related_ads_recycler_view).getAdapter().getItemCount() == 3);

        // SwipeRefreshLayout keeps its listener in the private field mListener, so the swipe is
        // simulated by calling that listener through reflection.
        SwipeRefreshLayout refresh = a.findViewById(R.id.refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        // The reload fetches the advertisement again, which shows as the view count going from 341
        // to 342.
        waitFor(() -> text(a, R.id.view_count_tv).equals("342"));
    }

    @Test
    public void commentsLoadTheNextPageWhenScrolledToTheLast() {
        login(SEED_MOBILE);
        // Seven comments are posted through the service before the screen opens.
        for (int i = 0; i < 7; i++)
            component().getAdvertisementService().postComment(3, "Comment " + i).blockingGet();
        ActivityAdvertisement a = open(3);
        RecyclerView comments = list(a, R.id.comments_recycler_view);
        // Only five of the seven arrive at first. Scrolling to position 4, the last loaded row,
        // must request the remaining two, bringing the count to 7.
        waitFor(() -> comments.getAdapter().getItemCount() == 5);
        comments.scrollToPosition(4);
        waitFor(() -> comments.getAdapter().getItemCount() == 7);
    }

    @Test
    public void loggedInUserPostsACommentOnce() {
        login(SEED_MOBILE);
        ActivityAdvertisement a = open(3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.point_and_comment_holder).getVisibility());
        ((EditText) a.findViewById(R.id.comment_ed)).setText("Fixed my phone in an hour.");
        click(a.findViewById(R.id.submit_comment_btn));
        waitFor(() -> snackbars(a).contains(a.getString(R.string.comment_sent_cuccessfully)));
        waitFor(() -> list(a, R.id.comments_recycler_view).getAdapter().getItemCount() == 1);
        // The same user submitting again on the same advertisement is refused with cant_comment.
        click(a.findViewById(R.id.submit_comment_btn));
        waitFor(() -> snackbars(a).contains(a.getString(R.string.cant_comment)));
    }

    @Test
    public void emptyCommentIsRefusedAndALongOneIsCutTo200() {
        login(SEED_MOBILE);
        ActivityAdvertisement a = open(3);
        // The comment box is still empty here, so the submit is refused with
        // comment_cant_be_empty.
        click(a.findViewById(R.id.submit_comment_btn));
        waitFor(() -> snackbars(a).contains(a.getString(R.string.comment_cant_be_empty)));
        ((EditText) a.findViewById(R.id.comment_ed)).setText(new String(new char[250]).replace('\0', 'x'));
        // The box keeps only 200 of the 250 characters set just above, so the length is read back
        // from the view.
        assertEquals(200, text(a, R.id.comment_ed).length());
    }

    @Test
    public void starsPostThePointAndARefusalClearsThem() {
        login(SEED_MOBILE);
        ActivityAdvertisement a = open(3);
        // Rating advertisement 3, which the seeded account doesn't own, is accepted.
        click(a.findViewById(R.id.star_4));
        waitFor(() -> snackbars(a).contains("Your point is saved."));

        ActivityAdvertisement own = open(1);
        // Advertisement 1 belongs to the seeded account, so rating it is refused.
        click(own.findViewById(R.id.star_4));
        waitFor(() -> snackbars(own).contains("You can't rate your own advertisement."));
        assertEquals(R.drawable.ic_starsolid, drawable(own, R.id.star_1));

        // The points request for advertisement 1 is made to fail with status 400, and the screen
        // must report operation_failed.
        failNext("api/advertisements/1/points", 400, "");
        click(own.findViewById(R.id.star_2));
        waitFor(() -> snackbars(own).contains(own.getString(R.string.operation_failed)));
    }

    @Test
    public void bookmarkToggles() {
        login(SEED_MOBILE);
        ActivityAdvertisement a = open(1);
        click(a.findViewById(R.id.bookmark_btn));
        // Each click switches the icon between ic_bookmarksolid_white and ic_bookmark_accent.
        waitFor(() -> drawable(a, R.id.bookmark_btn) == R.drawable.ic_bookmarksolid_white);
        click(a.findViewById(R.id.bookmark_btn));
        waitFor(() -> drawable(a, R.id.bookmark_btn) == R.drawable.ic_bookmark_accent);
    }

    @Test
    public void loggedOutBookmarkRunsTheLoginDialogsThenBookmarks() {
        ActivityAdvertisement a = open(1);
        // The view count before login is kept so the reload after registration can be detected.
        String views = text(a, R.id.view_count_tv);
        // With no session, the bookmark click opens DialogLogin instead of bookmarking.
        click(a.findViewById(R.id.bookmark_btn));
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof DialogLogin);
        ((EditText) login.findViewById(R.id.phone_ed)).setText("09131112233");
        ((CheckBox) login.findViewById(R.id.terms_and_conditions_cb)).setChecked(true);
        click(login.findViewById(R.id.ok_btn));
        // Login leads to DialogActivation. The code typed next is read from the backend using the
        // number without its leading zero.
        Dialog activation = dialog(DialogActivation.class);
        ((EditText) activation.findViewById(R.id.code_ed)).setText(backend.verificationCode("9131112233"));
        click(activation.findViewById(R.id.ok_btn));
        Dialog register = dialog(DialogRegisterUserInfo.class);
        ((EditText) register.findViewById(R.id.first_name_ed)).setText("Nima");
        ((EditText) register.findViewById(R.id.last_name_ed)).setText("Rad");
        click(register.findViewById(R.id.ok_btn));
        // Finishing registration must close the dialog and reload the advertisement, which shows
        // as a changed view count.
        waitFor(() -> !register.isShowing() && !text(a, R.id.view_count_tv).equals(views)); // reloaded
        click(a.findViewById(R.id.bookmark_btn));
        waitFor(() -> drawable(a, R.id.bookmark_btn) == R.drawable.ic_bookmarksolid_white);
    }

    @Test
    public void bookmarkPastTheLimitOrWithAnExpiredSessionIsRefused() {
        login(SEED_MOBILE);
        // Eight favorites are toggled on first. Bookmarking advertisement 11 is then refused with
        // the limit message, whose {count} placeholder is filled with 10.
        for (int id : new int[]{1, 2, 4, 5, 6, 8, 9, 10})
            component().getFavoritesService().toggleFavorite(id).blockingGet();
        ActivityAdvertisement a = open(11);
        click(a.findViewById(R.id.bookmark_btn));
        waitFor(() -> snackbars(a).contains(a.getString(R.string.cant_bookmark_more_than_ten_ad).replace("{count}", "10")));

        // After the backend reset, the same click must be refused with need_login_to_bookmark.
        backend.reset();
        click(a.findViewById(R.id.bookmark_btn));
        waitFor(() -> snackbars(a).contains(a.getString(R.string.need_login_to_bookmark)));
    }

    @Test
    public void reportIsPostedFromDialogReport() {
        login(SEED_MOBILE);
        ActivityAdvertisement a = open(3);
        click(a.findViewById(R.id.infringement_btn));
        // The infringement button opens DialogReport. Confirming it must post the report and show
        // a hard-coded success text.
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof DialogReport);
        click(report.findViewById(R.id.ok_btn));
        waitFor(() -> snackbars(a).contains("گزارش با موفقیت ثبت شد."));
    }

    @Test
    public void shareStartsTheChooserWithTheBackendLink() {
        ActivityAdvertisement a = open(1);
        click(a.findViewById(R.id.share_ad_btn));
        // The toast is checked right after the click, before the share link has arrived.
        assertEquals(a.getString(R.string.generating_share_link), ShadowToast.getTextOfLatestToast());
        Intent chooser = waitForStarted(a, Intent.ACTION_CHOOSER);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Tajrish Kebab House", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The chooser wraps a SEND intent with the advertisement name as subject and a backend
        // share link as text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("http://127.0.0.1:8917/api/share/"));
    }

    @Test
    public void sharedLinkOpensTheAdvertisementThroughHome() {
        // A share link for advertisement 4 is created through the service and then opened the way
        // a browser would open it.
        String link = component().getShareService().generateShareLink(4).blockingGet().getLink();
        ActivityAdvertisement a = openLink(link);
        waitFor(() -> text(a, R.id.ad_name_tv).equals("Jolfa Cafe"));
    }

    @Test
    public void locationAllowedWhileASharedLinkLoadsKeepsItsAdvertisement() {
        String link = component().getShareService().generateShareLink(4).blockingGet().getLink();
        // The next share request is held until the latch is counted down, so the permission answer
        // arrives while the link is still resolving.
        CountDownLatch held = holdNext("api/share");
        ActivityAdvertisement a = openLink(link);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        // Both permissions are reported as granted, since 0 is PackageManager.PERMISSION_GRANTED.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        held.countDown();
        waitFor(() -> text(a, R.id.ad_name_tv).equals("Jolfa Cafe"));
        settle();
        // The permission result must not replace the shared advertisement with a not-found
        // message.
        assertFalse(snackbars(a).contains(a.getString(R.string.ad_not_found)));
    }

    @Test
    public void unknownSharedLinkShowsNotFoundAndCloses() {
        ActivityAdvertisement a = openLink("http://127.0.0.1:8917/api/share/nokey");
        waitFor(() -> snackbars(a).contains(a.getString(R.string.ad_not_found)));
        // The snackbar's action view is found by the Material library's id in the window's decor
        // view.
        View close = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(a.getString(R.string.close), ((TextView) close).getText().toString());
        close.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void contactRowsStartDialBrowserAndMap() {
        ActivityAdvertisement a = open(1);
        click(a.findViewById(R.id.open_contact_info_btn));
        // The contact rows sit in a holder that open_contact_info_btn makes visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.contact_info_holder_revealer).getVisibility());
        click(a.findViewById(R.id.phone_holder));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02122712345", dial.getDataString());
        click(a.findViewById(R.id.link_holder));
        // Each row click starts one activity, read back in click order with
        // getNextStartedActivity.
        assertEquals("http://127.0.0.1:8917/advertisements/1/redirect", shadowOf(a).getNextStartedActivity().getDataString());
        click(a.findViewById(R.id.telegram_holder));
        assertEquals("http://www.telegram.me/tajrishkebab", shadowOf(a).getNextStartedActivity().getDataString());
        click(a.findViewById(R.id.instagram_holder));
        assertEquals("http://instagram.com/tajrishkebab", shadowOf(a).getNextStartedActivity().getDataString());
        click(a.findViewById(R.id.open_in_map_btn));
        // The map link puts the advertisement's coordinates after daddr.
        assertEquals("http://maps.google.com/maps?daddr=35.8040,51.4330", shadowOf(a).getNextStartedActivity().getDataString());
    }

    /** A VIEW intent on the link, as a browser sends it, reaching the activity the manifest names. */
    private static ActivityAdvertisement openLink(String link) {
        // The BROWSABLE category makes the intent look like one a browser sends.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest must route the link to ActivityHome, not straight to ActivityAdvertisement.
        assertEquals(ActivityHome.class.getName(), app().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        Activity home = Robolectric.buildActivity(ActivityHome.class, view).setup().get();
        // ActivityHome must forward a VIEW intent, which is then used to build
        // ActivityAdvertisement directly.
        Intent forwarded = waitForStarted(home, Intent.ACTION_VIEW);
        return Robolectric.buildActivity(ActivityAdvertisement.class, forwarded).setup().get();
    }

    private static Intent waitForStarted(Activity a, String action) {
        // A one-element array lets the lambda record the match, since captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Every poll drains all started intents and keeps the last one with the wanted action.
            // Intents that don't match are dropped and can't be read later.
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
                if (action.equals(i.getAction()))
                    found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    private static int drawable(Activity a, int id) {
        // Returns the resource id that the shown drawable was created from, as recorded by
        // Robolectric's shadow.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private ActivityAdvertisement open(int id) {
        // The advertisement id travels in the advertisement_id extra.
        Intent intent = new Intent(app(), ActivityAdvertisement.class).putExtra("advertisement_id", id);
        ActivityAdvertisement a = Robolectric.buildActivity(ActivityAdvertisement.class, intent).setup().get();
        // The screen counts as loaded once the name is filled in and the refresh spinner has
        // stopped.
        waitFor(() -> text(a, R.id.ad_name_tv).length() > 0 && !((SwipeRefreshLayout) a.findViewById(R.id.refresh_layout)).isRefreshing());
        return a;
    }

    private static RecyclerView list(Activity a, int id) {
        // findViewById's generic return type lets the result be returned as a RecyclerView without
        // a cast.
        return a.findViewById(id);
    }
}
