// Stand-in for Google Mobile Ads (AdMob) OnPaidEventListener, used because that library is not
// served here. Called when an ad earns money.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
