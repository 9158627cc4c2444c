/*
 * Loads advertisements for the map screen from FavoritesService and pushes the results into the
 * view. Every start clears the view and fetches the first page, adding the device's latitude and
 * longitude when the view can supply them; later pages come through downloadAdvertisements(page),
 * which the view calls while scrolling. Requests run on the io scheduler, results arrive on the
 * main thread, and each subscription is registered through BasePresenter's addDisposable.
 */
package com.selranex.donailand.ViewPresenter.Activities.AdvertisementOnMap;

import android.content.Context;
import android.location.Location;

import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.AdvertisementPager;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.FavoritesService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.ActivityScope;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class ActivityAdvertisementOnMapPresenter extends BasePresenter {

    private ActivityAdvertisementOnMapInterface view;

    private FavoritesService favoritesService;
    private AppService appService;

    @Inject
    public ActivityAdvertisementOnMapPresenter(@ActivityContext Context context, ActivityAdvertisementOnMapInterface viewInterface, CompositeDisposable compositeDisposable,
                                               FavoritesService favoritesService, AppService appService) {
        super(context, compositeDisposable);

        this.view = viewInterface;
        this.favoritesService = favoritesService;
        this.appService = appService;

    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so returning to the screen always reloads from the first page.
        downloadAdvertisements();
    }

    /**
     * First-page load: it clears the view, which also resets the view's page counter, and sends no
     * page parameter. Location is added only when getCurrentLocation returns non-null.
     */
    public void downloadAdvertisements() {

        view.clearAdvertisementList();

        HashMap<String, String> params = new HashMap<>();
        Location location = view.getCurrentLocation();
        if (location != null) {
            params.put("lat", String.valueOf(location.getLatitude()));
            params.put("long", String.valueOf(location.getLongitude()));
            Timber.d("lat: %f, lng: %f", location.getLatitude(), location.getLongitude());
        }
        downloadAdvertisements(params);
    }

    /**
     * Loads the given page while keeping the cards already shown; the location is looked up again
     * on each call.
     */
    public void downloadAdvertisements(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        Location location = view.getCurrentLocation();
        if (location != null) {
            params.put("lat", String.valueOf(location.getLatitude()));
            params.put("long", String.valueOf(location.getLongitude()));
            Timber.d("lat: %f, lng: %f", location.getLatitude(), location.getLongitude());
        }
        downloadAdvertisements(params);
    }

    public void downloadAdvertisements(HashMap<String, String> params) {

        // The progress bar appears only for a load into an empty list, so paging leaves the
        // existing cards uncovered.
        if (view.getLoadedAdvertisementsCount() == 0)
            view.setRefreshing(true);

        addDisposable(favoritesService.getAdvertisements(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<AdvertisementPager>() {
                    @Override
                    public void error_response_unavailable() {
                        super.error_response_unavailable();
                        // The retry action restarts from the first page rather than repeating the
                        // same params.
                        view.showMessage(getContext().getString(R.string.failed_to_load),
                                getContext().getString(R.string.try_again),
                                v -> downloadAdvertisements());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Hides the progress bar after the parent's error handling has run.
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(AdvertisementPager advertisementPager) {
                        view.setRefreshing(false);

                        // Results are always appended; downloadAdvertisements() is the path that
                        // clears the list before a fresh start.
                        view.addAdvertisements(advertisementPager.getData());

                        // A null next page URL removes the paging scroll listener, so the last
                        // page triggers no further requests.
                        view.setEnableNextPage(advertisementPager.getNextPageUrl() != null);

                    }
                })
        );


    }

    // region ******************************************* analytics **************************************************
    private void appViewed() {
        addDisposable(appService.appView()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                    @Override
                    public void onSuccess(GeneralResponse generalResponse) {
                    }
                })
        );
    }
    // endregion

}
