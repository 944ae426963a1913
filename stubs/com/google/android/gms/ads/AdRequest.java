// Stand-in for Google Mobile Ads (AdMob) AdRequest, used because that library is not served here.
// An empty request object made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
