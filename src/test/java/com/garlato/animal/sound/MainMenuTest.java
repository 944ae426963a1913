/*
 * For each of twelve main-menu buttons, builds a fresh MainActivity, clicks the button and follows
 * the activity it started. The first seven buttons must open FlashCardActivity with a matching
 * MyConstant.CATEGORY, and the rest must open the screens listed in order.
 */
package com.garlato.animal.sound;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.coloringbook.GridDrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every button of the main menu starts its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void eachButtonStartsItsScreen() throws Exception {
        Host.start();
        int[] buttons = {R.id.btnFarm, R.id.btnForest, R.id.btnPet, R.id.btnSea, R.id.btnInsect, R.id.btnReptile,
                R.id.btnBird, R.id.btnSoundBoard, R.id.btnQuizAll, R.id.btnMatchAll, R.id.btnColoring, R.id.btnSettings};
        // These values are parallel to the first seven buttons. For example, btnReptile at index 5
        // expects category 16, and no button expects 15.
        int[] categories = {10, 11, 12, 13, 14, 16, 17};
        Class<?>[] screens = {MyTabHostActivity.class, QuizALLActivity.class, MatchALLActivity.class,
                GridDrawActivity.class, SettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each button gets a new menu so that a previous click cannot leave the menu finishing
            // or with an intent still queued.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(buttons[i]).performClick();
            Activity screen = Host.follow(main);
            if (i < categories.length) {
                assertEquals(FlashCardActivity.class, screen.getClass());
                assertEquals(categories[i], MyConstant.CATEGORY);
            } else {
                // The index is offset by the seven category buttons. For example, i = 9
                // (btnMatchAll) maps to screens[2], which is MatchALLActivity.
                assertEquals(screens[i - categories.length], screen.getClass());
            }
            // Only the coloring button finishes the main menu. Every other screen opens on top of
            // it.
            assertEquals(buttons[i] == R.id.btnColoring, main.isFinishing());
        }
    }
}
