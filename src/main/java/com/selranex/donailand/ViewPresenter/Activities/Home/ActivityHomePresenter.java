/*
 * Drives the home screen and its in-app billing flow. On each start it records an app view,
 * streams the unread-message count to the view and the notification badge, and fetches three
 * integer config values into shared preferences. The IabHelper purchase and inventory callbacks
 * pass matching purchases to consumePurchase, which registers each one with the server. Only after
 * the server reports success does the view consume the purchase, and onConsumeFinished then clears
 * the loading state and reloads the advertisements. setCurrentSKU must be called before a purchase
 * completes, because onIabPurchaseFinished ignores any other SKU.
 */
package com.selranex.donailand.ViewPresenter.Activities.Home;

import android.content.Context;

import com.selranex.donailand.Database.MessageDao;
import com.selranex.donailand.Extra.DisposableSingleObserverWithErrorHandler;
import com.selranex.donailand.Extra.Extra;
import com.selranex.donailand.Extra.NotificationBadge;
import com.selranex.donailand.Models.GeneralResponse;
import com.selranex.donailand.Models.PaymentResponse;
import com.selranex.donailand.Network.AppService;
import com.selranex.donailand.Network.ConfigService;
import com.selranex.donailand.Network.PaymentService;
import com.selranex.donailand.Network.UserService;
import com.selranex.donailand.Scopes.ActivityContext;
import com.selranex.donailand.Scopes.ActivityScope;
import com.selranex.donailand.SharedPreferences.SharedPref;
import com.selranex.donailand.ViewPresenter.MVP.BasePresenter;
import com.selranex.donailand.bazaar_util.IabHelper;
import com.selranex.donailand.bazaar_util.IabResult;
import com.selranex.donailand.bazaar_util.Inventory;
import com.selranex.donailand.bazaar_util.Purchase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements all three IabHelper result listeners, so consume, purchase and inventory-query
 * results all arrive here.
 */
@ActivityScope
public class ActivityHomePresenter extends BasePresenter implements IabHelper.OnConsumeFinishedListener, IabHelper.OnIabPurchaseFinishedListener, IabHelper.QueryInventoryFinishedListener {

    private ActivityHomeInterface view;
    private SharedPref sharedPref;
    private UserService userService;
    private MessageDao messageDao;
    private AppService appService;
    private ConfigService configService;
    private PaymentService paymentService;
    /**
     * A successful purchase whose SKU differs from this value is dropped without being registered,
     * so until setCurrentSKU runs, any real SKU is ignored.
     */
    private String currentSKU = "";

    @Inject
    public ActivityHomePresenter(@ActivityContext Context context, CompositeDisposable compositeDisposable,
                          ActivityHomeInterface view, SharedPref sharedPref, UserService userService,
                          MessageDao messageDao, AppService appService, ConfigService configService,
                          PaymentService paymentService) {
        super(context, compositeDisposable);
        this.view = view;
        this.sharedPref = sharedPref;
        this.userService = userService;
        this.messageDao = messageDao;
        this.appService = appService;
        this.configService = configService;
        this.paymentService = paymentService;
    }

    /**
     * Records that the app was opened. Nothing happens on success, and errors go to the base
     * error-handling observer.
     */
    private void appViewed() {
        addDisposable(appService.appView()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                @Override
                public void onSuccess(GeneralResponse generalResponse) {
                }
            }));
    }

    /**
     * isOnStartLoad sets the loading indicator at the start: true for a purchase that has just
     * completed, false for purchases found by an inventory query, which are registered without
     * showing it.
     */
    public void consumePurchase(Purchase purchase, boolean isOnStartLoad) {
        view.setPaymentLoadingEnabled(isOnStartLoad);
        // Request fields: the purchase token, the developer payload sent as advertisement_id, the
        // package name, and the SKU sent as type.
        Map<String, String> m = new HashMap<>();
        m.put("pruchase_token", purchase.getToken());
        m.put("advertisement_id", purchase.getDeveloperPayload());
        m.put("package_name", purchase.getPackageName());
        m.put("type", purchase.getSku());
        addDisposable(paymentService.registerPurchase(m).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableSingleObserverWithErrorHandler<PaymentResponse>() {
                // Shows a long toast in addition to the base handling of a 400 response.
                @Override
                public void error_400(String message) {
                    super.error_400(message);
                    Extra.showToast(ActivityHomePresenter.this.getContext(), "خطای ثبت اطلاعات تراکنش", 1);
                }

                @Override
                public void error_response_unavailable() {
                    super.error_response_unavailable();
                    Extra.showToast(ActivityHomePresenter.this.getContext(), "خطای دسترسی به سرور", 1);
                }

                // Clears the loading indicator on any error. The purchase is not consumed on this
                // path.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.setPaymentLoadingEnabled(false);
                }

                @Override
                public void onSuccess(PaymentResponse paymentResponse) {
                    // Only a registration the server confirms leads on to consumption. Otherwise
                    // loading is cleared and the purchase is left as it is.
                    if (paymentResponse.isSuccess()) {
                        view.consumePurchase(purchase);
                    } else {
                        view.setPaymentLoadingEnabled(false);
                    }
                }
            }));
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        // result is not read, so loading is cleared and the list reloaded whether or not the
        // consume succeeded.
        view.setPaymentLoadingEnabled(false);
        view.refreshMyAdvertisements();
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

        // A failed purchase is only logged, and purchase is not read in this branch.
        if (result.isFailure()) {
            Timber.d("Error purchasing: " + result);
            return;
        } else if (purchase.getSku().equals(currentSKU)) {
            Timber.d("purchase was successful");
            Timber.d(purchase.toString());
            consumePurchase(purchase, true);
        }
    }

    /**
     * Sends the token only when a user is logged in. Otherwise it is dropped, not kept for later.
     */
    public void onPostFcmToken(String token) {
        if (sharedPref.isUserLoggedIn()) {
            addDisposable(userService.postFcmToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<GeneralResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(GeneralResponse generalResponse) {
                        Timber.d("token updated on server. response: %s", generalResponse.getMessage());
                    }
                }));
        }
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
        Timber.d("Query inventory finished.");
        if (result.isFailure()) {
            Timber.d("Failed to query inventory: " + result);
            return;
        }

        Timber.d("Query inventory was successful.");
        // Each of the four known SKUs still owned is registered on its own with the indicator off,
        // so several registrations may be in flight at the same time.
        if (inv.hasPurchase("boost_advertisement")) {
            Purchase purchase = inv.getPurchase("boost_advertisement");
            consumePurchase(purchase, false);
        }
        if (inv.hasPurchase("update_vitrine_spot")) {
            Purchase purchase = inv.getPurchase("update_vitrine_spot");
            consumePurchase(purchase, false);
        }
        if (inv.hasPurchase("membership_type_1")) {
            Purchase purchase = inv.getPurchase("membership_type_1");
            consumePurchase(purchase, false);
        }
        if (inv.hasPurchase("membership_type_2")) {
            Purchase purchase = inv.getPurchase("membership_type_2");
            consumePurchase(purchase, false);
        }
        Timber.d("Initial inventory query finished");
    }

    @Override
    public void onStart() {
        super.onStart();
        appViewed();
        // Subscribed again on every onStart. Each emitted count updates both the in-app counter
        // and the launcher badge.
        addDisposable(messageDao.getUnreadCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(count -> {
                view.setNotificationCount(count);
                NotificationBadge.applyCount(count);
            }));

        // The body must be a bare integer such as "25". A null body, non-numeric text or a failed
        // request is only logged, and the stored value is left unchanged.
        addDisposable(configService.getPointsAmount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                try {
                    // Decodes with the platform default charset. Integer.parseInt does not trim,
                    // so a body such as "25\n" throws and is only logged.
                    String s = new String((response.body()).bytes());
                    int point_price = Integer.parseInt(s);
                    sharedPref.setConfigPoints(point_price);
                } catch (Exception e) {
                    Timber.d(e);
                }
            }, throwable -> Timber.d(throwable)));

        // Parsed the same way as the points value. A bad body leaves the stored image limit
        // unchanged.
        addDisposable(configService.getAdImagesList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                try {
                    String s = new String((response.body()).bytes());
                    int ad_images_limit = Integer.parseInt(s);
                    sharedPref.setAdImagesLimit(ad_images_limit);
                } catch (Exception e) {
                    Timber.d(e);
                }
            }, throwable -> Timber.d(throwable)));

        // Parsed the same way again. A failure leaves the stored bookmark limit unchanged.
        addDisposable(configService.getBookmarkLimit()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                try {
                    String s = new String((response.body()).bytes());
                    int bookmark_limit = Integer.parseInt(s);
                    sharedPref.setBookmarkLimit(bookmark_limit);
                } catch (Exception e) {
                    Timber.d(e);
                }
            }, throwable -> Timber.d(throwable)));
    }

    /**
     * Clears the login flag before moving to the profile fragment, so that screen already sees the
     * logged-out state.
     */
    public void performLogout() {
        sharedPref.setUserLoggedOut();
        view.gotoProfileFragment();
    }

    /**
     * Must run before the billing flow is started for productID, or onIabPurchaseFinished will
     * skip the result.
     */
    public void setCurrentSKU(String productID) {
        currentSKU = productID;
    }
}
