// Stand-in for the iap_billing ProductType enum, used because that library is not served here.
// In-app product or subscription.
package com.azhar.iap_billing.enums;

public enum ProductType {
    INAPP, SUBS
}
