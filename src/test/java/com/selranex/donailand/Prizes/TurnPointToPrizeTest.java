/*
 * Tests the screen that turns points into prizes against the local backend: buying a prize, failed
 * loads, and a prize the backend does not know. openPrizes logs in and taps the profile's prize
 * button. It then builds the prize screen from the intent the home screen started and waits for
 * the balance of 120 and the rows, and the tests go on from there.
 */
package com.selranex.donailand.Prizes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.selranex.donailand.JobSupport;
import com.selranex.donailand.Models.Prize;
import com.selranex.donailand.R;
import com.selranex.donailand.ViewPresenter.Activities.Home.ActivityHome;
import com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize.ActivityTurnPointToPrize;
import com.selranex.donailand.ViewPresenter.Dialog.DialogPrizeContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TurnPointToPrizeTest extends JobSupport {

    /**
     * Both fields are set by openPrizes and used by shopButton.
     */
    private ActivityTurnPointToPrize prizes;
    private RecyclerView list;

    /** Logs Sara in and opens her prizes from the profile. */
    private void openPrizes() {
        login(SEED_MOBILE);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        home.findViewById(R.id.profile_btn).performClick();
        waitFor(() -> home.findViewById(R.id.turn_point_to_prize_btn) != null);
        home.findViewById(R.id.turn_point_to_prize_btn).performClick();
        prizes = Robolectric.buildActivity(ActivityTurnPointToPrize.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        list = prizes.findViewById(R.id.prize_rv);
        TextView points = prizes.findViewById(R.id.point_tv);
        // At least two children are needed because the tests use row 1.
        waitFor(() -> "120".contentEquals(points.getText()) && list.getChildCount() > 1);
    }

    private View shopButton(int position) {
        return row(list, position).findViewById(R.id.shop_btn);
    }

    @Test
    public void boughtPrizeSpendsThePointsShowsItsContentAndBecomesUnavailable() {
        openPrizes();

        // Buying row 1 shows the prize's content and covers the row. The balance drops from 120 to
        // 70, a cost of 50.
        shopButton(1).performClick();

        assertEquals("Ticket code CIN-4821", text(dialog(DialogPrizeContent.class), R.id.dialog_message));
        waitFor(() -> row(list, 1).findViewById(R.id.disabled_cover).getVisibility() == View.VISIBLE);
        assertEquals(70, component().getUserService().getMyPoints().blockingGet().getPoints());
    }

    @Test
    public void failedLoadsStopTheRefreshSpinner() {
        login(SEED_MOBILE);
        // Both loads fail with 404; the refresh spinner must still stop.
        failNext("api/user/points", 404, "");
        failNext("api/prizes", 404, "");
        prizes = Robolectric.buildActivity(ActivityTurnPointToPrize.class).setup().get();
        SwipeRefreshLayout refresh = find(prizes.getWindow().getDecorView(), SwipeRefreshLayout.class);
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void unknownPrizeShowsNotFound() {
        openPrizes();
        // One prize with id 99 that the backend does not know replaces the list. It gives two
        // children, so it sits at row 1.
        prizes.setPrizes(new ArrayList<>(Collections.singletonList(
                new Gson().fromJson("{\"id\":99,\"available\":true}", Prize.class))));
        waitFor(() -> list.getChildCount() == 2);

        shopButton(1).performClick();

        String notFound = prizes.getString(R.string.prize_not_found);
        // Buying it shows the not-found message.
        waitFor(() -> shows(prizes.getWindow().getDecorView(), notFound));
    }
}
