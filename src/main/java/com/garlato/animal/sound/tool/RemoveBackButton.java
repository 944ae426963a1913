package com.garlato.animal.sound.tool;

import android.app.Activity;
import android.view.View;

/**
 * Hides the system navigation bar in sticky immersive mode; a swipe shows it for a moment.
 */
public class RemoveBackButton {

    public static void hideBackButtonBar(Activity activity) {
        // This replaces the whole visibility value, so any other system UI flag set earlier is
        // cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
