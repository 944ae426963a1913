/*
 * Runs a memory-matching round on six tiles that hold three image pairs: the flash card at
 * FlashCardActivity.pos and two other images from FlashCardActivity.imageClassList drawn at
 * random. onCreate connects the six tiles to onClick, builds the board through setQuizImages, and
 * sets up TTS, the media player and the ad. A tile click in onClick either picks a first tile and
 * speaks its name, or compares the clicked tile with the held first tile. Equal values slide both
 * tiles out and count a match; unequal values repeat the first tile's prompt with a wrong sound
 * and keep the selection. The third match shows the end scene and finishes the activity two
 * seconds later; names come from recorded clips only in English when a clip exists, and from the
 * TTS queue otherwise.
 */
package com.garlato.animal.sound;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.ads.MyAdView;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.tool.RemoveBackButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * This class is responsible for showing match activity.
 */

public class MatchActivity extends Activity implements View.OnClickListener{

   /**
    * Background containers of the six tiles; layout n wraps imageView n and gets the
    * selectedborder drawable when its tile is picked or matched.
    */
   private LinearLayout linearLayout1;
    private LinearLayout linearLayout2;
    private LinearLayout linearLayout3;

    private LinearLayout linearLayout4;
    private LinearLayout linearLayout5;
    private LinearLayout linearLayout6;
    /**
     * Lock flags, one per tile, set when the tile becomes the first selection or the second half
     * of a match. onClick ignores clicks on a locked tile, so a selected first tile can be neither
     * deselected nor matched with itself.
     */
    private boolean imageView1Bool;
    private boolean imageView2Bool;
    private boolean imageView3Bool;
    private boolean imageView4Bool;
    int spareCounter = 0;
    private boolean imageView5Bool;
    private boolean imageView6Bool;
    /**
     * True while one tile is selected and waiting for a partner; a match clears it, a mismatch
     * leaves it set so the player keeps trying against the same first tile.
     */
    private boolean selectFirstBool;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private ImageView imageView6;
    /**
     * Holds randomly shuffled tiles to show in the tile view.
     */
    int[] shuffledTiles;
    /**
     * Image index of the first selected tile.
     */
    int selectedIndex;
    /**
     * Counts matched pairs; the board holds three pairs, so the click that raises it to 3 takes
     * the completion path instead of the normal match path.
     */
    int matchCount = 0;
    /**
     * Generates random numbers.
     */
    Random random;
    /**
     * Animations
     */
    Animation shakeAnimation;
    /**
     * Reloaded at the start of every onClick, so each click gets fresh instances.
     */
    Animation clockwiseAnimation;
    Animation slideOutAnimation;
    /**
     * Created in onCreate and shut down in onDestroy; speaks names whenever no recorded clip is
     * used.
     */
    TTSManager ttsManager = null;


    /**
     * Must be constructed before setAd runs, since setAd calls SetAD on it.
     */
    MyAdView adView;
    LinearLayout selectedLayout;
    /**
     * View of the first selected tile; on a match it slides out and is hidden together with the
     * clicked tile.
     */
    ImageView selectedImageView;
    /**
     * middleLayout holds the tile board and completeLayout the end scene; animateCompleteScene
     * swaps their visibility.
     */
    LinearLayout middleLayout;
    LinearLayout completeLayout;
    ImageView clownImageView;
    ImageView ballImageView;
    MyMediaPlayer mediaPlayer;
    /**
     * Language code read once in onCreate; only "en" allows the recorded name clips and the spoken
     * intro, and every other value goes through TTS.
     */
    private String mLang;
    /**
     * Tile positions 0 to 5 that hold the current flash card's image, filled by setQuizImages; it
     * has two slots because that image appears exactly twice on the board.
     */
    int[] matchPositions;
    /**
     * Next free slot in matchPositions; it is never reset, so a second call to setQuizImages would
     * write past slot 1 and throw ArrayIndexOutOfBoundsException, which the NullPointerException
     * handler there does not catch.
     */
    int matchPosIndex = 0;

    /**
     * Replaces the board with the end scene and starts endless animations: the ball spins and the
     * clown shakes until the activity finishes. Fresh Animation objects are loaded here because
     * their repeat count is changed to INFINITE.
     */
    private void animateCompleteScene()
    {
        middleLayout.setVisibility(View.GONE);
        completeLayout.setVisibility(View.VISIBLE);
        Animation clockwiseAnim = AnimationUtils.loadAnimation(this,R.anim.clockwisefast);
        Animation shakeAnim = AnimationUtils.loadAnimation(this,R.anim.shake);
        shakeAnim.setRepeatCount(Animation.INFINITE);
        clockwiseAnim.setRepeatCount(Animation.INFINITE);
        ballImageView.startAnimation(clockwiseAnim);
        clownImageView.startAnimation(shakeAnim);
    }
    /**
     * Shows the end scene, then finishes after 2000 ms so the scene stays visible that long. It is
     * called from onClick on the UI thread, so runOnUiThread runs the Runnable at once and the new
     * Handler is bound to the main looper.
     */
    private void finishActivity() {
        animateCompleteScene();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }
        });

    }

    /**
     * Returns a value in the inclusive range min..max: nextInt((max - min) + 1) yields 0..max-min,
     * then min is added; for min 0 and max 4 that is nextInt(5), giving 0 to 4. A max below min
     * gives a non-positive bound, and nextInt throws IllegalArgumentException.
     */
    public static int getRandomInt(int min, int max) {
        Random r = new Random();
        return r.nextInt((max - min ) + 1) + min;
    }
    /**
     * Collects size - 1 distinct values from min..max by rejection: a draw is kept only if it is
     * not already present and is not FlashCardActivity.pos. With size equal to the list length and
     * range 0..size-1, as setQuizImages calls it, the result is every index except pos in random
     * order; for size 5 and pos 2 it could be [4, 0, 3, 1]. For size 0 or 1 the loop never runs
     * and the list is empty.
     */
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        ArrayList<Integer> numbers = new ArrayList<>();
        // The loop ends only once size - 1 values are accepted, so the range must hold at least
        // that many values other than pos or it never terminates.
        while (numbers.size() < size-1) {
            int random = getRandomInt(min,max);
            if (!numbers.contains(random)) {
               if(random != FlashCardActivity.pos)
               {
                  numbers.add(random);
              }
            }
        }
        return numbers;
    }

    /**
     * Show ad at activity's top side.
     */
    private void setAd() {
        FrameLayout adViewLayout = findViewById(R.id.adViewTop);
        // Ads are shown only when getBuyChoise returns 0; any other value sets the container to
        // GONE so it takes no space.
        if (SharedPreference.getBuyChoise(MatchActivity.this)==0) {
            adView.SetAD(adViewLayout);
        } else {
            adViewLayout.setVisibility(View.GONE);
        }
    }
    /**
     * It shows pairs of images on images views.
     */
    private void setQuizImages() {
        // Only NullPointerException is caught, which prints the trace and leaves the tiles unset.
        // With fewer than three images in the list, alist has fewer than two entries and alist.get
        // throws IndexOutOfBoundsException, which is not caught here.
        try {
            /**
             * Random image indices other than the current one.
             */
            ArrayList<Integer> alist = getRandomNonRepeatingIntegers(FlashCardActivity.imageClassList.size(), 0,FlashCardActivity.imageClassList.size()-1);
            System.out.println("list noFlashCard.pos"+ FlashCardActivity.pos);
            for (int i=0; i<alist.size();i++)
            {
                System.out.println("list no" + alist.get(i));
            }
            // Builds the six tile values: two copies each of two other random images and of the
            // current flash card image pos; for example alist [5, 0, ...] and pos 3 give [5, 5, 0,
            // 0, 3, 3] before shuffling.
            List<Integer> randomNumers = new ArrayList<Integer>();
            randomNumers.add(alist.get(0));
            randomNumers.add(alist.get(0));
            randomNumers.add(alist.get(1));
            randomNumers.add(alist.get(1));
            randomNumers.add(FlashCardActivity.pos);
            randomNumers.add(FlashCardActivity.pos);

            // Shuffling places the three pairs at random tile positions; only the first two
            // entries of alist are used.
            Collections.shuffle(randomNumers);
            shuffledTiles = new int[randomNumers.size()];
            for (int i = 0; i < randomNumers.size(); i++) {
                shuffledTiles[i] = randomNumers.get(i);
                // Records where pos landed; for the shuffle [0, 3, 5, 5, 3, 0] with pos 3 this
                // stores 1 and 4.
                if(shuffledTiles[i] == FlashCardActivity.pos) {
                   matchPositions[matchPosIndex] = i;
                   matchPosIndex++;
                }
            }
            System.out.println(" matchPos[0]" +matchPositions[0]);
            System.out.println(" matchPos[1]" +matchPositions[1]);
            // Tile n shows shuffledTiles[n - 1]: its layout takes the image's background resource,
            // and Glide loads the image with fitCenter and dontAnimate. onClick compares against
            // these same shuffledTiles entries.
            linearLayout1.setBackgroundResource(FlashCardActivity.imageClassList.get(shuffledTiles[0]).getImageBackgroundColor());
            Glide.with(this).load(FlashCardActivity.imageClassList.get(shuffledTiles[0]).getImageResourceId()).dontAnimate().fitCenter().into(imageView1);
            linearLayout2.setBackgroundResource(FlashCardActivity.imageClassList.get(shuffledTiles[1]).getImageBackgroundColor());
            Glide.with(this).load(FlashCardActivity.imageClassList.get(shuffledTiles[1]).getImageResourceId()).dontAnimate().fitCenter().into(imageView2);
            linearLayout3.setBackgroundResource(FlashCardActivity.imageClassList.get(shuffledTiles[2]).getImageBackgroundColor());
            Glide.with(this).load(FlashCardActivity.imageClassList.get(shuffledTiles[2]).getImageResourceId()).dontAnimate().fitCenter().into(imageView3);
            linearLayout4.setBackgroundResource(FlashCardActivity.imageClassList.get(shuffledTiles[3]).getImageBackgroundColor());
            Glide.with(this).load(FlashCardActivity.imageClassList.get(shuffledTiles[3]).getImageResourceId()).dontAnimate().fitCenter().into(imageView4);
            linearLayout5.setBackgroundResource(FlashCardActivity.imageClassList.get(shuffledTiles[4]).getImageBackgroundColor());
            Glide.with(this).load(FlashCardActivity.imageClassList.get(shuffledTiles[4]).getImageResourceId()).dontAnimate().fitCenter().into(imageView5);
            linearLayout6.setBackgroundResource(FlashCardActivity.imageClassList.get(shuffledTiles[5]).getImageBackgroundColor());
            Glide.with(this).load(FlashCardActivity.imageClassList.get(shuffledTiles[5]).getImageResourceId()).dontAnimate().fitCenter().into(imageView6);
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Used for English names that have a recorded clip. It plays the raw resource named touch if
     * getIdentifier finds one (0 means absent, so it is skipped), then after 500 ms stops playback
     * and plays the name clip of image position, so the touch clip gets at most 500 ms before
     * StopMp cuts it.
     */
    private void speakWordsTouch(final int position){
        mediaPlayer.StopMp();
        int touch = getBaseContext().getResources().getIdentifier("touch", "raw", getBaseContext().getPackageName());

        if (touch != 0) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(touch);
        }
        Handler handler = new Handler();
        Runnable delayrunnable = new Runnable() {
            @Override
            public void run() {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(FlashCardActivity.imageClassList.get(position).getImageNameSoundID());
            }

        };
        handler.postDelayed(delayrunnable, 500);
    }

    /**
     * Repeats the prompt for the first selected image held in selectedIndex, not the clicked one,
     * then starts the wrong sound.
     */
    public void incorrect(){
        playObjectSoundWithTouch(selectedIndex);
        mediaPlayer.playSound(R.raw.wrong);
    }
    /**
     * Short feedback sounds: clap plays when the board is completed and yupi on each of the first
     * two matches.
     */
    public void click(){ mediaPlayer.playSound(R.raw.click);}
    public void complete(){  mediaPlayer.playSound(R.raw.clap);}
    public void correct(){ mediaPlayer.playSound(R.raw.yupi);}

    @Override
    public void onClick(View view) {
        // The match path starts this same slideOutAnimation instance on both the clicked tile and
        // selectedImageView.
        clockwiseAnimation = AnimationUtils.loadAnimation(MatchActivity.this, R.anim.clockwise);
        shakeAnimation = AnimationUtils.loadAnimation(MatchActivity.this, R.anim.shake1);
        slideOutAnimation = AnimationUtils.loadAnimation(MatchActivity.this, R.anim.slide_out_right);
        // Each tile case follows the same flow: a locked tile is ignored; with no first selection
        // the tile becomes the selection; otherwise its value is compared with selectedIndex.
        // Clicks on clownImageView also reach this method but match no case.
        switch (view.getId()) {
            case R.id.imageView1:
                // A locked tile (the current first selection or an already matched tile) ignores
                // clicks.
                if (!imageView1Bool) {
                    if (selectFirstBool) {


                        //check if first is selected, then check if the second imageview clicked has the same image
                        if (selectedIndex == shuffledTiles[0]) {
                            // Incremented before the check, so the first two matches see 1 and 2
                            // and the third sees 3 and completes.
                            matchCount++;
                            if (matchCount < 3) {
                                System.out.println("check if 1 match");
                                imageView1Bool = true;
                                selectFirstBool = false;
                                correct();
                                linearLayout1.setBackgroundResource(R.drawable.selectedborder);
                                imageView1.startAnimation(clockwiseAnimation);
                                imageView1.startAnimation(slideOutAnimation);

                                selectedImageView.startAnimation(slideOutAnimation);

                                // Both tiles are set INVISIBLE right after their slide-out starts;
                                // a view with a running animation is still drawn, so the slide
                                // plays and the tiles stay hidden afterwards. The first tile was
                                // locked when it was selected, and this tile was locked above.
                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView1.setVisibility(View.INVISIBLE);
                            } else {
                                complete();
                                linearLayout1.setBackgroundResource(R.drawable.selectedborder);
                                imageView1.startAnimation(clockwiseAnimation);
                                // This local slideOutAnimation shadows the field, so the clicked
                                // tile gets its own instance while selectedImageView uses the
                                // field's instance through this.
                                Animation slideOutAnimation = AnimationUtils.loadAnimation(MatchActivity.this, R.anim.slide_out_right);
                                imageView1.startAnimation(slideOutAnimation);
                                selectedImageView.startAnimation(this.slideOutAnimation);
                                // finishActivity shows the end scene at once and schedules
                                // finish() 2000 ms later.
                                finishActivity();
                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView1.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // On a mismatch neither selectFirstBool nor this tile's flag changes,
                            // so the first tile stays selected and this tile can be clicked again.
                            incorrect();
                            imageView1.startAnimation(shakeAnimation);
                            System.out.println("check if 1 incorrect");
                        }

                    } else {
                        // First pick: the tile is locked so a second click on it is ignored, its
                        // image index and view are remembered for the comparison, and its name is
                        // spoken.
                        imageView1Bool = true;
                        selectFirstBool = true;
                        linearLayout1.setBackgroundResource(R.drawable.selectedborder);
                        selectedIndex = shuffledTiles[0];
                        playObjectSound(selectedIndex);
                        selectedLayout = linearLayout1;
                        selectedImageView = imageView1;

                        System.out.println("check else 1:" + selectedIndex);
                    }
                }
                break;
            // Same flow as imageView1, using shuffledTiles[1], linearLayout2 and imageView2.
            case R.id.imageView2:
                if (!imageView2Bool) {
                    if (selectFirstBool) {


                        //check if first is selected, then check if the second imageview clicked has the same image
                        if (selectedIndex == shuffledTiles[1]) {
                            matchCount++;
                            if (matchCount < 3) {
                                imageView2Bool = true;
                                selectFirstBool = false;
                                System.out.println("check if 2 match");
                                correct();
                                linearLayout2.setBackgroundResource(R.drawable.selectedborder);
                                imageView2.startAnimation(clockwiseAnimation);
                                imageView2.startAnimation(slideOutAnimation);

                                selectedImageView.startAnimation(slideOutAnimation);

                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView2.setVisibility(View.INVISIBLE);
                            } else {
                                complete();
                                linearLayout2.setBackgroundResource(R.drawable.selectedborder);
                                imageView2.startAnimation(clockwiseAnimation);
                                Animation slideOutAnimation = AnimationUtils.loadAnimation(MatchActivity.this, R.anim.slide_out_right);
                                imageView2.startAnimation(slideOutAnimation);
                                selectedImageView.startAnimation(this.slideOutAnimation);
                                finishActivity();
                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView2.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            incorrect();
                            imageView2.startAnimation(shakeAnimation);
                            System.out.println("check if 2 incorrect");
                        }
                    } else {
                        imageView2Bool = true;
                        selectFirstBool = true;
                        linearLayout2.setBackgroundResource(R.drawable.selectedborder);
                        selectedIndex = shuffledTiles[1];
                        playObjectSound(selectedIndex);
                        selectedLayout = linearLayout2;
                        selectedImageView = imageView2;
                        System.out.println("check else 2:" + selectedIndex);
                    }
                }
                break;

            // Same flow as imageView1, using shuffledTiles[2], linearLayout3 and imageView3.
            case R.id.imageView3:
                if (!imageView3Bool) {
                    if (selectFirstBool) {
                        //check if first is selected, then check if the second imageview clicked has the same image
                        if (selectedIndex == shuffledTiles[2] ) {
                            matchCount++;
                            if (matchCount < 3) {
                                imageView3Bool = true;
                                System.out.println("check if 3 match");
                                selectFirstBool = false;
                                correct();
                                linearLayout3.setBackgroundResource(R.drawable.selectedborder);
                                imageView3.startAnimation(clockwiseAnimation);
                                imageView3.startAnimation(slideOutAnimation);
                                selectedImageView.startAnimation(slideOutAnimation);
                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView3.setVisibility(View.INVISIBLE);
                            } else {
                                complete();
                                linearLayout3.setBackgroundResource(R.drawable.selectedborder);
                                imageView3.startAnimation(clockwiseAnimation);
                                Animation slideOutAnimation = AnimationUtils.loadAnimation(MatchActivity.this, R.anim.slide_out_right);
                                imageView3.startAnimation(slideOutAnimation);
                                selectedImageView.startAnimation(this.slideOutAnimation);
                                finishActivity();
                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView3.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            incorrect();
                            imageView3.startAnimation(shakeAnimation);
                            System.out.println("check if 3 incorrect");
                        }
                    } else {
                        imageView3Bool = true;
                        selectFirstBool = true;
                        linearLayout3.setBackgroundResource(R.drawable.selectedborder);
                        selectedIndex = shuffledTiles[2];
                        playObjectSound(selectedIndex);
                        selectedLayout = linearLayout3;
                        selectedImageView = imageView3;
                        System.out.println("check else 3:" + selectedIndex);
                    }
                }
                break;

            // Same flow as imageView1, using shuffledTiles[3], linearLayout4 and imageView4.
            case R.id.imageView4:
                if (!imageView4Bool) {
                    if (selectFirstBool) {

                        //check if first is selected, then check if the second imageview clicked has the same image
                        if (selectedIndex == shuffledTiles[3]) {
                            matchCount++;
                            if (matchCount < 3) {
                                imageView4Bool = true;
                                System.out.println("check if 4 match");
                                selectFirstBool = false;
                                correct();
                                linearLayout4.setBackgroundResource(R.drawable.selectedborder);
                                imageView4.startAnimation(clockwiseAnimation);
                                imageView4.startAnimation(slideOutAnimation);
                                selectedImageView.startAnimation(slideOutAnimation);
                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView4.setVisibility(View.INVISIBLE);
                            } else {
                                complete();
                                linearLayout4.setBackgroundResource(R.drawable.selectedborder);
                                imageView4.startAnimation(clockwiseAnimation);
                                Animation slideOutAnimation = AnimationUtils.loadAnimation(MatchActivity.this, R.anim.slide_out_right);
                                imageView4.startAnimation(slideOutAnimation);
                                selectedImageView.startAnimation(this.slideOutAnimation);
                                finishActivity();
                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView4.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            incorrect();
                            imageView4.startAnimation(shakeAnimation);
                            System.out.println("check if 4 incorrect");
                        }
                    } else {
                        imageView4Bool = true;
                        selectFirstBool = true;
                        linearLayout4.setBackgroundResource(R.drawable.selectedborder);
                        selectedIndex = shuffledTiles[3];
                        playObjectSound(selectedIndex);
                        selectedLayout = linearLayout4;
                        selectedImageView = imageView4;
                        System.out.println("check else 3:" + selectedIndex);
                    }
                }
                break;

            // Same flow as imageView1, using shuffledTiles[4], linearLayout5 and imageView5.
            case R.id.imageView5:
                if (!imageView5Bool) {
                    if (selectFirstBool) {

                        //check if first is selected, then check if the second imageview clicked has the same image
                        if (selectedIndex == shuffledTiles[4]) {
                            matchCount++;
                            if (matchCount < 3) {
                                imageView5Bool = true;
                                System.out.println("check if 5 match");
                                selectFirstBool = false;
                                correct();
                                linearLayout5.setBackgroundResource(R.drawable.selectedborder);
                                imageView5.startAnimation(clockwiseAnimation);
                                imageView5.startAnimation(slideOutAnimation);
                                selectedImageView.startAnimation(slideOutAnimation);
                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView5.setVisibility(View.INVISIBLE);
                            } else {
                                complete();
                                linearLayout5.setBackgroundResource(R.drawable.selectedborder);
                                imageView5.startAnimation(clockwiseAnimation);
                                Animation slideOutAnimation = AnimationUtils.loadAnimation(MatchActivity.this, R.anim.slide_out_right);
                                imageView5.startAnimation(slideOutAnimation);
                                selectedImageView.startAnimation(this.slideOutAnimation);
                                finishActivity();
                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView5.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            incorrect();
                            imageView5.startAnimation(shakeAnimation);
                            System.out.println("check if 5 incorrect");
                        }
                    } else {
                        imageView5Bool = true;
                        selectFirstBool = true;
                        linearLayout5.setBackgroundResource(R.drawable.selectedborder);
                        selectedIndex = shuffledTiles[4];
                        playObjectSound(selectedIndex);
                        selectedLayout = linearLayout5;
                        selectedImageView = imageView5;
                        System.out.println("check else 5:" + selectedIndex);
                    }
                }
                break;

            // Same flow as imageView1, using shuffledTiles[5], linearLayout6 and imageView6.
            case R.id.imageView6:
                if (!imageView6Bool) {
                    if (selectFirstBool) {

                        //check if first is selected, then check if the second imageview clicked has the same image
                        if (selectedIndex == shuffledTiles[5]) {
                            matchCount++;
                            if (matchCount < 3) {
                                imageView6Bool = true;
                                System.out.println("check if 6 match");
                                selectFirstBool = false;
                                correct();
                                linearLayout6.setBackgroundResource(R.drawable.selectedborder);
                                imageView6.startAnimation(clockwiseAnimation);
                                imageView6.startAnimation(slideOutAnimation);
                                selectedImageView.startAnimation(slideOutAnimation);
                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView6.setVisibility(View.INVISIBLE);
                            } else {
                                complete();
                                linearLayout6.setBackgroundResource(R.drawable.selectedborder);
                                imageView6.startAnimation(clockwiseAnimation);
                                Animation slideOutAnimation = AnimationUtils.loadAnimation(MatchActivity.this, R.anim.slide_out_right);
                                imageView6.startAnimation(slideOutAnimation);
                                selectedImageView.startAnimation(this.slideOutAnimation);
                                finishActivity();
                                selectedImageView.setVisibility(View.INVISIBLE);
                                imageView6.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            incorrect();
                            imageView6.startAnimation(shakeAnimation);
                            System.out.println("check if 6 incorrect");
                        }
                    } else {
                        imageView6Bool = true;
                        selectFirstBool = true;
                        linearLayout6.setBackgroundResource(R.drawable.selectedborder);
                        selectedIndex = shuffledTiles[5];
                        playObjectSound(selectedIndex);
                        selectedLayout = linearLayout6;
                        selectedImageView = imageView6;
                        System.out.println("check else 6:" + selectedIndex);
                    }
                }
                break;
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_match);
        // TTS is built with the same image list that the tiles index into.
        ttsManager = new TTSManager(this, MyConstant.ACTIVITY_MATCH, FlashCardActivity.imageClassList);
        ttsManager.initTts(this);
        mediaPlayer = new MyMediaPlayer(this);
        mLang = LocaleHelper.getLanguage(getApplicationContext());
        // The matchingpair intro clip plays only for English.
        if(mLang.equals("en"))
        {
            mediaPlayer.playSound(R.raw.matchingpair);
        }
        // Allocated before setQuizImages, which writes into it; a null array there would throw
        // NullPointerException, which that method's handler would swallow, leaving the tiles
        // empty.
        matchPositions = new int[2];
        random = new Random();
        // All six tiles share this activity as click listener, and onClick tells them apart by
        // view id.
        imageView1 = findViewById(R.id.imageView1);
        imageView1.setOnClickListener(this);
        imageView2 = findViewById(R.id.imageView2);
        imageView2.setOnClickListener(this);
        imageView3 = findViewById(R.id.imageView3);
        imageView3.setOnClickListener(this);
        imageView4 = findViewById(R.id.imageView4);
        imageView4.setOnClickListener(this);
        imageView5 = findViewById(R.id.imageView5);
        imageView5.setOnClickListener(this);
        imageView6 = findViewById(R.id.imageView6);
        imageView6.setOnClickListener(this);
        linearLayout1 = findViewById(R.id.imageViewLL1);
        linearLayout2 = findViewById(R.id.imageViewLL2);
        linearLayout3 = findViewById(R.id.imageViewLL3);
        linearLayout4 = findViewById(R.id.imageViewLL4);
        linearLayout5 = findViewById(R.id.imageViewLL5);
        linearLayout6 = findViewById(R.id.imageViewLL6);
        middleLayout = findViewById(R.id.llmiddle);
        completeLayout = findViewById(R.id.llcomplete);
        clownImageView = findViewById(R.id.imageViewclown);
        // The clown gets this listener too, but onClick has no case for its id.
        clownImageView.setOnClickListener(this);
        ballImageView = findViewById(R.id.imageViewball);
        // Runs after every tile view and layout has been looked up, because it sets their images
        // and backgrounds.
        setQuizImages();
       // adView is created before setAd, which uses it.
       adView = new MyAdView(MatchActivity.this);
        MobileAds.initialize(MatchActivity.this);
        setAd();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the TTS manager created in onCreate.
        ttsManager.shutDown();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation.
        RemoveBackButton.hideBackButtonBar(MatchActivity.this);
    }
    /**
     * Speaks the name of image i after stopping current playback: English with a recorded clip
     * (isImageNameSoundIDFlag) plays that clip, and every other case queues the name string to
     * TTS.
     */
    public void playObjectSound(int i)
    {
        // Check language and play the object's name

        mediaPlayer.StopMp();
        if(mLang.equals("en"))
        {
        if(FlashCardActivity.imageClassList.get(i).isImageNameSoundIDFlag()) {
            mediaPlayer.playSound(FlashCardActivity.imageClassList.get(i).getImageNameSoundID());
        }
        else
        {
            String word = getResources().getString(FlashCardActivity.imageClassList.get(i).getImageName());
            ttsManager.initQueue(word);
        }
        }
        else {
            String word = getResources().getString(FlashCardActivity.imageClassList.get(i).getImageName());
            ttsManager.initQueue(word);
        }
    }
    /**
     * Like playObjectSound but with the touch prompt first: English with a recorded clip goes
     * through speakWordsTouch, and otherwise TTS gets the touch string, a space and the name as
     * one queued text.
     */
    public void playObjectSoundWithTouch(int i)
    {
        // Check language and play touch sound

        mediaPlayer.StopMp();
        // The trailing space separates the prompt from the name when the two are joined.
        String touch = getResources().getString(R.string.touch) + " ";

        if(mLang.equals("en"))
        {
            if(FlashCardActivity.imageClassList.get(i).isImageNameSoundIDFlag()) {
                speakWordsTouch(i);
            }

            else
            {
                String word = getResources().getString(FlashCardActivity.imageClassList.get(i).getImageName());

                ttsManager.initQueue(touch +word);
            }
        }
        else {
            String word = getResources().getString(FlashCardActivity.imageClassList.get(i).getImageName());
            ttsManager.initQueue(touch + word);
        }
    }
}
