// Stand-in for Google Mobile Ads (AdMob) AdLoadCallback, used because that library is not served
// here. Base callback for full-screen ad loads; both methods do nothing by default.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
