/*
 * Holds the billing key passed to the billing connector and the two product ids that are
 * registered as non-consumable when it connects.
 */
package com.garlato.animal.sound.billing;

import java.util.ArrayList;
import java.util.List;

public class BillingConstants {
    public static String BILLING_KEY = "YOUR_BASE64_LICENSE_KEY";
    public static String ITEM_SKU_ADREMOVAL_PLAYPASS = "removeads_playpass";
    // only ADS
    public static String ITEM_SKU_ADREMOVAL = "remove_ads";

    /**
     * Builds a new list on each call, holding the ads-only id first and then the play-pass id.
     */
    public static List<String> getNonConsumableIds() {
        List<String> productList = new ArrayList<>();
        productList.add(BillingConstants.ITEM_SKU_ADREMOVAL);
        productList.add(BillingConstants.ITEM_SKU_ADREMOVAL_PLAYPASS);
        return productList;
    }

    /**
     * Returns a new empty list on each call, so no subscription ids are declared.
     */
    public static List<String> getSubscriptionIds() {
        List<String> productList = new ArrayList<>();
        return productList;
    }
}
