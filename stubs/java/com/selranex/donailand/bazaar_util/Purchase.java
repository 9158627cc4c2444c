// Stand-in for the Cafe Bazaar in-app billing helper's Purchase, which needs the Bazaar app this host lacks: an owned item.
package com.selranex.donailand.bazaar_util;

public class Purchase {

    private final String sku;
    private final String token;
    private final String developerPayload;
    private final String packageName;

    public Purchase(String sku, String token, String developerPayload, String packageName) {
        this.sku = sku;
        this.token = token;
        this.developerPayload = developerPayload;
        this.packageName = packageName;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "Purchase " + sku + " of " + packageName + ", payload " + developerPayload;
    }
}
