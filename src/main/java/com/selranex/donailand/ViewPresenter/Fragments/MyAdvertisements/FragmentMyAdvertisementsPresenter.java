/*
 * Drives a screen that lists the ads returned by userService.getAdvertisements and handles each
 * row action: open, edit, delete, vitrine update, boost and statistics. A download is started on
 * each onStart, on pull-to-refresh, after the location-permission callback and from the retry
 * action of a failed load. Price lookups from the config service come back as plain-text integers;
 * they are divided by ten for display and open a dialog. That dialog's pay button builds a payment
 * address and hands it to the parent activity as a view intent. Every request is registered with
 * addDisposable and observed on the main thread, so all view calls run there.
 */
package com.selranex.donailand.ViewPresenter.Fragments.MyAdvertisements;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Network.ConfigService;
import com.selranex.donailand.Network.PaymentService;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.R;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.FragmentScope;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.Adapters.AdapterMyAdvertisement;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.ViewPresenter.MVP.OnLocationPermissionGranted;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Fragment-scoped presenter that is also the OnLocationPermissionGranted callback handed to
 * getCurrentLocation and the row listener of the ad adapter.
 */
@FragmentScope
public class FragmentMyAdvertisementsPresenter extends BasePresenter implements OnLocationPermissionGranted,
        AdapterMyAdvertisement.OnAdvertisementClickListener {

    /**
     * Values sent as the type query parameter of the payment address. The two membership types go
     * through onPayClick(String) without an ad id. The boost and vitrine types go through
     * onPayClick(String, int) with one.
     */
    public static final String MEMBERSHIP_TYPE_1 = "membership_type_1";
    public static final String MEMBERSHIP_TYPE_2 = "membership_type_2";
    public static final String BOOST_ADVERTISEMENT = "boost_advertisement";
    public static final String UPDATE_VITRINE_SPOT = "update_vitrine_spot";

    /**
     * Bundle key under which the list currently shown is saved and read back.
     */
    private final String ADVERTISEMENTS = "advertisements";

    private FragmentMyAdvertisementsInterface view;
    private SharedPref sharedPref;
    private UserService userService;
    private PaymentService paymentService;
    private ConfigService configService;

    /**
     * Held in a field so that one listener instance is given to the view. Each pull reloads the
     * whole list from the server.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> downloadAdvertisements();

    @Inject
    public FragmentMyAdvertisementsPresenter(@ActivityContext Context context,
                                             CompositeDisposable compositeDisposable,
                                             FragmentMyAdvertisementsInterface view,
                                             SharedPref sharedPref,
                                             UserService userService,
                                             ConfigService configService,
                                             PaymentService paymentService) {
        super(context, compositeDisposable);
        this.view = view;
        this.sharedPref = sharedPref;
        this.userService = userService;
        this.configService = configService;
        this.paymentService = paymentService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The refresh listener is registered once, at creation, not on every start.
        view.setRefreshListener(onRefreshListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start downloads again. When that succeeds, the received list replaces whatever is
        // shown, including a list restored from saved state.
        downloadAdvertisements();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        // putParcelableArrayList needs an ArrayList of Parcelable, so the view must hand back its
        // list in that form.
        state.putParcelableArrayList(ADVERTISEMENTS, view.getAdvertisements());
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        @SuppressWarnings("unchecked")
        ArrayList<Advertisement> advertisements =
                state.getParcelableArrayList(ADVERTISEMENTS);

        // A missing key or an empty saved list is ignored, and the view keeps its current contents
        // until a download arrives.
        if (advertisements != null && advertisements.size() != 0)
            view.setAdvertisements(advertisements);
    }

    @Override
    public void onLocationPermissionGranted() {
        // getCurrentLocation received this presenter as its callback. Downloading again at this
        // point lets the query carry coordinates if a location is now known.
        downloadAdvertisements();
    }

    @Override
    public void onAdvertisementClick(Advertisement advertisement, int positionInAdapter) {
        // Only the ad id goes to the detail screen, while the edit screen below receives the whole
        // Advertisement object.
        view.getParentActivity().gotoAdvertisementActivity(advertisement.getId());
    }

    @Override
    public void onEditListener(Advertisement advertisement, int position) {
        view.getParentActivity().gotoEditAdvertisementActivity(advertisement);
    }

    @Override
    public void onDeleteListener(Advertisement advertisement, int position) {
        // Deletion starts only from the dialog's confirm callback, and the clicked view passed to
        // it is not used.
        view.showDeleteDialog(view1 ->
                deleteAdvertisement(advertisement.getId(), position)
        );
    }

    @Override
    public void onVitrineListener(Advertisement advertisement, int position) {
        // Only ads already in the vitrine may buy an update. Any other ad gets a long toast, and
        // no request is sent.
        if (advertisement.isInVitrine()) {
            // The row's spinner stays on until the price request ends, whether it succeeds or
            // fails.
            view.setVitrineLoading(position, true);
            addDisposable(
                    configService.getVitrineUpdatePrice()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                try {
                                    view.setVitrineLoading(position, false);
                                    // The body is read as raw bytes and decoded with the platform
                                    // default charset. It must contain nothing but a decimal
                                    // integer, for example "25000".
                                    String responseStr = new String(response.body().bytes());

                                    // A non-numeric body throws here and is only logged below. No
                                    // dialog opens, but the spinner was already cleared just
                                    // above.
                                    int price = Integer.parseInt(responseStr);

                                    // This is integer division, so a price of 25005 is shown as
                                    // 2500. The pay callback closes the dialog before opening the
                                    // payment address with this ad's id.
                                    view.showPurchaseVitrineDialog(price / 10,
                                            (dialog, view) -> {
                                                dialog.dismiss();
                                                onPayClick(
                                                        UPDATE_VITRINE_SPOT,
                                                        advertisement.getId());
                                            });

                                } catch (Exception e) {
                                    Timber.d(e);
                                }
                            }, throwable ->
                                    view.setVitrineLoading(position, false))
            );
        } else {
            Extra.showToast(
                    getContext(),
                    getContext().getString(R.string.this_ad_is_not_in_vitrine),
                    Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onBoostListener(Advertisement advertisement, int position) {
        // Same flow as the vitrine update, but there is no precondition: any ad can request a
        // boost price.
        view.setBoostLoading(position, true);
        addDisposable(
                configService.getBoostPrice()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                view.setBoostLoading(position, false);
                                String responseStr = new String(response.body().bytes());

                                // Parsed and divided by ten in the same way, so "7000" is shown as
                                // 700. A parse failure is logged and no dialog opens.
                                int price = Integer.parseInt(responseStr);

                                view.showBoostDialog(price / 10,
                                        (dialog, view) -> {
                                            dialog.dismiss();
                                            onPayClick(
                                                    BOOST_ADVERTISEMENT,
                                                    advertisement.getId());
                                        });

                            } catch (Exception e) {
                                Timber.d(e);
                            }
                        }, throwable ->
                                view.setBoostLoading(position, false))
        );
    }

    @Override
    public void onStatisticsListener(Advertisement advertisement, int position) {
        // Mutable holders that the lambdas can write into, because captured locals must be
        // effectively final. Both callbacks are observed on the main thread.
        AtomicInteger typeOnePrice = new AtomicInteger();
        AtomicInteger typeTwoPrice = new AtomicInteger();

        // The spinner stays on across both requests and is cleared by whichever step ends the
        // chain.
        view.setStatisticsLoading(position, true);

        // This try covers only building and subscribing the first request; the callbacks that run
        // later catch their own parse failures.
        try {
            addDisposable(
                    configService.getMembershipPriceTypeOne()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(resp -> {
                                try {
                                    String priceStr = new String(resp.body().bytes());
                                    typeOnePrice.set(Integer.parseInt(priceStr));
                                } catch (Exception e) {
                                    // A body that is not a number stops the spinner and opens
                                    // no dialog.
                                    Timber.d(e);
                                    view.setStatisticsLoading(position, false);
                                    return;
                                }

                                // The second price is requested only after the first one has
                                // parsed. The two calls therefore run one after the other, and the
                                // dialog never opens with just one price.
                                addDisposable(
                                        configService.getMembershipPriceTypeTwo()
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(resp1 -> {

                                                    // Cleared before parsing, so a bad second body also
                                                    // stops the spinner.
                                                    view.setStatisticsLoading(position, false);

                                                    try {
                                                        String price1Str = new String(resp1.body().bytes());
                                                        typeTwoPrice.set(Integer.parseInt(price1Str));
                                                    } catch (Exception e) {
                                                        Timber.d(e);
                                                        return;
                                                    }

                                                    // The second argument is true when the ad's user has
                                                    // no membership. The dialog's listener opens the
                                                    // membership dialog with both prices divided by ten,
                                                    // so 30000 and 50000 are shown as 3000 and 5000.
                                                    view.showStatisticsDialog(advertisement,
                                                            !advertisement.getUser().hasMembership(),
                                                                (dialog, view1) -> {
                                                                view.showMembershipDialog(typeOnePrice.get() / 10,
                                                                                        typeTwoPrice.get() / 10,
                                                                (dialog1, view2) -> {
                                                                    // Dispatches on the id of the clicked button. Any
                                                                    // other id does nothing and leaves both dialogs
                                                                    // open, while the two purchase buttons close both
                                                                    // dialogs before opening the payment address.
                                                                    switch (view2.getId()) {
                                                                        case R.id.membership_type_1_purchase_btn:
                                                                            dialog.dismiss();
                                                                            dialog1.dismiss();
                                                                            onPayClick(MEMBERSHIP_TYPE_1);
                                                                            break;
                                                                        case R.id.membership_type_2_purchase_btn:
                                                                            dialog.dismiss();
                                                                            dialog1.dismiss();
                                                                            onPayClick(MEMBERSHIP_TYPE_2);
                                                                            break;
                                                                    }
                                                                });
                                                            });
                                                }, throwable ->
                                                        view.setStatisticsLoading(position, false))
                                );

                            }, throwable ->
                                    view.setStatisticsLoading(position, false))
            );
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Turns the refresh spinner on and builds the query from the current location when one is
     * known. Each success replaces the view's list with the response.
     */
    private void downloadAdvertisements() {
        view.setRefreshing(true);

        // Stays null when the parent activity has no location to give. Passing this hands the
        // activity the presenter as its permission callback.
        Location currentLocation = null;
        // Sent as request query parameters. With no location the map stays empty and no
        // coordinates are sent.
        HashMap<String, String> query = new HashMap<>();

        if ((currentLocation = view.getParentActivity().getCurrentLocation(this)) != null) {
            // The keys are lat and long, and each value is the decimal text of the double, for
            // example "35.6892".
            query.put("lat", String.valueOf(currentLocation.getLatitude()));
            query.put("long", String.valueOf(currentLocation.getLongitude()));

            Timber.d("lat: %f, lng: %f", currentLocation.getLatitude(), currentLocation.getLongitude());
        }

        addDisposable(
                userService.getAdvertisements(query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<Advertisement>>() {
                            @Override
                            public void onSuccess(List<Advertisement> data) {
                                // The spinner is turned off before the new list is set.
                                view.setRefreshing(false);
                                view.setAdvertisements(data);
                            }

                            @Override
                            public void error_401() {
                                // A 401 runs the base handling and then logs out through the
                                // parent activity.
                                super.error_401();
                                view.getParentActivity().performLogout();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                // A failure stops the spinner and offers an action that calls this
                                // method again. Each retry can fail and offer the action once
                                // more.
                                view.setRefreshing(false);
                                view.showMessage(
                                        getContext().getString(R.string.failed_to_load),
                                        (view1) -> downloadAdvertisements()
                                );
                            }
                        })
        );
    }

    /**
     * Disables the view's actions while the request runs. Success, 403, 404 and an unreachable
     * server each enable them again and show a message.
     */
    private void deleteAdvertisement(int advertisementId, int position) {
        view.setActionsEnabled(false);
        view.showMessage(getContext().getString(R.string.deleting_ad));

        addDisposable(
                userService.deleteAdvertisement(advertisementId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                            @Override
                            public void onSuccess(GeneralResponse data) {
                                // A reload may have moved or dropped the row since the delete
                                // was requested, so the ad is looked up again by its id.
                                List<Advertisement> shown = view.getAdvertisements();
                                // Each index whose ad id matches is passed to
                                // removeAdvertisementAt. If none matches, nothing is removed, but
                                // the success message still shows.
                                for (int i = 0; i < shown.size(); i++)
                                    if (shown.get(i).getId() == advertisementId)
                                        view.removeAdvertisementAt(i);
                                view.setActionsEnabled(true);
                                view.showMessage(getContext().getString(R.string.ad_deleted_successfully));
                            }

                            @Override
                            public void error_401() {
                                super.error_401();
                                view.getParentActivity().performLogout();
                            }

                            @Override
                            public void error_403(String responseString) {
                                super.error_403(responseString);
                                // The 403 body is decoded with Gson into a GeneralResponse, and
                                // its errors are shown as the message before the actions are
                                // enabled again.
                                Type type = new TypeToken<GeneralResponse>() {}.getType();
                                GeneralResponse response = new Gson().fromJson(responseString, type);

                                view.showMessage(response.getErrors());
                                view.setActionsEnabled(true);
                            }

                            @Override
                            public void error_404() {
                                super.error_404();
                                // A 404 and an unreachable server both enable the actions again,
                                // each with its own generic message.
                                view.setActionsEnabled(true);
                                view.showMessage(getContext().getString(R.string.operation_failed));
                            }

                            @Override
                            public void error_response_unavailable() {
                                super.error_response_unavailable();
                                view.setActionsEnabled(true);
                                view.showMessage(getContext().getString(R.string.failed_to_reach_server));
                            }
                        })
        );
    }

    /**
     * Builds the payment address for one ad and opens it in a view intent through the parent
     * activity.
     */
    public void onPayClick(String paymentTitle, int adId) {
        // A user id of zero or less stops here with a toast, and no intent is started.
        if (sharedPref.getUserId() <= 0) {
            view.showToast(getContext().getString(R.string.fail_to_connect_data));
        }
        else {
            // No separator is added after base_url, so the resource needs a trailing slash. For
            // example, user 7, ad 42 and BOOST_ADVERTISEMENT produce base_url followed by
            // api/new-payment/7?advertisement_id=42&type=boost_advertisement.
            Uri uri = Uri.parse(
                    getContext().getString(R.string.base_url).concat("api/new-payment/")
                            .concat(String.valueOf(sharedPref.getUserId()))
                            .concat("?advertisement_id=").concat(String.valueOf(adId))
                            .concat("&type=").concat(paymentTitle)
            );

            view.getParentActivity().startIntent(
                    new Intent(Intent.ACTION_VIEW, uri)
            );
        }
    }

    /**
     * Same as above but without advertisement_id, as used for the memberships. For example, user 7
     * gives api/new-payment/7?type=membership_type_2.
     */
    public void onPayClick(String paymentTitle) {
        if (sharedPref.getUserId() <= 0) {
            view.showToast(getContext().getString(R.string.fail_to_connect_data));
        }
        else {
            Uri uri = Uri.parse(
                    getContext().getString(R.string.base_url).concat("api/new-payment/")
                            .concat(String.valueOf(sharedPref.getUserId()))
                            .concat("?type=").concat(paymentTitle)
            );

            view.getParentActivity().startIntent(
                    new Intent(Intent.ACTION_VIEW, uri)
            );
        }
    }
}
