// Stand-in for Google Mobile Ads (AdMob) AdSize, used because that library is not served here.
// Holds a banner width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Height is width / 8, kept between 32 and 90 dp. */
    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        int height = Math.max(32, Math.min(90, widthDp / 8));
        return new AdSize(widthDp, height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
