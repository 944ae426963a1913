/*
 * Reads and writes small flags and counters in app-private SharedPreferences files, each value
 * kept under a fixed file name and key. Static helpers cover the buy choice, play pass,
 * storage-permission answers and one first-run flag. An instance carries a file and key chosen by
 * its creator for an int value, and also serves another first-run flag, a dialog flag and an
 * ad-free flag. Every write goes through apply(), which updates the in-memory values at once and
 * saves to disk in the background. Each getter supplies its own default for a missing entry.
 */
package com.garlato.animal.sound;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {

    /**
     * Each NAME constant is a preferences file name and the matching KEY the entry within it.
     */
    public static final String PREFS_NAME_AL = "pref_name";
    public static final String PREFS_KEY_AL = "pref_key";

    public static final String PREFS_NAME_ADFREE = "pref_name_adfree";
    public static final String PREFS_KEY_ADFREE = "pref_key_adfree";

    public static final String PREFS_NAME_LANG = "pref_name_lang";
    public static final String PREFS_KEY_LANG = "pref_key_lang";

    public static final String PREFS_NAME_SOUND = "pref_name_sound";
    public static final String PREFS_KEY_SOUND = "pref_key_sound";

    public static final String PREFS_NAME_NS = "pref_name_nevershow";
    public static final String PREFS_KEY_NS = "pref_key_nevershow";

    public static final String PREFS_NAME_ISSHOWNEWAPP = "pref_name_isshownewapp";
    public static final String PREFS_KEY_ISSHOWNEWAPP = "pref_key_isshownewapp";

    public static final String PREF_NAME_PLAY = "PLAY";
    public static final String PREF_KEY_PLAY = "PASS";

    public static final String PREF_NAME_STORAGE_PERMISSION_NEVER = "name_storage_permission_never";
    public static final String PREF_KEY_STORAGE_PERMISSION_NEVER = "key_storage_permission_never";

    public static final String PREF_NAME_STORAGE_PERMISSION_NEVER_New = "name_storage_permission_never_new";
    public static final String PREF_KEY_STORAGE_PERMISSION_NEVER_New = "key_storage_permission_never_new";

    public static final String PREF_NAME_FIRST_TIME = "first_time_name";
    public static final String PREF_KEY_FIRST_TIME = "first_time_key";

    public static final String PREF_NAME_FIRST_TIME_PP = "name_first_time_pp";
    public static final String PREF_KEY_FIRST_TIME_PP = "key_first_time_pp";


    /**
     * File and key used by getValue, save, removeValue and clearSharedPreference; set only by the
     * constructor.
     */
    public String PREFS_NAME;
    public String PREFS_KEY;
    /**
     * Last preferences object opened by getDialogNoShow; no other method reads it.
     */
    private SharedPreferences sharedPrefisShow;


    public SharedPreference(String prefsName, String prefsKey) {
        this.PREFS_NAME = prefsName;
        this.PREFS_KEY = prefsKey;
    }

    /**
     * Clears every entry in the PREFS_NAME file, not only PREFS_KEY; removeValue drops just the
     * one key.
     */
    public void clearSharedPreference(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }

    public static void setBuyChoise(Context context, int value) {
        // The buy choice lives in the SCORE file under the literal key BUY rather than any
        // constant above; getBuyChoise reads the same pair.
        SharedPreferences sharedPreferences = context.getSharedPreferences("SCORE",
                Context.MODE_PRIVATE); //Assigning shared preferences
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("BUY", value);
        editor.apply();
    }

    /**
     * Returns 0 when nothing was stored; QuizActivity shows ads only for 0.
     */
    public static int getBuyChoise(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SCORE",
                Context.MODE_PRIVATE);
        //Getting value
        return sharedPreferences.getInt("BUY", 0);
    }

    public static void setPlayPass(Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_PLAY,
                Context.MODE_PRIVATE); //Assigning shared preferences
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_KEY_PLAY, value);
        editor.apply();
    }

    /**
     * Reads false until setPlayPass stores a value.
     */
    public static boolean getPlayPass(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_PLAY,
                Context.MODE_PRIVATE);
        //Getting value
        return sharedPreferences.getBoolean(PREF_KEY_PLAY, false);
    }

    public static void saveStoragePermissionNever(Context context, boolean permissionNever) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_STORAGE_PERMISSION_NEVER,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_KEY_STORAGE_PERMISSION_NEVER, permissionNever);
        editor.apply();
    }

    /**
     * Reads false until saveStoragePermissionNever stores true.
     */
    public static boolean getStoragePermissionNever(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_STORAGE_PERMISSION_NEVER,
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_KEY_STORAGE_PERMISSION_NEVER, false);
    }

    public static void saveStoragePermissionNeverNew(Context context, int permissionNever) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_STORAGE_PERMISSION_NEVER_New,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_KEY_STORAGE_PERMISSION_NEVER_New, permissionNever);
        editor.apply();
    }

    /**
     * Int form of the storage-permission answer, in its own file; reads 0 when never saved.
     */
    public static int getStoragePermissionNeverNew(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_STORAGE_PERMISSION_NEVER_New,
                Context.MODE_PRIVATE);
        return sharedPreferences.getInt(PREF_KEY_STORAGE_PERMISSION_NEVER_New, 0);
    }

    /**
     * Defaults to true, so a fresh install counts as first run until saveSettingFirstTime stores
     * false.
     */
    public boolean getSettingFirstTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_FIRST_TIME,
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_KEY_FIRST_TIME, true);
    }

    public void saveSettingFirstTime(Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_FIRST_TIME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_KEY_FIRST_TIME, value);
        editor.apply();
    }

    public static void saveFirstTimePlayPass(Context context, boolean permissionNever) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_FIRST_TIME_PP,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_KEY_FIRST_TIME_PP, permissionNever);
        editor.apply();
    }

    /**
     * Also true by default, kept in a file separate from the other first-run flag.
     */
    public static boolean getFirstTimePlayPass(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME_FIRST_TIME_PP,
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(PREF_KEY_FIRST_TIME_PP, true);
    }

    public boolean getDialogNoShow(Context ctx) {

        // A missing entry reads false.
        sharedPrefisShow = ctx.getSharedPreferences(PREFS_NAME_ISSHOWNEWAPP, Context.MODE_PRIVATE);
        return sharedPrefisShow.getBoolean(PREFS_KEY_ISSHOWNEWAPP, false);
    }

    public void setDialogNoShow(Context ctx, boolean b) {
        try {
            SharedPreferences.Editor editor = ctx.getSharedPreferences(PREFS_NAME_ISSHOWNEWAPP,
                    Context.MODE_PRIVATE).edit();
            editor.putBoolean(PREFS_KEY_ISSHOWNEWAPP, b);
            editor.apply();
        } catch (NullPointerException e) {
            // A null ctx ends here; the exception is only printed and the flag stays as it was.
            e.printStackTrace();
        }
    }


    /**
     * Reads the int at PREFS_KEY in PREFS_NAME; 0 when missing, including after removeValue or
     * clearSharedPreference.
     */
    public int getValue(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(PREFS_KEY, 0);
    }

    // The ad-free flag is stored under the preference file's name as its key.
    public boolean getValueBool(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME_ADFREE, Context.MODE_PRIVATE);
        // Reads true when nothing was saved, so the flag stays on until saveBoolean writes false.
        return prefs.getBoolean(PREFS_NAME_ADFREE, true);
    }

    public void saveBoolean(Context context, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME_ADFREE,
                Context.MODE_PRIVATE).edit();
        // Same file and key as getValueBool, so the two stay paired.
        editor.putBoolean(PREFS_NAME_ADFREE, value);
        editor.apply();
    }

    /**
     * Writes the int under this instance's own file and key, read back by getValue.
     */
    public void save(Context context, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(PREFS_KEY, value);
        editor.apply();
    }

    /**
     * Removes only PREFS_KEY and leaves other entries in the file; getValue then returns 0.
     */
    public void removeValue(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(PREFS_KEY);
        editor.apply();
    }

}
