package com.garlato.animal.sound.tool;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.garlato.animal.sound.ads.AdManager;

/**
 * Opens a promoted app in the store. A full link is opened as it is; a bare package name goes
 * after AdManager.appStoreURI, the store address AdManager picked for this device.
 */
public class RedirectManager {

    public static void showAppInStore(Activity activity, String link) {
        // Anything containing "://" is used unchanged. A bare name such as a.b.c becomes
        // appStoreURI + "a.b.c".
        String url = link.contains("://") ? link : AdManager.appStoreURI + link;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // When no app can open the link it is only logged, and the user sees nothing.
            Log.w("", "Android Market is not installed");
        }
    }
}
