/*
 * Callback contract through which IapBillingManager passes fetched product details, owned
 * purchases and new purchases from the billing library on to the app.
 */
package com.garlato.animal.sound.billing;

import androidx.annotation.NonNull;

import com.azhar.iap_billing.enums.ProductType;
import com.azhar.iap_billing.models.ProductInfo;
import com.azhar.iap_billing.models.PurchaseInfo;

import java.util.List;

public interface BillingListener {
    void onProductsPurchased(@NonNull List<PurchaseInfo> purchases);
    void onGettingProductDetails(@NonNull List<ProductInfo> products);
    /**
     * Called only after the manager has updated its stored purchase flags for the same list.
     */
    void onPurchasedProducts(@NonNull ProductType type, @NonNull List<PurchaseInfo> purchases);
}
