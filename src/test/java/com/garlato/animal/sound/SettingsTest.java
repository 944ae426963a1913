/*
 * Covers the welcome screen's start counter and saved-language handling, the settings screen's
 * language rows, store links and play-pass option, and the language the speech engine uses on the
 * flash cards. The language is stored and read through LocaleHelper. Choosing one also updates the
 * static LocaleHelper.TTF_PATH and SettingActivity.LANGUAGE, which the tests read directly.
 */
package com.garlato.animal.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.LocleHelperClassses.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/**
 * The start counter, settings and languages, and speech in the chosen language.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Context context;

    @Before
    public void setUp() {
        Host.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eachStartCountsOnceAndAppliesTheSavedLanguage() throws Exception {
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // On the first start the counter is 1 and the stored language defaults to "en". The
        // welcome screen then forwards to MainActivity.
        assertEquals(1, WelcomeActivity.appStartTimes);
        assertEquals("en", LocaleHelper.getLanguage(context));
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // The default locale is reset to English after storing "de". The later checks can then
        // only pass if the welcome screen itself applies the saved language.
        LocaleHelper.setLocale(context, "de");
        Locale.setDefault(Locale.ENGLISH);
        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The start counter lives under "pref_name"/"pref_key" and reaches 2 on the second start.
        // At that point appStartTimesShowSetting reaches 1.
        assertEquals(2, new SharedPreference("pref_name", "pref_key").getValue(context));
        assertEquals(1, WelcomeActivity.appStartTimesShowSetting);
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", second.getResources().getConfiguration().locale.getLanguage());
    }

    private SettingActivity openSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnSettings).performClick();
        return Host.follow(main);
    }

    /**
     * Returns the resource id the row's background was inflated from. This tells the selected
     * gradient apart from the plain one.
     */
    private static int background(View row) {
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void choosingALanguageStoresAppliesAndHighlightsIt() throws Exception {
        SettingActivity settings = openSettings();
        // With the default "en" still stored, the English row opens highlighted.
        assertEquals(R.drawable.base_gradientselect, background(settings.findViewById(R.id.bg_en)));

        // A single click stores "ko", updates the activity configuration, switches the font and
        // speech locale, and moves the highlight from English to Korean.
        settings.findViewById(R.id.bg_ko).performClick();
        assertEquals("ko", LocaleHelper.getLanguage(context));
        assertEquals("ko", settings.getResources().getConfiguration().locale.getLanguage());
        assertEquals("korean.ttf", LocaleHelper.TTF_PATH);
        assertEquals(Locale.KOREAN, SettingActivity.LANGUAGE);
        assertEquals(R.drawable.base_gradientselect, background(settings.findViewById(R.id.bg_ko)));
        assertEquals(R.drawable.base_gradient, background(settings.findViewById(R.id.bg_en)));

        // Choosing a language shows a dialog. Its positive button starts the TTS data installer.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work queued by the dialog click run before checking the started intent.
        Host.idle(0);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(settings).getNextStartedActivity().getAction());

        // A newly opened settings screen highlights the stored "ko" row, so the highlight comes
        // from storage rather than from the previous screen.
        SettingActivity again = openSettings();
        assertEquals(R.drawable.base_gradientselect, background(again.findViewById(R.id.bg_ko)));
        again.findViewById(R.id.btnBack).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void indonesianUsesTheCodeIn() throws Exception {
        SettingActivity settings = openSettings();
        // Japanese is stored first. Choosing Indonesian then replaces the font with english.ttf
        // and uses the code "in" with region "ID", not "id".
        LocaleHelper.setLocale(context, "ja");
        settings.findViewById(R.id.bg_in).performClick();
        assertEquals("in", LocaleHelper.getLanguage(context));
        assertEquals("english.ttf", LocaleHelper.TTF_PATH);
        assertEquals(new Locale("in", "ID"), SettingActivity.LANGUAGE);
        assertEquals(R.drawable.base_gradientselect, background(settings.findViewById(R.id.bg_in)));
    }

    @Test
    public void aLanguageWithoutAFontKeepsTheLastFont() {
        // Hindi sets hindi.ttf. Swedish changes the stored language but leaves TTF_PATH at the
        // previous font.
        LocaleHelper.setLocale(context, "hi");
        LocaleHelper.setLocale(context, "sv");
        assertEquals("hindi.ttf", LocaleHelper.TTF_PATH);
        assertEquals("sv", LocaleHelper.getLanguage(context));
    }

    @Test
    public void storeLinksOpenAndAMissingStoreOrSpeechInstallerBreaksNothing() throws Exception {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.btnRateUs).performClick();
        // The rating link uses the market scheme with the app's package name.
        assertEquals("market://details?id=com.garlato.animal.sound",
                shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.btnMoreApps).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());

        // checkActivities(true) makes an intent with no matching activity fail to start. With that
        // set, the More Apps click and the TTS install offer start nothing, and the screen must
        // stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        settings.findViewById(R.id.btnMoreApps).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
        settings.findViewById(R.id.bg_fr).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(0);
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void playPassHidesMoreApps() throws Exception {
        // The play pass is stored before the screen is built, so the More Apps button is hidden at
        // creation.
        SharedPreference.setPlayPass(context, true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.btnMoreApps).getVisibility());
    }

    /**
     * Opens the farm flash cards under the given language. Nothing may be spoken until
     * speechReady() reports a successful init.
     */
    private ShadowTextToSpeech speechFor(String language) throws Exception {
        LocaleHelper.setLocale(context, language);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnFarm).performClick();
        FlashCardActivity cards = Host.follow(main);
        assertTrue(Host.shadowSpeech().getSpokenTextList().isEmpty());
        return Host.speechReady();
    }

    @Test
    public void speechUsesTheStoredLanguageOnceReady() throws Exception {
        ShadowTextToSpeech german = speechFor("de");
        // After init the engine uses German, and the first card's text "Cow" is spoken.
        assertEquals(Locale.GERMAN, german.getCurrentLanguage());
        assertEquals("Cow", german.getLastSpokenText());
    }

    @Test
    public void speechFallsBackToEnglishForAnUnknownLanguage() throws Exception {
        // The unknown code "xx" leaves the engine on English.
        assertEquals(Locale.ENGLISH, speechFor("xx").getCurrentLanguage());
    }
}
