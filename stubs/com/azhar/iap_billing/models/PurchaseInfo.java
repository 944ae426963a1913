// Stand-in for the iap_billing PurchaseInfo model, used because that library is not served here.
// A purchase of one product id.
package com.azhar.iap_billing.models;

public class PurchaseInfo {
    private final String product;

    public PurchaseInfo(String product) {
        this.product = product;
    }

    public String getProduct() {
        return product;
    }
}
