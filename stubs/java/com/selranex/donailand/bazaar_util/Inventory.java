// Stand-in for the Cafe Bazaar in-app billing helper's Inventory, which needs the Bazaar app this host lacks: the items the user owns, by SKU.
package com.selranex.donailand.bazaar_util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<>();

    public Inventory(Purchase... purchases) {
        for (Purchase purchase : purchases)
            this.purchases.put(purchase.getSku(), purchase);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
