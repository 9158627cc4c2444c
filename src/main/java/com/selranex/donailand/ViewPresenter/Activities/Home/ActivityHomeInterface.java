/*
 * Declares what the home screen's view must offer its presenter: moving between fragments and
 * activities, toolbar, search and notification state, the payment flow and location lookup. It
 * extends OnWebViewLinkClickListener and restates startBrowser, so web-view link clicks land on
 * the same view.
 */
package com.selranex.donailand.ViewPresenter.Activities.Home;

import android.content.Intent;
import android.location.Location;

import com.selranex.donailand.Models.Advertisement;
import com.selranex.donailand.ViewPresenter.MVP.OnLocationPermissionGranted;
import com.selranex.donailand.ViewPresenter.MVP.OnReceiveFilterResultListener;
import com.selranex.donailand.ViewPresenter.MVP.OnWebViewLinkClickListener;
import com.selranex.donailand.ViewPresenter.MVP.SearchListener;
import com.selranex.donailand.bazaar_util.Purchase;

public interface ActivityHomeInterface extends OnWebViewLinkClickListener {

    void gotoHomeFragment();

    void gotoMyAdvertisementsFragment();

    void gotoShowOnMapActivity();

    void gotoWebPage(String url);

    void gotoActivationFragment();

    /**
     * The presenter calls this once a purchase consume finishes, so the user's advertisement list
     * is reloaded.
     */
    void refreshMyAdvertisements();

    /**
     * Receives the unread-message count each time the message store emits one.
     */
    void setNotificationCount(int count);

    void setSearchBoxVisible(boolean visible);

    void performLogout();

    void gotoProfileFragment();

    void gotoEditAdvertisementActivity(Advertisement ad);

    void setPageTitle(String title, int iconId);

    void gotoTurnPointToPrizeActivity();

    void setOnReceiveFilterResultListener(OnReceiveFilterResultListener listener);

    void setSearchListener(SearchListener listener);

    void changePage(int position);

    void gotoAdvertisementActivity(int adId);

    void launchPayment(String sku, int id);

    /**
     * The presenter calls this only after the server reports that it registered the purchase.
     */
    void consumePurchase(Purchase purchase);

    /**
     * The presenter turns this on while a purchase is being registered, and off after an error, a
     * server rejection or a finished consume.
     */
    void setPaymentLoadingEnabled(boolean enabled);

    @Override
    void startBrowser(String link);

    void startIntent(Intent intent);

    void gotoRegisterUserInfoFragment();

    void gotoNewAdvertisementActivity();

    Location getCurrentLocation(OnLocationPermissionGranted onLocationPermissionGranted);
}
