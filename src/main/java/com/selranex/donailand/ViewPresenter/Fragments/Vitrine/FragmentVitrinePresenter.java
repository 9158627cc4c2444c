/*
 * Loads advertisements for the screen and keeps them across view recreation. onCreate hooks the
 * swipe gesture to downloadAdvertisements, and onRestoreInstanceState either shows a saved list or
 * starts a download. A download asks the host for the current location and sends it as query
 * parameters when it is known. On the main thread it then either replaces the list or shows a
 * message whose action retries.
 */
package com.selranex.donailand.ViewPresenter.Fragments.Vitrine;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Network.VitrineService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.FragmentScope;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.ViewPresenter.MVP.OnLocationPermissionGranted;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@FragmentScope
public class FragmentVitrinePresenter extends BasePresenter implements OnLocationPermissionGranted {

    private final String ADVERTISEMENTS = "advertisements";
    private VitrineService vitrineService;
    private FragmentVitrineInterface view;
    /**
     * Pulling to refresh reruns the full download, including the location lookup.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> downloadAdvertisements();

    @Inject
    public FragmentVitrinePresenter(@ActivityContext Context context, FragmentVitrineInterface view, CompositeDisposable compositeDisposable,
                                    VitrineService vitrineService) {
        super(context, compositeDisposable);
        this.view = view;
        this.vitrineService = vitrineService;
    }

    private void downloadAdvertisements() {
        // A swipe has already turned the spinner on, so it is set here only when the download
        // starts some other way.
        if (!view.isRefreshing())
            view.setRefreshing(true);

        HashMap<String, String> params = new HashMap<>();

        // Passing this registers the presenter as the callback, so onLocationPermissionGranted
        // starts another download once permission arrives; a null location means no lat or long
        // parameters are sent.
        Location location = view.getParentActivity().getCurrentLocation(this);

        if (location != null) {
            params.put("lat", String.valueOf(location.getLatitude()));
            params.put("long", String.valueOf(location.getLongitude()));
            Timber.d("lat: %f, lng: %f", location.getLatitude(), location.getLongitude());
        }


        addDisposable(vitrineService.getAdvertisements(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<Advertisement>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setRefreshing(false);
                        view.showMessage(FragmentVitrinePresenter.this.getContext().getString(R.string.failed_to_load), v -> downloadAdvertisements());
                    }

                    @Override
                    public void onSuccess(List<Advertisement> advertisements) {
                        view.setRefreshing(false);
                        // The response replaces the whole list rather than appending to it.
                        view.setAdvertisements(advertisements);
                    }
                }));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        view.setRefreshListener(onRefreshListener);
    }

    @Override
    public void onLocationPermissionGranted() {
        downloadAdvertisements();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        ArrayList<Advertisement> list = bundle.getParcelableArrayList(ADVERTISEMENTS);
        // A missing or empty saved list, as on first creation with the empty arguments Bundle,
        // falls through to a download.
        if (list != null && list.size() != 0)
            view.setAdvertisements(list);
        else
            downloadAdvertisements();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putParcelableArrayList(ADVERTISEMENTS, view.getAdvertisements());
    }
}
