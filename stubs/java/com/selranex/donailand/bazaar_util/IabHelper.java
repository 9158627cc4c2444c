// Stand-in for the Cafe Bazaar in-app billing helper (IabHelper), which needs the Bazaar app this host lacks: a store where this user owns nothing and cannot buy.
package com.selranex.donailand.bazaar_util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Setup succeeds, the inventory is always empty, a purchase flow ends in failure and a consume
 * finds no owned item. Listeners are called at once, on the calling thread.
 */
public class IabHelper {

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    /**
     * The key would check purchase signatures; with no purchases there is nothing to check.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(0, "Inventory refreshed."), new Inventory());
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener) {
        launchPurchaseFlow(activity, sku, requestCode, listener, "");
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String developerPayload) {
        listener.onIabPurchaseFinished(new IabResult(3, "Billing unavailable: " + sku + " not bought."), null);
    }

    /**
     * No purchase activity is ever started, so no result is this helper's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        listener.onConsumeFinished(purchase, new IabResult(8, "Item not owned: " + purchase.getSku()));
    }

    /**
     * Nothing is bound, so there is nothing to release.
     */
    public void dispose() {
    }
}
