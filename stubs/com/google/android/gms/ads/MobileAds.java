// Stand-in for Google Mobile Ads (AdMob) MobileAds, used because that library is not served here.
// Initialization has nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        Log.d("MobileAds", "initialize");
    }
}
