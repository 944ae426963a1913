/*
 * Runs one picture-quiz round over FlashCardActivity.imageClassList: four tiles show the item at
 * FlashCardActivity.pos and three other random items in shuffled order, with a spoken and written
 * prompt built from R.string.touch and that item's name. onCreate wires the TTS helper, media
 * player and views, then setQuizImages fills choiceOrder and correctIndex, which onClick compares
 * with the tapped tile. A wrong tap shakes the tile, repeats the prompt and plays an error sound.
 * A right tap plays a success sound and spins the tile, and the activity finishes when the spin
 * ends.
 */
package com.garlato.animal.sound;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.ads.MyAdView;
import com.garlato.animal.sound.media.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class QuizActivity extends Activity implements View.OnClickListener {
    MyMediaPlayer mediaPlayer;
    MyAdView adView;
    TextView nameTextView;
    Animation wrongAnimation;
    Animation correctAnimation;
    Random random;
    TTSManager ttsManager = null;
    private ImageView imageView1, imageView2, imageView3, imageView4;
    private LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4;
    /**
     * Language code read once in onCreate; only "en" allows the recorded-clip path in
     * playObjectSound.
     */
    private String mLang;

    /**
     * Indices into FlashCardActivity.imageClassList shown by tiles 1 to 4, in shuffled order;
     * filled by setQuizImages.
     */
    int[] choiceOrder;
    /**
     * Slot from 0 to 3 in choiceOrder that holds FlashCardActivity.pos; onClick counts a tap as
     * correct only when the tapped tile's slot equals it.
     */
    int correctIndex;

    /**
     * Returns a uniform value in the inclusive range min..max: for min 0 and max 9 it is
     * nextInt(10) plus 0, so 0 to 9. Random.nextInt throws IllegalArgumentException when max is
     * below min, since the bound is then zero or negative.
     */
    public static int getRandomInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    /**
     * Draws until it has size - 1 distinct values from min..max, skipping FlashCardActivity.pos,
     * so the loop ends only if the range holds that many values other than pos. With size n and
     * range 0..n-1 it returns every index except pos in random order: for n 5 and pos 2, a
     * permutation of 0, 1, 3, 4.
     */
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        while (numbers.size() < size - 1) {
            int random = getRandomInt(min, max);
            if (!numbers.contains(random) && random != FlashCardActivity.pos) {
                numbers.add(random);
            }
        }
        return numbers;
    }

    private void setQuizImages() {
        try {

            // list holds every other item index in random order, so its first three entries are
            // three distinct wrong answers; fewer than four items makes list.get(2) throw, and the
            // catch below ends setup.
            ArrayList<Integer> list = getRandomNonRepeatingIntegers(FlashCardActivity.imageClassList.size(), 0, FlashCardActivity.imageClassList.size() - 1);
            System.out.println("list noFlashCard.pos" + FlashCardActivity.pos);
            for (int i = 0; i < list.size(); i++) {
                System.out.println("list no" + list.get(i));
            }


            List<Integer> newList = new ArrayList<>();
            newList.add(list.get(0));
            newList.add(list.get(1));
            newList.add(list.get(2));
            newList.add(FlashCardActivity.pos);

            Collections.shuffle(newList);

            choiceOrder = new int[newList.size()];
            // Records where the correct index landed: newList [3, 2, 4, 0] with pos 2 gives
            // correctIndex 1, so imageView2 is the right answer.
            for (int i = 0; i < newList.size(); i++) {
                choiceOrder[i] = newList.get(i);
                if (choiceOrder[i] == FlashCardActivity.pos) {
                    correctIndex = i;
                }
            }


            // Slot k of choiceOrder drives both layout k+1's background and imageView k+1's
            // picture; onClick relies on this pairing of tile and slot.
            linearLayout1.setBackgroundResource(FlashCardActivity.imageClassList.get(choiceOrder[0]).getImageBackgroundColor());
            Glide.with(this).load(FlashCardActivity.imageClassList.get(choiceOrder[0]).getImageResourceId()).dontAnimate().fitCenter().into(imageView1);


            linearLayout2.setBackgroundResource(FlashCardActivity.imageClassList.get(choiceOrder[1]).getImageBackgroundColor());
            Glide.with(this).load(FlashCardActivity.imageClassList.get(choiceOrder[1]).getImageResourceId()).dontAnimate().fitCenter().into(imageView2);


            linearLayout3.setBackgroundResource(FlashCardActivity.imageClassList.get(choiceOrder[2]).getImageBackgroundColor());
            Glide.with(this).load(FlashCardActivity.imageClassList.get(choiceOrder[2]).getImageResourceId()).dontAnimate().fitCenter().into(imageView3);

            linearLayout4.setBackgroundResource(FlashCardActivity.imageClassList.get(choiceOrder[3]).getImageBackgroundColor());
            Glide.with(this).load(FlashCardActivity.imageClassList.get(choiceOrder[3]).getImageResourceId()).dontAnimate().fitCenter().into(imageView4);

            // The typeface is loaded from FlashCardActivity.mContext's assets, so that static
            // context must already be set; the label shows the same prompt that is spoken.
            Typeface font = Typeface.createFromAsset(FlashCardActivity.mContext.getAssets(), LocaleHelper.TTF_PATH);
            nameTextView.setTypeface(font);
            nameTextView.setText(getResources().getString(R.string.touch) + " " + getResources().getString((FlashCardActivity.imageClassList.get(FlashCardActivity.pos).getImageName())));

        } catch (Exception e) {
            // Any exception is only printed; tiles after the failing step stay unset and
            // correctIndex keeps its previous value.
            e.printStackTrace();
        }
    }

    private void setupAdAtBottom() {
        adView = new MyAdView(QuizActivity.this);
        MobileAds.initialize(QuizActivity.this);

        FrameLayout frameLayoutTop = findViewById(R.id.adViewTop);
        // A stored buy choice of 0, which is also the default when nothing was saved, shows the ad
        // in the adViewTop frame; any other value hides the frame.
        if (SharedPreference.getBuyChoise(this) == 0) {
            adView.SetAD(frameLayoutTop);
        } else {
            frameLayoutTop.setVisibility(View.GONE);
        }
    }

    /**
     * Plays the recorded prompt for the item at index: the raw clip named touch if it exists, then
     * 500 ms later the item's own name sound, stopping the player before each clip.
     */
    private void speakWordsTouch(final int index) {
        mediaPlayer.StopMp();

        // getIdentifier returns 0 when no raw resource has that name, in which case only the
        // delayed name sound plays.
        int musicId = getBaseContext().getResources().getIdentifier("touch", "raw", getBaseContext().getPackageName());
        if (musicId != 0) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(musicId);
        }

        // Handler() binds to the calling thread's looper, the main thread here; the delayed clip
        // stops whatever is still playing, cutting off a touch clip longer than 500 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                mediaPlayer.StopMp();

                mediaPlayer.playSound(FlashCardActivity.imageClassList.get(index).getImageNameSoundID());

            }
        }, 500);
    }

    /**
     * Repeats the prompt for the correct item, then plays the wrong sound.
     */
    public void incorrect() {
        playObjectSound(FlashCardActivity.pos);
        mediaPlayer.playSound(R.raw.wrong);
    }

    @Override
    public void onClick(View view) {

        click();
        // Both animations are loaded fresh on each tap, and the listener is attached before any
        // tile starts one, so the finish at the spin's end is always in place.
        correctAnimation = AnimationUtils.loadAnimation(this, R.anim.clockwisefast);
        wrongAnimation = AnimationUtils.loadAnimation(this, R.anim.shake1);
        correctAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        // Each case compares the tile's slot number with correctIndex; taps on other views fall to
        // the empty default.
        switch (view.getId()) {
            case R.id.imageView1:
                if (correctIndex == 0) {
                    correct();
                    imageView1.startAnimation(this.correctAnimation);
                } else {
                    incorrect();
                    imageView1.startAnimation(this.wrongAnimation);
                }
                break;
            case R.id.imageView2:
                if (correctIndex == 1) {
                    correct();
                    imageView2.startAnimation(this.correctAnimation);
                } else {
                    incorrect();
                    imageView2.startAnimation(this.wrongAnimation);
                }
                break;
            case R.id.imageView3:
                if (correctIndex == 2) {
                    correct();
                    imageView3.startAnimation(this.correctAnimation);
                } else {
                    incorrect();
                    imageView3.startAnimation(this.wrongAnimation);
                }
                break;
            case R.id.imageView4:
                if (correctIndex == 3) {
                    correct();
                    imageView4.startAnimation(this.correctAnimation);
                } else {
                    incorrect();
                    imageView4.startAnimation(this.wrongAnimation);
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        // TextToSpeech starts asynchronously; with ACTIVITY_QUIZ its init callback speaks the
        // touch prompt for FlashCardActivity.pos once the engine is ready.
        ttsManager = new TTSManager(QuizActivity.this, MyConstant.ACTIVITY_QUIZ, FlashCardActivity.imageClassList);
        ttsManager.initTts(QuizActivity.this);
        mLang = LocaleHelper.getLanguage(getApplicationContext());

        mediaPlayer = new MyMediaPlayer(this);
        random = new Random();

        imageView1 = findViewById(R.id.imageView1);
        imageView1.setOnClickListener(this);
        imageView2 = findViewById(R.id.imageView2);
        imageView2.setOnClickListener(this);
        imageView3 = findViewById(R.id.imageView3);
        imageView3.setOnClickListener(this);
        imageView4 = findViewById(R.id.imageView4);
        imageView4.setOnClickListener(this);

        linearLayout1 = findViewById(R.id.imageViewLL1);
        linearLayout2 = findViewById(R.id.imageViewLL2);
        linearLayout3 = findViewById(R.id.imageViewLL3);
        linearLayout4 = findViewById(R.id.imageViewLL4);
        nameTextView = findViewById(R.id.tvName);

        // Runs after all views are found, since it writes into the layouts, image views and name
        // label.
        setQuizImages();
        setupAdAtBottom();

        // If the engine is not loaded yet, initQueue only logs and the text-to-speech prompt comes
        // from the TTS init callback instead; recorded English clips play at once.
        playObjectSound(FlashCardActivity.pos);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ttsManager.shutDown();
    }


    /**
     * Stops the media player, then speaks the prompt for the item at position; any exception, such
     * as an out-of-range position or a null language, is printed and nothing is spoken.
     */
    public void playObjectSound(int position) {
        try {
            mediaPlayer.StopMp();

            String touchPrefix = getResources().getString(R.string.touch) + " ";

            // Only English items flagged with a recorded name sound use media clips; every other
            // item, and every other language, goes to text-to-speech with the touch prefix.
            if (mLang.equals("en")) {
                if (FlashCardActivity.imageClassList.get(position).isImageNameSoundIDFlag())
                    speakWordsTouch(position);
                else {
                    String imageName = getResources().getString((FlashCardActivity.imageClassList.get(position).getImageName()));
                    // initQueue uses QUEUE_FLUSH, so this replaces any speech already queued.
                    ttsManager.initQueue(touchPrefix + imageName);
                }
            } else {
                String imageName = getResources().getString((FlashCardActivity.imageClassList.get(position).getImageName()));
                ttsManager.initQueue(touchPrefix + imageName);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void click() {
        mediaPlayer.playSound(R.raw.click);
    }

    /**
     * Success sound; onClick starts the spin right after, and the spin's end closes the activity.
     */
    public void correct() {
        mediaPlayer.playSound(R.raw.yupi);
    }
}
