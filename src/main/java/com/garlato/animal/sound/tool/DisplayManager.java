/*
 * Each call fills a new DisplayMetrics from the activity's default display; nothing is cached, so
 * every call reads the current size.
 */
package com.garlato.animal.sound.tool;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, read from the activity's display.
 */
public class DisplayManager {

    private static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static int getScreenWidth(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return getMetrics(activity).heightPixels;
    }
}
