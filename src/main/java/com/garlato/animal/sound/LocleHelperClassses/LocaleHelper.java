/*
 * Keeps the app's chosen UI language in the default shared preferences and applies it on request.
 * Each entry point ends in setLocale, which stores the code, switches the process default Locale
 * and the context's resource configuration, then picks a matching font file name into the static
 * TTF_PATH. getLanguage only reads the stored value, falling back to the device language. TTF_PATH
 * is process-wide state read elsewhere, so it only reflects a language after setLocale has run in
 * this process.
 */
package com.garlato.animal.sound.LocleHelperClassses;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    /**
     * Asset font name chosen by updateTTF; it is static, so every screen sees the last language
     * applied, and it stays "english.ttf" until setLocale runs.
     */
    public static String TTF_PATH = "english.ttf";
    private Typeface font;

    /**
     * Uses the device language only when no language has been stored yet; a stored choice always
     * wins.
     */
    public static void onCreate(Context context) {
        String lang = getPersistedData(context, Locale.getDefault().getLanguage());
        setLocale(context, lang);
    }


    public static void onCreate(Context context, String defaultLanguage) {
        String lang = getPersistedData(context, defaultLanguage);
        setLocale(context, lang);
    }

    /**
     * Reads the stored language without applying it, so resources and TTF_PATH are left as they
     * are.
     */
    public static String getLanguage(Context context) {

        return getPersistedData(context, Locale.getDefault().getLanguage());
    }

    private static String getPersistedData(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    private static void persist(Context context, String language) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(SELECTED_LANGUAGE, language);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getLanguage call right after this already sees the new code.
        editor.apply();
    }


    /**
     * The code is persisted first so that later onCreate or getLanguage calls return it even
     * before the resources and font are switched.
     */
    public static void setLocale(Context context, String language) {
        persist(context, language);
        updateResources(context, language);
        updateTTF(language);
    }


    private static void updateResources(Context context, String language) {


        Locale locale = new Locale(language);
        // Changes the JVM-wide default, so the fallback in getLanguage and any Locale-aware
        // formatting now use this language too.
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.locale = locale;
        // Only the Resources of the given context are updated; strings already inflated elsewhere
        // keep their old text until they are loaded again.
        res.updateConfiguration(config, res.getDisplayMetrics());

    }

    private static void updateTTF(String language) {
        // Matching is exact and case-sensitive, and a code with no case leaves TTF_PATH unchanged:
        // applying "ja" and then "sv" keeps "japanese.ttf", and "en_US" matches nothing.
        switch (language) {
            case "en":
                TTF_PATH = "english.ttf";
                break;
            case "es":
                TTF_PATH = "english.ttf";
                break;
            case "pt":
                TTF_PATH = "english.ttf";
                break;
            case "bn":
                TTF_PATH = "bengali.ttf";
                break;
            case "hi":
                TTF_PATH = "hindi.ttf";
                break;
            case "de":
                TTF_PATH = "english.ttf";
                break;
            case "ja":
                TTF_PATH = "japanese.ttf";
                break;
            case "it":
                TTF_PATH = "english.ttf";
                break;
            case "fr":
                TTF_PATH = "english.ttf";
                break;
            case "ko":
                TTF_PATH = "korean.ttf";
                break;
            case "zh":
                TTF_PATH = "chinese.ttf";
                break;
            case "in":
                TTF_PATH = "english.ttf";
                break;
            case "ru":
                TTF_PATH = "Kremlin_Kourier_II_Bold.ttf";
                break;

        }
    }


}
