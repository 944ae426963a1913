// Stand-in for the iap_billing ProductInfo model, used because that library is not served here.
// Product details; the app reads nothing from it.
package com.azhar.iap_billing.models;

public class ProductInfo {
}
