// Stand-in for the iap_billing BillingConnector library, used because that library is not served
// here. There is no Play Billing service, so nothing is owned (unless a test marks products owned
// with setOwnedProductsForTest); after connect() it reports the owned non-consumable products once.
package com.azhar.iap_billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhar.iap_billing.enums.ProductType;
import com.azhar.iap_billing.models.PurchaseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingConnector {
    private static final Set<String> ownedProducts = new HashSet<>();

    private List<String> nonConsumableIds = new ArrayList<>();
    private BillingEventListener listener;
    private boolean logging;
    private boolean released;

    /** For tests only (the app never calls this): sets which product ids count as owned. */
    public static synchronized void setOwnedProductsForTest(String... productIds) {
        ownedProducts.clear();
        ownedProducts.addAll(Arrays.asList(productIds));
    }

    public BillingConnector(Context context, String base64Key) {
    }

    public BillingConnector setNonConsumableIds(List<String> ids) {
        nonConsumableIds = new ArrayList<>(ids);
        return this;
    }

    /** Nothing is ever bought here, so there is nothing to acknowledge. */
    public BillingConnector autoAcknowledge() {
        return this;
    }

    /** Nothing is ever bought here, so there is nothing to consume. */
    public BillingConnector autoConsume() {
        return this;
    }

    public BillingConnector enableLogging() {
        logging = true;
        return this;
    }

    public BillingConnector connect() {
        new Handler(Looper.getMainLooper()).post(this::fetchPurchasedProducts);
        return this;
    }

    public void setBillingEventListener(BillingEventListener listener) {
        this.listener = listener;
    }

    public void release() {
        released = true;
    }

    private void fetchPurchasedProducts() {
        if (released || listener == null) return;
        List<PurchaseInfo> purchases = new ArrayList<>();
        synchronized (BillingConnector.class) {
            for (String id : nonConsumableIds) {
                if (ownedProducts.contains(id)) purchases.add(new PurchaseInfo(id));
            }
        }
        if (logging) Log.d("BillingConnector", "Purchased products fetched: " + purchases.size());
        listener.onPurchasedProductsFetched(ProductType.INAPP, purchases);
    }
}
