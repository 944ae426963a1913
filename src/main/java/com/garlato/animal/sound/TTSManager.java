/*
 * Wraps one Android TextToSpeech engine for the flash-card screens. initTts creates the engine,
 * and its asynchronous init callback sets locale, pitch 1.4 and rate 0.65, marks the manager
 * loaded and speaks a first prompt chosen by the activity type given to the constructor. Until
 * then initQueue and addQueue only log an error. shutDown releases the engine and works only after
 * initTts has created it.
 */
package com.garlato.animal.sound;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.pojo.ImageClass;

import java.util.List;
import java.util.Locale;

public class TTSManager {
    private TextToSpeech mTts = null;
    private Activity mActivity;
    private int mactivityType;
    private final List<ImageClass> imageClassList;

    private boolean isLoaded = false;
    private boolean isInstalled = true;

    private String mLang;

    public TTSManager(Activity ctx, int activityType, List<ImageClass> imageClassList) {
        this.mActivity = ctx;
        this.mactivityType = activityType;
        this.imageClassList = imageClassList;
    }

    /**
     * Maps a two-letter language code to a Locale, adding a region for Spanish, Hindi, Portuguese,
     * Russian, Bengali and the "in" code; any other code falls back to English, and a null code
     * throws NullPointerException from the string switch.
     */
    private Locale getLanguage(String mLang) {

        switch (mLang) {
            case "en":
                return Locale.ENGLISH;
            case "zh":
                System.out.println("strr:: inside ch");
                return Locale.CHINESE;
            case "it":
                System.out.println("strr:: inside it");
                return Locale.ITALIAN;
            case "de":
                return Locale.GERMAN;
            case "es":
                return new Locale("es", "ES");
            case "hi":
                return new Locale("hi", "IN");
            case "fr":
                return Locale.FRENCH;
            case "ja":
                return Locale.JAPANESE;
            case "ko":
                return Locale.KOREAN;
            case "pt":
                return new Locale("pt", "PT");
            case "ru":
                return new Locale("ru", "RU");
            case "bn":
                return new Locale("bn", "BD");
            case "in":
                return new Locale("in", "ID");
            default:
                return Locale.ENGLISH;
        }
    }

    private TextToSpeech.OnInitListener onInitListener = new TextToSpeech.OnInitListener() {
        public void onInit(int status) {
            // Any NullPointerException in this callback, such as one from a null language code, is
            // swallowed silently, and isLoaded then stays false if it came before that assignment.
            try {

                if (status == TextToSpeech.SUCCESS) {

                    // Language comes from LocaleHelper here; initQueue later replaces mLang with
                    // FlashCardActivity.language.
                    mLang = LocaleHelper.getLanguage(mActivity);

                    int result = mTts.setLanguage(getLanguage(mLang));

                    mTts.setPitch(1.4f);
                    mTts.setSpeechRate(0.65f);
                    // isLoaded is set even when the locale has missing data or no support; that
                    // case is only printed.
                    isLoaded = true;

                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        System.out.println("This Language is not supported");
                    }
                    // First prompt by screen type: the plain name for the main screen, the touch
                    // prompt for FlashCardActivity.pos in the quiz, and the touch prompt for
                    // QuizALLActivity.randomCorrect in the all-items quiz; any other type speaks
                    // nothing.
                    if (mactivityType == MyConstant.ACTIVITY_MAIN) {
                        playObjectSound(FlashCardActivity.pos);
                    } else if (mactivityType == MyConstant.ACTIVITY_QUIZ) {
                        playObjectSoundWithTouch(FlashCardActivity.pos);
                    } else if (mactivityType == MyConstant.ACTIVITY_QUIZALL) {
                        playObjectSoundWithTouch(QuizALLActivity.randomCorrect);
                    }
                } else {
                    Log.e("error", "Initialization Failed!");
                }
            } catch (NullPointerException e) {

            }
        }
    };

    /**
     * Appends text after any speech already queued, whereas initQueue flushes.
     */
    public void addQueue(String text) {

        if (isLoaded) {
            mTts.speak(text, TextToSpeech.QUEUE_ADD, null);
        } else {
            Log.e("error", "TTS Not Initialized");
        }
    }

    void initTts(final Context context) {
        try {
            mTts = new TextToSpeech(context, onInitListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Speaks text at once and drops anything queued; null text or an unloaded engine speaks
     * nothing, and engine exceptions are swallowed.
     */
    public void initQueue(String text) {
        mLang = FlashCardActivity.language;
        if (text != null) {

            try {
                if (isLoaded) {
                    mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    Log.e("error", "TTS Not Initialized");
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Speaks nothing for English items flagged as having a recorded name sound, leaving those to
     * the activity's clips; otherwise speaks the name through initQueue.
     */
    public void playObjectSound(int position) {

        if (mLang.equals("en")) {
            if (!imageClassList.get(0).isImageNameSoundIDFlag()) {
                String imageName = mActivity.getResources().getString((imageClassList.get(0).getImageName()));
                this.initQueue(imageName);
            }
        } else {
            String imageName = mActivity.getResources().getString((imageClassList.get(0).getImageName()));
            this.initQueue(imageName);
        }


    }

    /**
     * Like playObjectSound but with the R.string.touch prefix and the item at position, so in the
     * quiz it speaks the same text QuizActivity shows in its label.
     */
    public void playObjectSoundWithTouch(int position) {

        String touchPrefix = mActivity.getResources().getString(R.string.touch) + " ";

        if (mLang.equals("en")) {
            if (!imageClassList.get(position).isImageNameSoundIDFlag()) {
                String imageName = mActivity.getResources().getString((imageClassList.get(position).getImageName()));
                this.initQueue(touchPrefix + imageName);
            }
        } else {
            String imageName = mActivity.getResources().getString((imageClassList.get(position).getImageName()));
            this.initQueue(touchPrefix + imageName);
        }
    }

    public void shutDown() {
        mTts.shutdown();
    }
}
