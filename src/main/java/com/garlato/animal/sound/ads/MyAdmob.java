/*
 * Holds at most one loaded interstitial in a static field shared by every caller. createAd fills
 * the field on a successful load and clears it on failure, and showInterstitial empties it as it
 * shows. After a show, a later showInterstitial does nothing until createAd has loaded another ad.
 */
package com.garlato.animal.sound.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.SharedPreference;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps one interstitial ad. createAd loads it unless the ad-free purchase is stored; a failed
 * load sets MyConstant.isAdmobInterstialLoadFailed. The listener, when given, hears the load result.
 */
public class MyAdmob {
    private static InterstitialAd interstitialAd;

    public static void createAd(Activity activity, InterstitialAdLoadCallback listener) {
        // Any nonzero stored purchase choice skips the load entirely, so the field keeps whatever
        // an earlier load left in it.
        if (SharedPreference.getBuyChoise(activity) != 0) {
            return;
        }
        InterstitialAd.load(activity, MyConstant.INTERSTITIAL_AD_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        // Reset on success, so a load that works clears the failure mark left by
                        // an earlier one.
                        MyConstant.isAdmobInterstialLoadFailed = false;
                        if (listener != null) {
                            listener.onAdLoaded(ad);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // A failed load drops any ad kept from an earlier load, so that ad is no
                        // longer shown.
                        interstitialAd = null;
                        MyConstant.isAdmobInterstialLoadFailed = true;
                        if (listener != null) {
                            listener.onAdFailedToLoad(error);
                        }
                    }
                });
    }

    /**
     * Shows the loaded ad once; with none loaded it does nothing.
     */
    public static void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // Clearing the field right after show means each loaded ad is shown at most once.
            interstitialAd = null;
        }
    }
}
