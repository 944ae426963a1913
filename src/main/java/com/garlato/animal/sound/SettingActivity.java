/*
 * Lets the user pick one of thirteen interface languages from a column of tappable rows, and also
 * offers a back button, a store search link and a rating link. Each tap first plays a click sound.
 * A language tap then sends a short code through LocaleHelper.setLocale, repaints the rows so only
 * the chosen one has the selected gradient, stores the matching Locale in the static LANGUAGE
 * field, and finally asks whether to install text-to-speech voice data. On entry, onCreate reads
 * the saved code back from LocaleHelper and runs the same setLocale and repaint steps so the
 * current choice is highlighted. The same code string drives setLocale, updateView and
 * getLanguage, so all three must know the same set of codes.
 */
package com.garlato.animal.sound;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.tool.RemoveBackButton;

import java.util.Locale;

/**
 * Serves as the single click listener for every language row and for the back, more-apps and rate
 * buttons; onClick tells them apart only by view id.
 */
public class SettingActivity extends Activity implements View.OnClickListener {
    /**
     * Public and static, so other code can read the last chosen language without a reference to
     * this screen; it starts as English, and in this class only the language cases in onClick
     * write it.
     */
    public static Locale LANGUAGE = Locale.ENGLISH;
    /**
     * Created in onCreate and used by playClickSound, which every click runs before anything else.
     */
    MyMediaPlayer mediaPlayer;
    /**
     * Created lazily in onCreate with fixed name and key strings; onResume uses the static
     * getPlayPass instead of this instance.
     */
    SharedPreference sharedPreference;
    /**
     * One tappable row per language, each repainted by the setBackground methods. Field suffixes
     * are not always the language codes: bg_sp is "es", bg_ch is "zh", bg_gr is "de", bg_be is
     * "bn" and bg_in is "in".
     */
    private LinearLayout bg_sp;
    private LinearLayout bg_fr;
    private LinearLayout bg_ch;
    private LinearLayout bg_gr;
    private LinearLayout bg_en;
    private LinearLayout bg_ko;
    private LinearLayout bg_ja;
    private LinearLayout bg_pt;
    private LinearLayout bg_it;
    private LinearLayout bg_ru;
    private LinearLayout bg_in;
    private LinearLayout bg_hi;
    private LinearLayout bg_be;

    /**
     * Hidden in onResume when SharedPreference.getPlayPass returns true.
     */
    private ImageView btnMoreApps;
    private ImageView btnRateUs;
    private ImageView btnBack;
    /**
     * Reassigned for each label in onCreate, so after onCreate it holds only the last typeface
     * loaded.
     */
    private Typeface fontLanguage;
    private ImageView btnCH;
    private ImageView btnEN;
    private ImageView btnFR;
    private ImageView btnGR;
    private ImageView btnIT;
    private ImageView btnJA;
    private ImageView btnKO;

    /**
     * Gives the hardware back key the same result as the on-screen back image, which calls finish
     * in onClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {

        // Runs for every click, the back button included, so the sound starts before the screen
        // closes or the store opens.
        playClickSound();
        // Any id not listed falls through with only the click sound played.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;

            case R.id.btnMoreApps:
                // If no app on the device handles market: links, openURL only logs a warning and
                // the screen stays as it is.
                openURL("market://search?q=pub:Example Publisher");
                break;
            case R.id.btnRateUs:
                // Uses this app's own package name, so the store opens on this app's own listing
                // page.
                openURL("market://details?id=com.garlato.animal.sound");
                break;

            // Every language case runs the same four steps in the same order: apply the locale,
            // repaint the rows, set LANGUAGE, show the voice-data dialog. For example, tapping
            // bg_gr passes "de", paints bg_gr as selected, and sets LANGUAGE to Locale.GERMAN.
            case R.id.bg_en:
                LocaleHelper.setLocale(SettingActivity.this, "en");
                updateView("en");
                LANGUAGE = getLanguage("en");
                alertDialog();
                break;

            // The French row; getLanguage returns Locale.FRENCH, with no country.
            case R.id.bg_fr:
                LocaleHelper.setLocale(SettingActivity.this, "fr");
                updateView("fr");
                LANGUAGE = getLanguage("fr");
                alertDialog();
                break;

            // The row field is bg_gr, but the code sent everywhere is "de".
            case R.id.bg_gr:
                LocaleHelper.setLocale(SettingActivity.this, "de");
                updateView("de");
                LANGUAGE = getLanguage("de");
                alertDialog();
                break;

            // The Italian row; getLanguage returns Locale.ITALIAN, with no country.
            case R.id.bg_it:
                LocaleHelper.setLocale(SettingActivity.this, "it");
                updateView("it");
                LANGUAGE = getLanguage("it");
                alertDialog();
                break;

            // The Korean row; getLanguage returns Locale.KOREAN, with no country.
            case R.id.bg_ko:
                LocaleHelper.setLocale(SettingActivity.this, "ko");
                updateView("ko");
                LANGUAGE = getLanguage("ko");
                alertDialog();
                break;

            // The Japanese row; getLanguage returns Locale.JAPANESE, with no country.
            case R.id.bg_ja:
                LocaleHelper.setLocale(SettingActivity.this, "ja");
                updateView("ja");
                LANGUAGE = getLanguage("ja");
                alertDialog();
                break;


            // The Spanish row's id is bg_sp, but the code is "es"; getLanguage gives a Locale with
            // language "es" and country "ES".
            case R.id.bg_sp:
                LocaleHelper.setLocale(SettingActivity.this, "es");
                updateView("es");
                LANGUAGE = getLanguage("es");
                alertDialog();
                break;


            // The row field is bg_ch, but the code is "zh", which getLanguage maps to
            // Locale.CHINESE.
            case R.id.bg_ch:
                LocaleHelper.setLocale(SettingActivity.this, "zh");
                updateView("zh");
                LANGUAGE = getLanguage("zh");
                alertDialog();
                break;



            // The Portuguese row; getLanguage adds the country "PT" to the code "pt".
            case R.id.bg_pt:
                LocaleHelper.setLocale(SettingActivity.this, "pt");
                updateView("pt");
                LANGUAGE = getLanguage("pt");
                alertDialog();
                break;

            // The Russian row; getLanguage adds the country "RU" to the code "ru".
            case R.id.bg_ru:
                LocaleHelper.setLocale(SettingActivity.this, "ru");
                updateView("ru");
                LANGUAGE = getLanguage("ru");
                alertDialog();
                break;

            // Sends "in" as the code for this row; getLanguage pairs it with the country "ID".
            case R.id.bg_in:
                LocaleHelper.setLocale(SettingActivity.this, "in");
                updateView("in");
                LANGUAGE = getLanguage("in");
                alertDialog();
                break;


            // The Hindi row; getLanguage pairs "hi" with the country "IN".
            case R.id.bg_hi:
                LocaleHelper.setLocale(SettingActivity.this, "hi");
                updateView("hi");
                LANGUAGE = getLanguage("hi");
                alertDialog();
                break;


            // The row field is bg_be, but the code is "bn", which getLanguage pairs with the
            // country "BD".
            case R.id.bg_be:
                LocaleHelper.setLocale(SettingActivity.this, "bn");
                updateView("bn");
                LANGUAGE = getLanguage("bn");
                alertDialog();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, because the views are looked up in this layout.
        setContentView(R.layout.setting);

        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        // Each row registers this activity as its listener; onClick then sends it to the language
        // case that matches its id.
        bg_ch = findViewById(R.id.bg_ch);
        bg_ch.setOnClickListener(this);


        bg_en = findViewById(R.id.bg_en);
        bg_en.setOnClickListener(this);


        bg_fr = findViewById(R.id.bg_fr);
        bg_fr.setOnClickListener(this);


        bg_gr = findViewById(R.id.bg_gr);
        bg_gr.setOnClickListener(this);


        bg_it = findViewById(R.id.bg_it);
        bg_it.setOnClickListener(this);


        bg_ja = findViewById(R.id.bg_ja);
        bg_ja.setOnClickListener(this);


        bg_ko = findViewById(R.id.bg_ko);
        bg_ko.setOnClickListener(this);


        bg_ko.setOnClickListener(this);

        bg_sp = findViewById(R.id.bg_sp);
        bg_sp.setOnClickListener(this);


        bg_pt = findViewById(R.id.bg_pt);
        bg_pt.setOnClickListener(this);


        bg_ru = findViewById(R.id.bg_ru);
        bg_ru.setOnClickListener(this);


        bg_in = findViewById(R.id.bg_in);
        bg_in.setOnClickListener(this);


        bg_hi = findViewById(R.id.bg_hi);
        bg_hi.setOnClickListener(this);


        bg_be = findViewById(R.id.bg_be);
        bg_be.setOnClickListener(this);


        // Built here, before any click can be handled, because clicks only arrive after onCreate
        // returns.
        mediaPlayer = new MyMediaPlayer(this);
        // More Apps is wired up here but may be hidden again in onResume.
        btnMoreApps = findViewById(R.id.btnMoreApps);
        btnMoreApps.setOnClickListener(this);

        btnRateUs = findViewById(R.id.btnRateUs);
        btnRateUs.setOnClickListener(this);

        // Reads the stored code and runs the same setLocale and updateView steps a tap would. It
        // does not set LANGUAGE or show the dialog. If the code matches none of updateView's
        // cases, every row keeps the background from the layout and none is highlighted.
        String language =LocaleHelper.getLanguage(getApplicationContext());
        LocaleHelper.setLocale(SettingActivity.this, language);
        updateView(language);


        // The English label and the "choose" heading share english.ttf.
        TextView tv = findViewById(R.id.tv_en);
        TextView tv_choose = findViewById(R.id.choose);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv.setTypeface(fontLanguage);
        tv_choose.setTypeface(fontLanguage);


        // Chinese, Korean, Japanese, Russian, Hindi and Bengali labels each load their own font
        // file from assets. The Latin-script labels reuse english.ttf, loading it again each time.
        tv = findViewById(R.id.tv_ch);
        fontLanguage = Typeface.createFromAsset(getAssets(), "chinese.ttf");
        tv.setTypeface(fontLanguage);

        tv = findViewById(R.id.tv_fr);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv.setTypeface(fontLanguage);

        tv = findViewById(R.id.tv_gr);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv.setTypeface(fontLanguage);


        tv = findViewById(R.id.tv_it);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv.setTypeface(fontLanguage);


        tv = findViewById(R.id.tv_ko);
        fontLanguage = Typeface.createFromAsset(getAssets(), "korean.ttf");
        tv.setTypeface(fontLanguage);

        tv = findViewById(R.id.tv_ja);
        fontLanguage = Typeface.createFromAsset(getAssets(), "japanese.ttf");
        tv.setTypeface(fontLanguage);

        tv = findViewById(R.id.tv_sp);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv.setTypeface(fontLanguage);

        tv = findViewById(R.id.tv_pt);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv.setTypeface(fontLanguage);

        tv = findViewById(R.id.tv_ru);
        fontLanguage = Typeface.createFromAsset(getAssets(), "Kremlin_Kourier_II_Bold.ttf");
        tv.setTypeface(fontLanguage);

        tv = findViewById(R.id.tv_in);
        fontLanguage = Typeface.createFromAsset(getAssets(), "english.ttf");
        tv.setTypeface(fontLanguage);

        tv = findViewById(R.id.tv_hi);
        fontLanguage = Typeface.createFromAsset(getAssets(), "hindi.ttf");
        tv.setTypeface(fontLanguage);

        tv = findViewById(R.id.tv_be);
        fontLanguage = Typeface.createFromAsset(getAssets(), "bengali.ttf");
        tv.setTypeface(fontLanguage);


        // The back image's id btnBack is handled in onClick by finishing the screen.
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so it is applied again when the user comes back from the store or
        // from the voice-data installer started from this screen.
        RemoveBackButton.hideBackButtonBar(SettingActivity.this);
        // This class only ever sets the button to GONE, never back to VISIBLE, so once hidden it
        // stays hidden while this activity lives.
        if (SharedPreference.getPlayPass(SettingActivity.this)) {
            btnMoreApps.setVisibility(View.GONE);

        }
    }


    /**
     * Wraps the string in an ACTION_VIEW intent and lets the system choose the handler. A missing
     * handler is caught and logged with an empty tag, and the user sees nothing.
     */
    public void openURL(String url) {
        Uri marketUri = Uri.parse(url);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Log.w("", "Android Market is not installed");
        }

    }

    /**
     * Turns a short code into a Locale. Codes not listed keep the English default. Some cases add
     * a country (bn_BD, es_ES, ru_RU, pt_PT, in_ID, hi_IN), and the others use a language-only
     * constant, so "pt" gives pt_PT while "fr" gives plain French.
     */
    private Locale getLanguage(String language) {

        // Returned as-is for any code the switch does not match, such as an empty or unknown
        // string.
        Locale myLocale = Locale.ENGLISH;


        switch (language) {
            case "en":
                myLocale = Locale.ENGLISH;
                break;
            case "fr":
                myLocale = Locale.FRENCH;
                break;
            case "de":
                myLocale = Locale.GERMAN;
                break;
            case "it":
                myLocale = Locale.ITALIAN;
                break;
            case "ko":
                myLocale = Locale.KOREAN;
                break;
            case "bn":
                myLocale = new Locale("bn", "BD");
                break;
            case "ja":
                myLocale = Locale.JAPANESE;
                break;
            case "es":
                myLocale = new Locale("es", "ES");
                break;
            case "ru":
                myLocale = new Locale("ru", "RU");
                break;
            case "pt":
                myLocale = new Locale("pt", "PT");
                break;
            case "zh":
                myLocale = Locale.CHINESE;
                break;
            case "in":
                myLocale = new Locale("in", "ID");
                break;
            case "hi":
                myLocale = new Locale("hi", "IN");
                break;

        }

        return myLocale;
    }

    /**
     * Sends a code to the setBackground method for its row. An unmatched code changes no
     * background, leaving the previous highlight in place.
     */
    private void updateView(String lang) {

        switch (lang) {
            case "en":

                setBackgroundUSA();
                break;
            case "fr":

                setBackgroundFrench();
                break;
            case "de":

                setBackgroundGerman();

                break;
            case "it":

                setBackgroundItalian();
                break;
            case "ko":

                setBackgroundKorian();

                break;
            case "bn":
                setBackgroundBengali();
                break;
            case "ja":
                setBackgroundJapnese();
                break;
            case "es":
                setBackgroundSpanish();
                break;
            case "ru":
                setBackgroundRusia();
                break;
            case "pt":
                setBackgroundPortuguese();
                break;

            case "zh":
                setBackgroundChinese();
                break;
            case "in":
                setBackgroundIndonesia();
                break;
            case "hi":
                setBackgroundHindi();
                break;

        }
    }

    /**
     * Returns true only when there is an active network and it reports as connected; a null active
     * network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Plays the raw click resource through the helper created in onCreate.
     */
    public void playClickSound() {
        mediaPlayer.playSound(R.raw.click);
    }


    /**
     * Every setBackground method sets all thirteen rows: one gets the selected gradient and the
     * other twelve get the plain one. This clears the old highlight whichever row had it. A new
     * language row must be added to every one of these methods.
     */
    private void setBackgroundUSA() {

        bg_en.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }

    /**
     * Selects bg_it. The plain rows are listed in a different order than in other methods, which
     * has no effect because each row gets exactly one call.
     */
    private void setBackgroundItalian() {

        bg_it.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }

    /**
     * Selects bg_ko, reached from the "ko" case in updateView.
     */
    private void setBackgroundKorian() {

        bg_ko.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }

    /**
     * Selects bg_gr, the row for the "de" code.
     */
    private void setBackgroundGerman() {

        bg_gr.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);

    }

    /**
     * Selects bg_fr, reached from the "fr" case.
     */
    private void setBackgroundFrench() {

        bg_fr.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }

    /**
     * Selects bg_ch, the row for the "zh" code.
     */
    private void setBackgroundChinese() {

        bg_ch.setBackgroundResource(R.drawable.base_gradientselect);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }

    /**
     * Selects bg_sp, the row for the "es" code.
     */
    private void setBackgroundSpanish() {

        bg_sp.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }

    /**
     * Selects bg_ja, reached from the "ja" case.
     */
    private void setBackgroundJapnese() {

        bg_ja.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }

    /**
     * Selects bg_in, reached from the "in" case.
     */
    private void setBackgroundIndonesia() {

        bg_in.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }

    /**
     * Selects bg_ru, reached from the "ru" case.
     */
    private void setBackgroundRusia() {

        bg_ru.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }


    /**
     * Selects bg_pt, reached from the "pt" case.
     */
    private void setBackgroundPortuguese() {

        bg_pt.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }

    /**
     * Selects bg_hi, reached from the "hi" case.
     */
    private void setBackgroundHindi() {

        bg_hi.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
        bg_be.setBackgroundResource(R.drawable.base_gradient);
    }


    /**
     * Selects bg_be, the row for the "bn" code.
     */
    private void setBackgroundBengali() {

        bg_be.setBackgroundResource(R.drawable.base_gradientselect);
        bg_ch.setBackgroundResource(R.drawable.base_gradient);
        bg_en.setBackgroundResource(R.drawable.base_gradient);
        bg_fr.setBackgroundResource(R.drawable.base_gradient);
        bg_it.setBackgroundResource(R.drawable.base_gradient);
        bg_gr.setBackgroundResource(R.drawable.base_gradient);
        bg_ja.setBackgroundResource(R.drawable.base_gradient);
        bg_sp.setBackgroundResource(R.drawable.base_gradient);
        bg_pt.setBackgroundResource(R.drawable.base_gradient);
        bg_ru.setBackgroundResource(R.drawable.base_gradient);
        bg_in.setBackgroundResource(R.drawable.base_gradient);
        bg_hi.setBackgroundResource(R.drawable.base_gradient);
        bg_ko.setBackgroundResource(R.drawable.base_gradient);
    }

    // Offers to open the text-to-speech data installer for the newly chosen language
    private void alertDialog() {
        // Uses the custom alert style, so the dialog's look comes from that style rather than the
        // default theme.
        AlertDialog.Builder dialog = new AlertDialog.Builder(SettingActivity.this,R.style.AlertDialogCustom);
        dialog.setMessage(R.string.language_alert);
        dialog.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // No package or component is set, so the system chooses which installed engine
                // handles the action.
                Intent installIntent = new Intent();
                // Asks the system's text-to-speech engine to let the user install voice data.
                // Choosing "no" just closes the dialog. Without an installer the failure is only
                // logged, as in openURL.
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                try {
                    startActivity(installIntent);
                } catch (ActivityNotFoundException e) {
                    Log.w("", "No text-to-speech data installer");
                }
            }
        });
        dialog.setNegativeButton(R.string.no, null);
        // show does not block. By the time the user answers, the locale, the highlight and
        // LANGUAGE have already changed, so "no" undoes none of them.
        dialog.show();
    }

}
