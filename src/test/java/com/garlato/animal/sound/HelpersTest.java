/*
 * Checks the shared helpers against a Robolectric application: the static and per-instance
 * preference accessors, the preference singleton, the JSON file store, the network check, the
 * random-number helpers and the promoted-app refresh. Each test first calls Host.start(), so it
 * begins with no active network and no owned purchase, and then reads values back through the same
 * helpers that wrote them.
 */
package com.garlato.animal.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.Model.MyMoreApps;
import com.garlato.animal.sound.tool.JsonManager;
import com.garlato.animal.sound.tool.NetworkStats;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The shared helpers the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private Context context;

    @Before
    public void setUp() {
        // Host.start() sets the active network to null. The network test below relies on this to
        // see false before it connects.
        Host.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void sharedPreferenceKeepsEachFlagAndCounter() {
        // These are the defaults before anything is written: buy choice 0, play pass false,
        // first-time flag true and never-new counter 0.
        assertEquals(0, SharedPreference.getBuyChoise(context));
        assertFalse(SharedPreference.getPlayPass(context));
        assertTrue(SharedPreference.getFirstTimePlayPass(context));
        assertEquals(0, SharedPreference.getStoragePermissionNeverNew(context));
        SharedPreference.setBuyChoise(context, 1);
        SharedPreference.setPlayPass(context, true);
        SharedPreference.saveFirstTimePlayPass(context, false);
        SharedPreference.saveStoragePermissionNever(context, true);
        SharedPreference.saveStoragePermissionNeverNew(context, 2);
        assertEquals(1, SharedPreference.getBuyChoise(context));
        assertTrue(SharedPreference.getPlayPass(context));
        assertFalse(SharedPreference.getFirstTimePlayPass(context));
        assertTrue(SharedPreference.getStoragePermissionNever(context));
        assertEquals(2, SharedPreference.getStoragePermissionNeverNew(context));

        // Both instances share the file name "pref_name" but use different keys. This lets the
        // later steps show that removeValue touches one key while clearSharedPreference empties
        // the whole file.
        SharedPreference counter = new SharedPreference("pref_name", "pref_key");
        SharedPreference other = new SharedPreference("pref_name", "other_key");
        assertTrue(counter.getSettingFirstTime(context));
        counter.saveSettingFirstTime(context, false);
        assertFalse(counter.getSettingFirstTime(context));
        assertTrue(counter.getValueBool(context));
        counter.saveBoolean(context, false);
        assertFalse(counter.getValueBool(context));
        assertFalse(counter.getDialogNoShow(context));
        counter.setDialogNoShow(context, true);
        // An instance with a different name and key still reads true, so the dialog-no-show flag
        // does not depend on the instance's own name or key.
        assertTrue(new SharedPreference("a", "b").getDialogNoShow(context));

        counter.save(context, 5);
        other.save(context, 7);
        assertEquals(5, counter.getValue(context));
        // After removal the counter reads its default of 0. The other key in the same file still
        // holds 7.
        counter.removeValue(context);
        assertEquals(0, counter.getValue(context));
        assertEquals(7, other.getValue(context));
        // Clearing through one instance empties the shared "pref_name" file, so the other key also
        // falls back to 0.
        counter.clearSharedPreference(context);
        assertEquals(0, other.getValue(context));
    }

    @Test
    public void mySharedPrefrencesIsOneInstanceForEveryCaller() {
        // Each call returns the same object. A setter replaces the instance it holds, and a later
        // getInstance() sees the replacement.
        MySharedPrefrences prefs = MySharedPrefrences.getInstance();
        assertSame(prefs, MySharedPrefrences.getInstance());
        assertEquals("pref_name_lang", prefs.getSharedPreferenceLanguage().PREFS_NAME);
        assertEquals("pref_key", prefs.getSharedPreferencePlayedTime().PREFS_KEY);
        assertEquals("pref_name_nevershow", prefs.getSharedPreference_never().PREFS_NAME);
        SharedPreference replaced = new SharedPreference("x", "y");
        prefs.setSharedPreferenceLanguage(replaced);
        assertSame(replaced, MySharedPrefrences.getInstance().getSharedPreferenceLanguage());
    }

    @Test
    public void jsonManagerReadsBackWhatItSaved() {
        // saveData takes the file name before the "data" argument, while getData takes them in the
        // reverse order. saveData returns true when the write succeeds.
        assertTrue(JsonManager.saveData(context, "scores.json", "data", "{\"a\":1}"));
        assertEquals("{\"a\":1}", JsonManager.getData(context, "data", "scores.json"));
        // A trailing newline comes back unchanged, so the read path does not trim the stored text.
        assertTrue(JsonManager.saveData(context, "scores.json", "data", "{}\n"));
        assertEquals("{}\n", JsonManager.getData(context, "data", "scores.json"));
    }

    @Test
    public void aMissingJsonFileReadsAsAnEmptyObject() {
        // A file that was never written reads as the text "{}", not as null or an empty string.
        assertEquals("{}", JsonManager.getData(context, "data", "none.json"));
    }

    @Test
    public void networkStatsFollowsTheActiveNetwork() {
        // Host.network(true) installs a connected Wi-Fi NetworkInfo as the active network, which
        // flips the result to true.
        assertFalse(NetworkStats.isNetworkAvailable(context));
        Host.network(true);
        assertTrue(NetworkStats.isNetworkAvailable(context));
    }

    @Test
    public void randomHelpersStayInRangeWithoutRepeats() {
        Set<Integer> seen = new HashSet<>();
        // There are 200 draws from the inclusive range 3..5. The chance that one of the three
        // values never appears is about 3·(2/3)^200, so requiring all three is effectively
        // deterministic.
        for (int i = 0; i < 200; i++) {
            int value = MyConstant.getRandomInt(3, 5);
            assertTrue(value >= 3 && value <= 5);
            seen.add(value);
        }
        assertEquals(3, seen.size());
        // With the arguments 5, 0 and 9, the list must hold four entries, all of them distinct.
        List<Integer> numbers = MyConstant.getRandomNonRepeatingIntegers(5, 0, 9);
        assertEquals(4, numbers.size());
        assertEquals(4, new HashSet<>(numbers).size());
    }

    @Test
    public void refreshAdsPutsTheSamePromotedAppInSlotNineOfEveryCategory() {
        // The test repeats 20 times because randomIndex changes on each refresh. Every pick must
        // keep the link and the slot-9 image in step with the same MyMoreApps entry.
        for (int i = 0; i < 20; i++) {
            MyConstant.refreshAds();
            MyMoreApps app = MyConstant.myMoreApps.get(MyConstant.randomIndex);
            assertEquals(app.getLinkName(), MyConstant.randomCorrectLink1);
            for (int[] category : new int[][]{MyConstant.category_farm, MyConstant.category_wild,
                    MyConstant.category_sea, MyConstant.category_bird, MyConstant.category_reptile,
                    MyConstant.category_insect, MyConstant.category_pet}) {
                assertEquals(app.getImageName(), category[9]);
            }
        }
        // Slot 8 of the farm category holds a different image than slot 9.
        assertNotEquals(MyConstant.category_farm[8], MyConstant.category_farm[9]);
    }
}
