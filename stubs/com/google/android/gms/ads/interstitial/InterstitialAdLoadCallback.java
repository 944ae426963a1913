// Stand-in for Google Mobile Ads (AdMob) InterstitialAdLoadCallback, used because that library is
// not served here. Load callback for interstitial ads.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
