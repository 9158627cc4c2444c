/*
 * Loads the user's favourite advertisements from FavoritesService, removes favourites on request,
 * and drives FragmentFavoriteInterface with the results. Full reloads replace the list when the
 * response arrives; they run on start, on pull-to-refresh and once location permission is granted.
 * Paged loads from the view's scroll listener append to the list instead. Every request subscribes
 * on the io scheduler, delivers on the main thread and is registered with addDisposable. The list
 * survives view rebuilds through onSaveInstanceState and onRestoreInstanceState, which use the
 * fragment's arguments Bundle.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Favorite;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.AdvertisementPager;
import com.selranex.donailand.Models.FavoriteResponse;
import com.selranex.donailand.Network.FavoritesService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.FragmentScope;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterAdvertisement;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.ViewPresenter.MVP.OnLocationPermissionGranted;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

@FragmentScope
public class FragmentFavoritePresenter extends BasePresenter
        implements OnLocationPermissionGranted,
        AdapterAdvertisement.OnDeleteBookmarkListener {

    /**
     * Bundle key under which the list is saved and restored.
     */
    private final String ADVERTISEMENTS = "advertisements";

    /**
     * Pull-to-refresh runs the no-argument overload: a full reload without a page parameter.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = this::downloadAdvertisements;

    private FragmentFavoriteInterface view;
    private FavoritesService favoritesService;
    private SharedPref sharedPref;

    @Inject
    public FragmentFavoritePresenter(@ActivityContext Context context,
                                     FragmentFavoriteInterface view,
                                     CompositeDisposable compositeDisposable,
                                     FavoritesService favoritesService,
                                     SharedPref sharedPref) {

        super(context, compositeDisposable);
        this.view = view;
        this.favoritesService = favoritesService;
        this.sharedPref = sharedPref;
    }

    /**
     * Appends the given page. lat and long are sent only when the activity returns a location;
     * this presenter is passed as the OnLocationPermissionGranted callback.
     */
    public void downloadAdvertisements(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));

        // add current location if allowed
        Location location = view.getParentActivity().getCurrentLocation(this);
        if (location != null){
            params.put("lat", String.valueOf(location.getLatitude()));
            params.put("long", String.valueOf(location.getLongitude()));
            Timber.d("lat: %f, lng: %f", location.getLatitude(), location.getLongitude());
        }

        // false => is not new download.
        downloadAdvertisements(params, false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        view.setRefreshListener(onRefreshListener);
    }

    @Override
    public void onDeleteBookmarkClick(Advertisement advertisement, int position) {
        // disable this bookmark button until the server responds
        view.setDeleteBookmarkButtonEnable(position, false);
        // Shows the spinner while the toggle request runs; this call also re-evaluates the empty
        // state.
        view.setRefreshing(true);

        // A successful toggle response is treated as removal: the row is taken out of the list.
        addDisposable(
                favoritesService.toggleFavorite(advertisement.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<FavoriteResponse>() {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // enable it again, at the row it has now
                                int current = view.getAdvertisements().indexOf(advertisement);
                                if (current >= 0)
                                    view.setDeleteBookmarkButtonEnable(current, true);
                                view.setRefreshing(false);
                            }

                            @Override
                            public void onSuccess(FavoriteResponse response)  {
                                // Rows may have moved since the click, so the ad is looked up
                                // again; a reload may already have dropped it.
                                int current = view.getAdvertisements().indexOf(advertisement);
                                if (current >= 0)
                                    view.removeAdvertisementAt(current);
                                view.setRefreshing(false);
                            }
                        }));
    }

    @Override
    public void onLocationPermissionGranted() {
        // Runs a full reload, replacing the list.
        downloadAdvertisements();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A missing key (null) and an empty list both leave the adapter untouched.
        ArrayList<Advertisement> advertisements = savedInstanceState.getParcelableArrayList(ADVERTISEMENTS);
        if (advertisements != null) {
            if (advertisements.size() != 0)
                view.setAdvertisements(advertisements);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Advertisement must be Parcelable for this Bundle call to compile.
        outState.putParcelableArrayList(ADVERTISEMENTS, view.getAdvertisements());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Logged-in users get a full reload on every start. Otherwise the list is emptied, which
        // also resets the page counter, and setRefreshing(false) then reveals the empty section.
        if (sharedPref.isUserLoggedIn())
            downloadAdvertisements();
        else {
            view.clearAdvertisementList();
            view.setRefreshing(false);
        }
    }

    /**
     * Full reload: no page key is sent, and newDownload=true makes onSuccess clear the list first.
     */
    public void downloadAdvertisements() {
        HashMap<String, String> params = new HashMap<>();
        // add current location if allowed
        Location location = view.getParentActivity().getCurrentLocation(this);
        if (location != null){
            params.put("lat", String.valueOf(location.getLatitude()));
            params.put("long", String.valueOf(location.getLongitude()));
            Timber.d("lat: %f, lng: %f", location.getLatitude(), location.getLongitude());
        }

        // true => is new download, the current list is replaced.
        downloadAdvertisements(params, true);
    }

    public void downloadAdvertisements(HashMap<String, String> params, boolean newDownload){
        // show the progress bar if it is not already showing
        if (!view.isRefreshing())
            view.setRefreshing(true);

        addDisposable(
                favoritesService.getAdvertisements(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<AdvertisementPager>() {

                            @Override
                            public void error_response_unavailable() {
                                super.error_response_unavailable();
                                // Shown when the observer reports an unavailable response.
                                view.showMessage(getContext().getString(R.string.failed_to_load));
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Every error stops the spinner so the screen does not stay in a
                                // loading state.
                                view.setRefreshing(false);
                            }

                            @Override
                            public void onSuccess(AdvertisementPager pager)  {
                                Timber.d(pager.toString());

                                // The list is cleared only once the response arrives, so old items
                                // stay visible during the request. clearAdvertisementList also
                                // resets the page counter to 1.
                                if (newDownload)
                                    view.clearAdvertisementList();

                                view.addAdvertisements(pager.getData());
                                // A null next-page URL installs the no-op scroll listener, so no
                                // requests follow the last page.
                                view.setEnableNextPage(pager.getNextPageUrl() != null);
                                view.setRefreshing(false);
                            }
                        }));
    }
}
