/*
 * Loads the user's point total and the prize list from the server, and fetches a prize's content
 * when its purchase button is clicked, reporting each result back through
 * ActivityTurnPointToPrizeInterface. onRefresh starts both downloads at once. The pointsLoading
 * and prizesLoading flags keep the refresh indicator on until the second download finishes, in
 * whichever order they end. Each request runs on the io scheduler and delivers its callbacks on
 * the main thread, so the flags and the view are only touched there. Subscriptions are passed to
 * addDisposable from BasePresenter.
 */
package com.selranex.donailand.ViewPresenter.Activities.TurnPointToPrize;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Models.PointsResponse;
import com.selranex.donailand.Models.Prize;
import com.selranex.donailand.Models.PrizePurchaseResponse;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.PrizeService;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterPrize;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ActivityTurnPointToPrizePresenter extends BasePresenter
        implements AdapterPrize.OnPrizeClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ActivityTurnPointToPrizeInterface view;
    private SharedPref sharedPref;
    private UserService userService;
    private PrizeService prizeService;
    private AppService appService;

    /**
     * Each flag is raised when its request starts. It is cleared on success and on any failure.
     */
    boolean pointsLoading = false;
    boolean prizesLoading = false;

    @Inject
    public ActivityTurnPointToPrizePresenter(@ActivityContext Context context, CompositeDisposable compositeDisposable, ActivityTurnPointToPrizeInterface view, SharedPref sharedPref, UserService userService, PrizeService prizeService, AppService appService) {
        super(context, compositeDisposable);
        this.view = view;
        this.sharedPref = sharedPref;

        this.userService = userService;
        this.prizeService = prizeService;
        this.appService = appService;
    }

    private void appViewed() {
        addDisposable(appService.appView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                    @Override
                    public void onSuccess(GeneralResponse generalResponse) {}
                }));
    }

    // Stops the refresh indicator only when both downloads have finished
    private void disableLoading() {
        if (!prizesLoading && !pointsLoading)
            view.setRefreshing(false);
    }

    /**
     * Turns the indicator on only when it is off, so a second download starting during the same
     * refresh, or a pull that already shows it, does not set it again.
     */
    private void enableLoading() {
        if (!view.isRefreshing())
            view.setRefreshing(true);
    }

    /**
     * Requests the point total. Each of the four callbacks clears pointsLoading before calling
     * disableLoading, so the indicator can stop once prizes are also done.
     */
    public void downloadPoint() {
        enableLoading();
        pointsLoading = true;

        addDisposable(userService.getMyPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<PointsResponse>() {
                    @Override
                    public void error_401() {
                        super.error_401();

                        pointsLoading = false;
                        disableLoading();
                        // An unauthorised reply marks the user as logged out in SharedPref.
                        sharedPref.setUserLoggedOut();
                    }

                    @Override
                    public void error_response_unavailable() {
                        super.error_response_unavailable();

                        pointsLoading = false;
                        disableLoading();

                        // The lambda's parameter is the clicked View and shadows the view field.
                        // The retry reruns onRefresh, which restarts both downloads, not only this
                        // one.
                        view.showMessage(ActivityTurnPointToPrizePresenter.this.getContext().getString(R.string.failed_to_reach_server),
                                ActivityTurnPointToPrizePresenter.this.getContext().getString(R.string.try_again),
                                view -> onRefresh());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        pointsLoading = false;
                        disableLoading();
                    }

                    @Override
                    public void onSuccess(PointsResponse pointsResponse) {
                        view.setPoint(pointsResponse.getPoints());

                        pointsLoading = false;
                        disableLoading();
                    }
                }));
    }

    /**
     * Follows the same pattern as downloadPoint using prizesLoading; a successful reply passes the
     * whole list to view.setPrizes.
     */
    public void downloadPrizes() {
        enableLoading();
        prizesLoading = true;

        addDisposable(prizeService.getPrizes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<Prize>>() {
                    @Override
                    public void error_401() {
                        super.error_401();

                        prizesLoading = false;
                        disableLoading();
                        sharedPref.setUserLoggedOut();
                    }

                    @Override
                    public void error_response_unavailable() {
                        super.error_response_unavailable();

                        prizesLoading = false;
                        disableLoading();

                        view.showMessage(ActivityTurnPointToPrizePresenter.this.getContext().getString(R.string.failed_to_reach_server),
                                ActivityTurnPointToPrizePresenter.this.getContext().getString(R.string.try_again),
                                view -> onRefresh());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        prizesLoading = false;
                        disableLoading();
                    }

                    @Override
                    public void onSuccess(List<Prize> prizes) {
                        view.setPrizes(prizes);

                        prizesLoading = false;
                        disableLoading();
                    }
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The first load of points and prizes starts here, once the activity has wired its views.
        onRefresh();
    }

    @Override
    public void onPurchaseClick(Prize prize, int position) {
        // Disables this row's button and shows its spinner while the content request runs.
        view.setPrizeContentLoading(true, position);

        addDisposable(prizeService.getPrizeContent(prize.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<PrizePurchaseResponse>() {
                    @Override
                    public void error_404() {
                        super.error_404();

                        // A 404 reply shows a plain message with no retry action.
                        view.showMessage(ActivityTurnPointToPrizePresenter.this.getContext().getString(R.string.prize_not_found));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setPrizeContentLoading(false, position);
                    }

                    @Override
                    public void onSuccess(PrizePurchaseResponse prizePurchaseResponse) {
                        // On success the content is shown in a dialog and the row's button is
                        // re-enabled. The same Prize instance the adapter passed in is then marked
                        // unavailable before its row is redrawn at the captured position.
                        view.showPrizeContent(prizePurchaseResponse.getContent());
                        view.setPrizeContentLoading(false, position);

                        prize.setAvailable(false);
                        view.updateItemAt(prize, position);
                    }
                }));
    }

    @Override
    public void onRefresh() {
        // Worked example: if points return first, pointsLoading becomes false while prizesLoading
        // is still true, so disableLoading leaves the indicator running. When the prizes return,
        // both flags are false and the indicator stops.
        downloadPoint();
        downloadPrizes();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
