/*
 * Keeps the app's record of ad removal in step with the billing library. getInstance creates one
 * shared manager. connectWithBillingConnector builds and connects a static connector and attaches
 * an event listener. That listener writes the owned state into SharedPreference (buy choice 1 or
 * 0, play-pass flag) and into the global MyConstant.isPurchase, then forwards each event to the
 * caller's BillingListener. destroyConnector releases the connector, so it only acts after
 * getInstance and a connect call have both run.
 */
package com.garlato.animal.sound.billing;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.azhar.iap_billing.BillingConnector;
import com.azhar.iap_billing.BillingEventListener;
import com.azhar.iap_billing.enums.ProductType;
import com.azhar.iap_billing.models.BillingResponse;
import com.azhar.iap_billing.models.ProductInfo;
import com.azhar.iap_billing.models.PurchaseInfo;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.SharedPreference;

import java.util.List;

public class IapBillingManager {
    public static final String TAG = "IapBillingManager";
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static IapBillingManager iapBillingManager;
    /**
     * Static and replaced on each connect call, so destroyConnector releases only the most recent
     * connector.
     */
    public static BillingConnector billingConnector;
    public SharedPreference sharedPreference;


    public static void destroyConnector() {
        if (iapBillingManager != null && billingConnector != null) {
            billingConnector.release();
        }
    }

    public static IapBillingManager getInstance() {
        if (iapBillingManager == null) {
            iapBillingManager = new IapBillingManager();
        }
        return iapBillingManager;
    }


    public void connectWithBillingConnector(Context context, BillingListener billingListener) {

        // Passes the key and both non-consumable ids, turns on auto acknowledge, auto consume and
        // logging, then connects.
        billingConnector = new BillingConnector(context, BillingConstants.BILLING_KEY)
                .setNonConsumableIds(BillingConstants.getNonConsumableIds())
                .autoAcknowledge()
                .autoConsume()
                .enableLogging()
                .connect();

        billingConnector.setBillingEventListener(new BillingEventListener() {
            @Override
            public void onProductsFetched(@NonNull List<ProductInfo> productDetails) {
                if (billingListener != null) {
                    billingListener.onGettingProductDetails(productDetails);
                }
            }

            @Override
            public void onPurchasedProductsFetched(@NonNull ProductType productType, @NonNull List<PurchaseInfo> purchases) {
                // Any non-empty owned list marks the app as purchased globally.
                if (purchases.size() > 0) {
                    MyConstant.isPurchase = true;
                }
                // Because the flag is set just above, the clearing branch runs only when the list
                // is empty and no earlier fetch set the flag; for example, an empty list arriving
                // after a non-empty one for another product type leaves stored flags untouched.
                if (purchases.size() != 0 || MyConstant.isPurchase) {

                    for (PurchaseInfo purs : purchases) {
                        String products = purs.getProduct();

                        // A play-pass entry sets both stored flags and stops the scan. An ads-only
                        // entry sets only the buy choice and the scan goes on, so the list
                        // [remove_ads, removeads_playpass] ends with buy choice 1 and play pass
                        // true.
                        if (products.equalsIgnoreCase(BillingConstants.ITEM_SKU_ADREMOVAL_PLAYPASS)) {
                            SharedPreference.setBuyChoise(context, 1);
                            SharedPreference.setPlayPass(context, true);
                            break;
                        } else if (products.equalsIgnoreCase(BillingConstants.ITEM_SKU_ADREMOVAL)) {
                            SharedPreference.setBuyChoise(context, 1);

                        }
                    }

                } else {
                    // nothing owned any more: clear the stored purchase flags
                    if (SharedPreference.getBuyChoise(context) == 1) {
                        SharedPreference.setBuyChoise(context, 0);

                    }
                    if (SharedPreference.getPlayPass(context)) {
                        SharedPreference.setPlayPass(context, false);
                    }
                    // Reset last so that later fetches with empty lists keep taking this clearing
                    // branch.
                    MyConstant.isPurchase = false;
                }
                // Forwarded after the stored flags are written, so the listener reads the updated
                // values.
                if (billingListener != null) {
                    billingListener.onPurchasedProducts(productType, purchases);
                }

            }

            @Override
            public void onProductsPurchased(@NonNull List<PurchaseInfo> purchases) {

                for (PurchaseInfo p : purchases) {
                    // Only an ads-only purchase writes the stored flags here; it sets both buy
                    // choice and play pass, and the scan stops at the first match. Every purchase
                    // list is still forwarded.
                    if (p.getProduct().equalsIgnoreCase(BillingConstants.ITEM_SKU_ADREMOVAL)) {

                        SharedPreference.setBuyChoise(context, 1);
                        SharedPreference.setPlayPass(context, true);
                        Log.e(TAG, "pre " + "ITEM_SKU_ADREMOVAL_PLAYPASS");
                        break;
                    }
                }

                if (billingListener != null) {
                    billingListener.onProductsPurchased(purchases);
                }

            }

            @Override
            public void onPurchaseAcknowledged(@NonNull PurchaseInfo purchase) {
                purchase.getProduct();
            }

            @Override
            public void onPurchaseConsumed(@NonNull PurchaseInfo purchase) {
                purchase.getProduct();
            }

            @Override
            public void onBillingError(@NonNull BillingConnector billingConnector, @NonNull BillingResponse response) {
                // Each error type ends in break, so every error reaches the debug log below.
                switch (response.getErrorType()) {

                    case CLIENT_NOT_READY:
                    case CLIENT_DISCONNECTED:
                    case PRODUCT_NOT_EXIST:
                    case CONSUME_ERROR:
                    case CONSUME_WARNING:
                    case ACKNOWLEDGE_ERROR:
                    case ACKNOWLEDGE_WARNING:
                    case FETCH_PURCHASED_PRODUCTS_ERROR:
                    case BILLING_ERROR:
                        break;
                    case USER_CANCELED:
                        break;
                    case SERVICE_UNAVAILABLE:
                    case BILLING_UNAVAILABLE:
                    case ITEM_UNAVAILABLE:
                    case DEVELOPER_ERROR:
                    case ERROR:
                        break;
                    case ITEM_ALREADY_OWNED:
                    case ITEM_NOT_OWNED:
                        break;
                }
                Log.d("BillingConnector", "Error type: " + response.getErrorType() + " Response code: "
                        + response.getResponseCode() + " Message: " + response.getDebugMessage());
            }
        });
    }
}
