/*
 * Puts an adaptive banner into a given FrameLayout and reports its paid events to Firebase
 * Analytics. The banner is sized from the screen width in density-independent pixels. Each paid
 * event is logged as ad_impression with its value converted from micros.
 */
package com.garlato.animal.sound.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MyAdView {
	
	private Activity activity;
	

	public MyAdView(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Width in dp is pixels divided by density, cut down to a whole number. For example, 1080 px
	 * at density 2.75 gives 392.7, which becomes 392.
	 */
	private AdSize getAdSize() {
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPx = outMetrics.widthPixels;
		float density = outMetrics.density;

		int adWidth = (int) (widthPx / density);

		return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(activity, adWidth);
	}

	public void SetAD(FrameLayout flParent) {

		AdView adView = new AdView(activity);

		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Clearing the parent first means repeated calls replace the banner instead of stacking
		// several.
		flParent.removeAllViews();
		flParent.addView(adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.setAdSize(getAdSize());
		adView.loadAd(adRequest);

		adView.setOnPaidEventListener(new OnPaidEventListener(){
			@Override
			public void onPaidEvent(@NonNull AdValue adValue) {
				FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
				Bundle bundle = new Bundle();
				bundle.putString("ad_platform", "adMob");
				// Converts micros to currency units, so 2500 micros becomes 0.0025.
				bundle.putDouble ("value", adValue.getValueMicros()/1000000f);
				bundle.putString("item_category", "BannerAd");
				bundle.putString("currency", adValue.getCurrencyCode());
				mFirebaseAnalytics.logEvent("ad_impression", bundle);
			}
		});
	}
	
}
