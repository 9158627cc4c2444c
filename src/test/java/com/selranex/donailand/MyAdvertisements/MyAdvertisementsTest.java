/*
 * Drives the home screen's My ads list against the local backend: listing, opening and deleting an
 * ad, a session the backend has dropped, and the boost, vitrine, statistics and membership
 * promotions. Each promotion's payment step only starts a VIEW intent for a page of the backend,
 * and paymentPage reads that intent back instead of loading the page. Every test logs in through
 * startLoggedIn and opens the list through openMyAdvertisements, except the last one, which skips
 * the profile. It then taps row buttons, waits for the dialog that follows, and checks the started
 * intent, a toast or the ad the backend stores. Each lastStarted call empties the queue of started
 * activities, so it sees only what started since the previous call.
 */
package com.selranex.donailand.MyAdvertisements;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Advertisement.ActivityAdvertisement;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Dialog.DialogBoost;
import com.selranex.donailand.ViewPresenter.Dialog.DialogMembershipPricing;
import com.selranex.donailand.ViewPresenter.Dialog.DialogPurchaseVitrine;
import com.selranex.donailand.ViewPresenter.Dialog.DialogStatistics;
import com.selranex.donailand.ViewPresenter.Dialog.DialogYesNo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/** J18 (the user's ads) and J19/J20 (promotions, paid on the web page), from the profile's button. */
@RunWith(RobolectricTestRunner.class)
public class MyAdvertisementsTest extends MyAdvertisementsSupport {
    /**
     * Base of every payment address; a promotion appends its query directly after the "?", e.g.
     * "advertisement_id=1&type=boost_advertisement" for a boost of ad 1.
     */
    private static final String PAY = "http://127.0.0.1:8917/api/new-payment/1?";

    /**
     * The ad's name as shown in the row at this position.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.ad_name_tv)).getText().toString();
    }

    /** The payment page opened, read back from the started intent (never fetched). */
    private static String paymentPage() {
        // A null result, when nothing started since the last drain, makes the next line throw a
        // NullPointerException.
        Intent intent = lastStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void listsOpensAndDeletesTheUsersAds() throws Exception {
        ActivityHome home = startLoggedIn();
        RecyclerView list = openMyAdvertisements(home);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Tajrish Kebab House", title(list, 0));

        // lastStarted drops the permission requests that the home screen also starts, leaving the
        // advertisement screen's intent.
        row(list, 0).performClick();
        Intent open = lastStarted();
        assertEquals(ActivityAdvertisement.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("advertisement_id", 0));

        // Deleting goes through a yes/no confirmation. The count falls from 6 to 5 and the former
        // row 1 moves to the top. The user's ad list on the backend must then lack id 1.
        row(list, 0).findViewById(R.id.delete_btn).performClick();
        click(dialog(DialogYesNo.class).findViewById(R.id.ok_btn));
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("Vanak Winter Coats", title(list, 0));
        for (Advertisement ad : component().getUserService().getAdvertisements(new HashMap<>()).blockingGet())
            assertNotEquals(1, ad.getId());
    }

    @Test
    public void aSessionTheBackendNoLongerKnowsLogsOut() throws Exception {
        ActivityHome home = startLoggedIn();
        RecyclerView list = openMyAdvertisements(home);
        // With its session gone, the delete must fail. The app is expected to log the user out and
        // leave the list, and ad 1 stays stored with its title.
        backend.reset(); // the backend forgets every session
        row(list, 0).findViewById(R.id.delete_btn).performClick();
        click(dialog(DialogYesNo.class).findViewById(R.id.ok_btn));
        waitFor(() -> !component().getSharePref().isUserLoggedIn());
        waitFor(() -> home.findViewById(R.id.my_advertisement_rv) == null);
        assertEquals("Tajrish Kebab House", stored(1).getTitle());
    }

    @Test
    public void boostShowsTheBackendsPriceAndOpensThePaymentPage() throws Exception {
        ActivityHome home = startLoggedIn();
        RecyclerView list = openMyAdvertisements(home);
        row(list, 0).findViewById(R.id.boost_btn).performClick();
        DialogBoost boost = dialog(DialogBoost.class);
        // The price text is the backend's number followed by the currency string, here "2000 "
        // plus toman.
        assertEquals("2000 " + home.getString(R.string.toman), text(boost, R.id.dialog_price));
        click(boost.findViewById(R.id.ok_btn));
        assertEquals(PAY + "advertisement_id=1&type=boost_advertisement", paymentPage());
        // The OK button closes the dialog after opening the page. Since the page is never fetched,
        // the stored boost count still reads 1.
        assertFalse(boost.isShowing());
        assertEquals(1, stored(1).getBoostCount());
    }

    @Test
    public void vitrineUpdateOnlyForAnAdInTheVitrine() throws Exception {
        ActivityHome home = startLoggedIn();
        RecyclerView list = openMyAdvertisements(home);
        // Row 2 is not in the vitrine, so the button shows a toast and no purchase dialog opens.
        row(list, 2).findViewById(R.id.vitrine_btn).performClick(); // Vanak Laptop Store
        assertEquals(home.getString(R.string.this_ad_is_not_in_vitrine), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogPurchaseVitrine);

        row(list, 1).findViewById(R.id.vitrine_btn).performClick(); // Vanak Winter Coats
        DialogPurchaseVitrine vitrine = dialog(DialogPurchaseVitrine.class);
        assertEquals("3000 " + home.getString(R.string.toman), text(vitrine, R.id.dialog_price));
        click(vitrine.findViewById(R.id.ok_btn));
        // Row 1 holds ad 2, so its payment address carries advertisement_id=2.
        assertEquals(PAY + "advertisement_id=2&type=update_vitrine_spot", paymentPage());
    }

    @Test
    public void statisticsShowTheAdsCountsAndMembershipOpensThePaymentPage() throws Exception {
        ActivityHome home = startLoggedIn();
        RecyclerView list = openMyAdvertisements(home);
        row(list, 3).findViewById(R.id.statistics_btn).performClick(); // Tajrish Shoe Shop
        DialogStatistics statistics = dialog(DialogStatistics.class);
        assertEquals("66 مرتبه", text(statistics, R.id.view_count_tv));
        assertEquals("1 مرتبه", text(statistics, R.id.favorite_count_tv));
        // The view and favourite counts are shown with a fixed suffix; the share count shows the
        // disabled string instead of a number.
        assertEquals(home.getString(R.string.disabled), text(statistics, R.id.share_count_tv));

        click(statistics.findViewById(R.id.enable_advanced_features_btn));
        DialogMembershipPricing pricing = dialog(DialogMembershipPricing.class);
        assertEquals("5000 " + home.getString(R.string.toman), text(pricing, R.id.membership_type_1_price));
        assertEquals("9000 " + home.getString(R.string.toman), text(pricing, R.id.membership_type_2_price));
        click(pricing.findViewById(R.id.membership_type_2_purchase_btn));
        // A membership purchase has no ad id, so only its type follows the "?"; both the
        // statistics and pricing dialogs close.
        assertEquals(PAY + "type=membership_type_2", paymentPage());
        assertFalse(statistics.isShowing() || pricing.isShowing());
    }

    @Test
    public void aLowerRowShowsItsOwnSpinner() throws Exception {
        ActivityHome home = startLoggedIn();
        RecyclerView list = openMyAdvertisements(home);
        // Row 5 is the last of the six. The spinner must belong to that row, shown while the boost
        // price loads and hidden once dialog() has the boost dialog.
        View last = row(list, 5);
        last.findViewById(R.id.boost_btn).performClick();
        assertEquals(View.VISIBLE, last.findViewById(R.id.boost_pb).getVisibility());
        dialog(DialogBoost.class);
        assertEquals(View.GONE, last.findViewById(R.id.boost_pb).getVisibility());
    }

    @Test
    public void anUnreadableMembershipPriceStopsTheStatisticsSpinner() throws Exception {
        ActivityHome home = startLoggedIn();
        RecyclerView list = openMyAdvertisements(home);
        // The next request for this price answers 200 with a body that is no number. The test
        // relies on the statistics button fetching this price; the spinner must still stop, and no
        // statistics dialog may open.
        failNext("api/configurations/membership_price_type_1", 200, "not a number");
        View first = row(list, 0);
        first.findViewById(R.id.statistics_btn).performClick();
        waitFor(() -> first.findViewById(R.id.statistics_pb).getVisibility() == View.GONE);
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogStatistics);
    }

    @Test
    public void noPaymentPageWithoutAUserId() throws Exception {
        ActivityHome home = startLoggedIn();
        // Skipping the profile means the user id is never stored, unlike openMyAdvertisements,
        // which waits for it to become 1.
        home.gotoMyAdvertisementsFragment(); // what the profile's button does, without the profile's GET api/me
        RecyclerView list = waitForList(home);
        row(list, 0).findViewById(R.id.boost_btn).performClick();
        DialogBoost boost = dialog(DialogBoost.class);
        lastStarted();
        click(boost.findViewById(R.id.ok_btn));
        // Without a user id the OK button shows this toast instead of opening a payment page.
        assertEquals(home.getString(R.string.fail_to_connect_data), ShadowToast.getTextOfLatestToast());
        assertNull(lastStarted());
    }
}
