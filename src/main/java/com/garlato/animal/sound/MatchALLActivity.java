/*
 * Runs a memory-style matching game in which six tiles show three random animals twice each, and
 * the player taps two tiles with the same animal to clear them. onCreate builds every animal entry
 * and fills the shared static imageClassList through addALLAnimals. setQuizImages then draws three
 * distinct pictures, doubles and shuffles them into shuffledIndices, and paints the tiles. onClick
 * keeps the round state in the per-tile flags, selectFirstBool, selectedPosition and matchCount:
 * the first tap of a pair records the animal and speaks its name, and the second either clears
 * both tiles or shakes the wrong one. After the third match the celebration scene shows, and
 * restartHandler relaunches the activity two seconds later for a fresh round.
 */
package com.garlato.animal.sound;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.garlato.animal.sound.ads.MyAdmob;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.pojo.ImageClass;
import com.garlato.animal.sound.tool.RemoveBackButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Implements the click listener itself, so one onClick handles all six tiles and tells them apart
 * by view id.
 */
public class MatchALLActivity extends Activity implements View.OnClickListener {
    /**
     * Per-tile lock, numbered like imageView1..6. It is set when the tile becomes the first pick
     * or the second half of a match, and after that onClick ignores taps on it. A tile tapped
     * wrongly as the second pick is not locked, so it can be tried again. The flags only start
     * over as false in a new activity instance, which the automatic restart creates.
     */
    private boolean imageView1Bool,imageView2Bool, imageView3Bool, imageView4Bool,imageView5Bool, imageView6Bool;
    /**
     * Static, so it outlives one activity instance and survives the restart. onCreate creates it
     * only when it is null, and addALLAnimals clears and refills it on every onCreate, so the
     * indexes in shuffledIndices and selectedPosition refer to the list as filled for the current
     * round. The same list object is handed to TTSManager.
     */
    public static List<ImageClass> imageClassList;
    /**
     * The six tiles; tile n shows imageClassList.get(shuffledIndices[n-1]) and is hidden once it
     * becomes part of a match.
     */
    private ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6;
    /**
     * Shown on the celebration layout; animateCompleteScene spins the ball and shakes the clown.
     */
    ImageView clownImage,ballImage;
    /**
     * Container behind each tile. setQuizImages gives it the animal's background color, and a pick
     * swaps it to the selectedborder drawable. Nothing in this class resets that border during the
     * round.
     */
    private LinearLayout linearLayout1,linearLayout2,linearLayout3,linearLayout4,linearLayout5,linearLayout6;
    /**
     * middleLayout holds the tiles and completeLayout the celebration; animateCompleteScene swaps
     * their visibility when the round ends.
     */
    LinearLayout middleLayout,completeLayout;
    /**
     * Plays every raw clip on this screen. The name helpers call StopMp before starting a clip,
     * while the click, correct, complete and wrong sounds are started without it.
     */
    MyMediaPlayer mediaPlayer;

    ImageView homeButton;

    Random random;
    /**
     * Layout and image of the current first pick. selectedImage is slid out and hidden together
     * with the matching second tile, so it must point at the first pick whenever selectFirstBool
     * is true.
     */
    LinearLayout selectedLayout;
    ImageView selectedImage;

    /**
     * Maps tile slot 0..5 to an index into imageClassList. It holds three distinct indexes, each
     * exactly twice, so two slots match exactly when their values are equal.
     */
    int[] shuffledIndices;
    /**
     * Allocated with two zero entries in onCreate; setQuizImages prints both entries, so the array
     * has to exist before that call.
     */
    int[] matchPositions;
    /**
     * imageClassList index of the first pick. A second pick matches when its shuffledIndices value
     * equals this one, and incorrect() speaks the name stored at this index.
     */
    int selectedPosition;
    /**
     * Reloaded at the start of every onClick. A non-final match then starts the same slideOutAnim
     * instance on both tiles of the pair.
     */
    Animation clockwiseAnim;
    Animation shakeAnim,slideOutAnim;

    /**
     * matchCount counts completed pairs in this round; the third pair, with all six tiles used,
     * ends it. Both counters start at zero in the constructor.
     */
    int clickCount,matchCount;

    /**
     * Banner helper, built in onCreate just before setAd uses it.
     */
    MyAdView adView;

    /**
     * Runs once per instance, before onCreate. The automatic restart builds a new instance, so
     * every round starts with zero counts.
     */
    public MatchALLActivity() {
        clickCount = 0;
        matchCount = 0;
    }

    /**
     * Created in onCreate with the filled imageClassList and shut down in onDestroy. Names without
     * a recorded clip, and all names when the language is not English, are queued on it.
     */
    TTSManager ttsManager = null;
    int retryCount = 0;


    /**
     * Shows the end-of-round scene. It hides the tile area, shows the celebration layout, and
     * starts a fast spin on the ball and a shake on the clown, both repeating until the activity
     * goes away.
     */
    private void animateCompleteScene() {
        middleLayout.setVisibility(View.GONE);
        completeLayout.setVisibility(View.VISIBLE);
        // These locals shadow the fields of the same names and load other resources
        // (clockwisefast, shake), so the field animations of the last tap are left as they were.
        Animation clockwiseAnim = AnimationUtils.loadAnimation(this, R.anim.clockwisefast);
        Animation shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        shakeAnim.setRepeatCount(Animation.INFINITE);
        clockwiseAnim.setRepeatCount(Animation.INFINITE);

        ballImage.startAnimation(clockwiseAnim);
        clownImage.startAnimation(shakeAnim);
    }
    /** Runs the delayed restart after a round; cleared when the screen is destroyed. */
    private final Handler restartHandler = new Handler(Looper.getMainLooper());

    /**
     * Called only from the final-match branches of onClick. It starts the celebration at once and
     * schedules the relaunch with a 2000 ms delay; during that delay the tiles are already hidden
     * behind the celebration layout.
     */
    private void finishActivity() {
        // Animate complete scene
        animateCompleteScene();

        // Run on the UI thread
        runOnUiThread(new Runnable() {
            // onClick already runs on the main thread, so runOnUiThread executes this body at
            // once; its only effect is posting the delayed relaunch to restartHandler.
            @Override
            public void run() {
                // Delay the rest of the execution by 2 seconds
                restartHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Finish the current activity
                        finish();

                        // Start the activity again
                        Intent intent = getIntent();
                        // Reuses the intent that started this screen, so the new round receives
                        // the same extras. NO_ANIMATION suppresses the window transition between
                        // the old and the new instance.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        finish();
                        // The new instance runs onCreate again, which clears and refills the
                        // static imageClassList and draws a new set of pairs from it.
                        startActivity(intent);
                    }
                }, 2000);
            }
        });
    }
    /**
     * Returns a uniform value from min to max, both inclusive. nextInt(max - min + 1) covers
     * 0..max-min, and adding min shifts that range, so min 0 and max 82 calls nextInt(83) and
     * yields 0..82. A new Random is created on every call.
     */
    public static int getRandomInt(int min, int max) {
        Random r = new Random();
        return r.nextInt((max-min)+1) + min;
    }
    /**
     * Draws distinct values from min..max by rejection: each draw is kept only if it is not yet in
     * the list, so the result comes out in random order. It stops at size - 1 values, so size 83
     * with range 0..82 returns 82 of the 83 indexes and leaves one out. The range must hold at
     * least size - 1 values or the loop never ends; size 1 or less returns an empty list.
     */
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        ArrayList<Integer> numbers = new ArrayList<Integer>();
        while (numbers.size() < size - 1) {
            int random = getRandomInt(min, max);
            // contains is a linear scan, and late draws mostly hit values already taken.
            // Collecting 82 of 83 values needs 83 × (1/83 + … + 1/2) draws on average, about 330.
            if (!numbers.contains(random)) {
                numbers.add(random);
            }
        }

        return numbers;
    }
    /**
     * Fills the top banner container only when SharedPreference.getBuyChoise returns 0. Any other
     * value hides the container with GONE, so it takes no layout space. adView must already exist,
     * which onCreate ensures by building it just before the call.
     */
    private void setAd() {
        FrameLayout adContainerView = findViewById(R.id.adViewTop);
        if(SharedPreference.getBuyChoise(this) == 0)
        {
            adView.SetAD(adContainerView);
        }
        else
        {
            adContainerView.setVisibility(View.GONE);
        }
    }
    /**
     * Decodes a drawable at half width and half height because of inSampleSize 2, then shows it in
     * the given view. An 800×600 image becomes 400×300, which at ARGB_8888's four bytes per pixel
     * is 480,000 bytes instead of 1,920,000.
     */
    private void setImage(int imageID, ImageView imgView) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inSampleSize = 2;
        options.inPurgeable = true; // for older versions
        imgView.setImageBitmap(BitmapFactory.decodeResource(getResources(), imageID, options));
    }
    /**
     * Builds one round. It draws random distinct indexes into imageClassList, drops entries whose
     * picture repeats an earlier draw, and takes the first three as the pairs. It then places each
     * of them twice into shuffledIndices in shuffled order and paints tile n from slot n-1. It
     * needs the tiles and layouts found and matchPositions allocated first, and at least three
     * distinct pictures, because it reads positions 0..2 without a size check.
     */
    private void setQuizImages() {
        ////////////////////////////////////////////////////////////
        // pick random distinct animals from the list
        ////////////////////////////////////////////////////////////
        ArrayList<Integer> positionList = getRandomNonRepeatingIntegers(
                imageClassList.size() ,
                0,
                imageClassList.size() - 1
        );
        // Console output only; nothing in the round depends on the printed values.
        System.out.println("list noFlashCard.pos" + FlashCardActivity.pos);
        for(int i=0;i<positionList.size();i++){
            System.out.println("list no" + positionList.get(i));
        }

        // The penguin is listed under sea and birds: one entry per picture, so no two pairs look alike
        Set<Integer> pictures = new HashSet<>();
        // The first index drawn for a picture is kept and later ones are removed. With draws [58,
        // 5, 38, 20], where 38 and 58 are the two penguin entries, 38 is removed and the list
        // becomes [58, 5, 20].
        positionList.removeIf(i -> !pictures.add(imageClassList.get(i).getImageResourceId()));
        // Each of the first three picked animals is added twice to form pairs
        List<Integer> integerList = new ArrayList<>();
        // positionList is already in random order, so its first three entries are a random choice
        // of three different pictures. Adding each twice gives the pairs, for example [58, 58, 5,
        // 5, 20, 20].
        integerList.add(positionList.get(0));
        integerList.add(positionList.get(0));
        integerList.add(positionList.get(1));
        integerList.add(positionList.get(1));
        integerList.add(positionList.get(2));
        integerList.add(positionList.get(2));

        // Shuffle the list randomly
        Collections.shuffle(integerList);

        // Convert the list back to an array
        shuffledIndices = new int[integerList.size()];
        // Copies the shuffled list into shuffledIndices. For example, [5, 20, 58, 5, 58, 20] puts
        // the two 5s on tiles 1 and 4. onClick compares these values, not tile numbers.
        for (int i = 0; i < integerList.size(); i++) {
            shuffledIndices[i] = integerList.get(i);
        }
        // Reads matchPositions, which onCreate allocates before calling this method; otherwise
        // these prints would throw.
        System.out.println(" matchPos[0]" + matchPositions[0]);
        System.out.println(" matchPos[1]" + matchPositions[1]);


        // Each slot gets its entry's background color and picture. dontAnimate turns off Glide's
        // fade-in so the six pictures appear without a transition, and fitCenter scales each
        // picture to fit inside its tile while keeping its proportions.
        linearLayout1.setBackgroundResource(imageClassList.get(shuffledIndices[0]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndices[0]).getImageResourceId()).dontAnimate().fitCenter().into(imageView1);

        linearLayout2.setBackgroundResource(imageClassList.get(shuffledIndices[1]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndices[1]).getImageResourceId()).dontAnimate().fitCenter().into(imageView2);

        linearLayout3.setBackgroundResource(imageClassList.get(shuffledIndices[2]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndices[2]).getImageResourceId()).dontAnimate().fitCenter().into(imageView3);

        linearLayout4.setBackgroundResource(imageClassList.get(shuffledIndices[3]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndices[3]).getImageResourceId()).dontAnimate().fitCenter().into(imageView4);

        linearLayout5.setBackgroundResource(imageClassList.get(shuffledIndices[4]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndices[4]).getImageResourceId()).dontAnimate().fitCenter().into(imageView5);

        linearLayout6.setBackgroundResource(imageClassList.get(shuffledIndices[5]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(shuffledIndices[5]).getImageResourceId()).dontAnimate().fitCenter().into(imageView6);
    }
    /**
     * Plays the recorded touch prompt and then the animal's recorded name. It is used only for
     * English entries that have a name clip, and it is reached from incorrect() through
     * playObjectSoundWithTouch.
     */
    private void speakWordsTouch(int pos) {
        mediaPlayer.StopMp();
        // getIdentifier resolves the clip by name at runtime and returns 0 when there is no raw
        // resource called touch. In that case only the delayed name plays.
        int resID = getBaseContext().getResources().getIdentifier("touch", "raw", getBaseContext().getPackageName());
        if (resID != 0) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(resID);
        }
        // Play the animal name half a second after the touch sound
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            // Runs 500 ms later on a new main-thread Handler, not restartHandler, so onDestroy
            // does not remove it. It calls StopMp before playing the name of the entry at pos.
            @Override
            public void run() {
                mediaPlayer.StopMp();
                mediaPlayer.playSound(imageClassList.get(pos).getImageNameSoundID());
            }
        }, 500);
    }
    /**
     * Rebuilds the game pool. It clears imageClassList, then appends the entries from the
     * create*Set methods in a fixed order, 83 in all, so index 0 is farmCow and index 82 is
     * reptileLizard. Every field read here must already be assigned, or null is added to the list.
     */
    public void addALLAnimals() {
        removeListItem();
        imageClassList.add(farmCow);
        imageClassList.add(farmTurkey);
        imageClassList.add(farmDog);
        imageClassList.add(farmDuck);
        imageClassList.add(farmPig);
        imageClassList.add(farmBull);

        imageClassList.add(farmSquirrel);
        imageClassList.add(farmGoat);
        imageClassList.add(farmGoose);
        imageClassList.add(farmHen);
        imageClassList.add(farmHorse);
        imageClassList.add(farmSheep);

        imageClassList.add(forestBat);
        imageClassList.add(forestBear);
        imageClassList.add(forestCamel);
        imageClassList.add(forestDino);
        imageClassList.add(forestElephant);
        imageClassList.add(forestFox);
        imageClassList.add(forestGiraffe);
        imageClassList.add(forestGorilla);
        imageClassList.add(forestHippo);
        imageClassList.add(forestKangaroo);

        imageClassList.add(forestKoala);
        imageClassList.add(forestLion);
        imageClassList.add(forestMonkey);
        imageClassList.add(forestPanda);
        imageClassList.add(forestRhino);
        imageClassList.add(forestTiger);
        imageClassList.add(forestWolf);
        imageClassList.add(forestZebra);

        imageClassList.add(seaClownfish);
        imageClassList.add(seaWhale);
        imageClassList.add(seaTurtle);
        imageClassList.add(seaStarfish);
        imageClassList.add(seaDolphin);
        imageClassList.add(seaCrab);
        imageClassList.add(seaJellyfish);
        imageClassList.add(seaOctopus);
        // seaPenguin lands at index 38.
        imageClassList.add(seaPenguin);

        imageClassList.add(seaSeahorse);
        imageClassList.add(seaSeal);
        imageClassList.add(seaShark);
        imageClassList.add(seaWalrus);
        imageClassList.add(seaGoldfish);

        imageClassList.add(birdSparrow);
        imageClassList.add(birdCrow);
        imageClassList.add(birdOwl);
        imageClassList.add(birdSwan);
        imageClassList.add(birdWoodpecker);
        imageClassList.add(birdFlamingo);
        imageClassList.add(birdKingfisher);
        imageClassList.add(birdPigeon);
        imageClassList.add(birdKiwi);
        imageClassList.add(birdOstrich);

        imageClassList.add(birdParrot);
        imageClassList.add(birdPeacock);
        imageClassList.add(birdEagle);
        imageClassList.add(birdToucan);
        // birdSetPenguin lands at index 58 and has the same drawable as seaPenguin at 38;
        // setQuizImages keeps whichever of the two was drawn first.
        imageClassList.add(birdSetPenguin);
        imageClassList.add(birdHummingbird);

        imageClassList.add(petRabbit);
        imageClassList.add(petMouse);
        imageClassList.add(petBuffalo);
        imageClassList.add(petHamster);

        imageClassList.add(insectBee);
        imageClassList.add(insectAnt);
        imageClassList.add(insectBedbug);
        imageClassList.add(insectSpider);
        imageClassList.add(insectButterfly);
        imageClassList.add(insectCaterpillar);
        imageClassList.add(insectCentipede);
        imageClassList.add(insectCockroach);
        imageClassList.add(insectCricket);
        imageClassList.add(insectEarthworm);
        imageClassList.add(insectFly);
        imageClassList.add(insectGrasshopper);
        imageClassList.add(insectLadybug);
        imageClassList.add(insectMosquito);
        imageClassList.add(insectScorpion);

        imageClassList.add(reptileSnake);
        imageClassList.add(reptileCrocodile);
        imageClassList.add(reptileIguana);
        imageClassList.add(reptileLizard);
    }

    /* all Animals */
    /* bird set */
    ImageClass birdSparrow;
    ImageClass birdCrow;
    ImageClass birdOwl;
    ImageClass birdSwan;
    ImageClass birdWoodpecker;
    ImageClass birdFlamingo;
    ImageClass birdKingfisher;
    ImageClass birdPigeon;
    ImageClass birdKiwi;
    ImageClass birdOstrich;
    ImageClass birdParrot;
    ImageClass birdPeacock;
    ImageClass birdEagle;
    ImageClass birdToucan;
    ImageClass birdSetPenguin;
    ImageClass birdSetTurkey;
    ImageClass birdSetDuck;
    ImageClass birdHummingbird;
    ImageClass birdSetHen;
    ImageClass birdSetGoose;
    /**
     * Assigns the bird entries, including birdSetPenguin, birdSetHen, birdSetGoose, birdSetTurkey
     * and birdSetDuck. These reuse the drawables, clips and names of the sea and farm entries but
     * carry TYPE_BIRD_ANIMAL, and some of them use another color resource. Each call replaces the
     * objects, so onCreate runs it before addALLAnimals.
     */
    public void createBirdSet() {
        birdSparrow=new ImageClass(R.drawable.bird_sparrow ,
                R.drawable.bird_sparrow_real,
                true,
                R.raw.sparrow_anim,
                true,
                R.raw.sparrow,
                R.string.bird_sparrow ,
                R.color.aColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdCrow=new ImageClass(R.drawable.bird_crow ,
                R.drawable.bird_crow_real,
                true,
                R.raw.crow_anim,
                true,
                R.raw.crow,
                R.string.bird_crow ,
                R.color.bColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );

        birdOwl=new ImageClass(R.drawable.bird_owl ,
                R.drawable.bird_owl_real,
                true,
                R.raw.owl_anim,
                true,
                R.raw.owl,
                R.string.bird_owl ,
                R.color.gColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );

        birdSwan=new ImageClass(R.drawable.bird_swan ,
                R.drawable.bird_swan_real,
                true,
                R.raw.swan_anim,
                true,
                R.raw.swan,
                R.string.bird_swan ,
                R.color.dColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdWoodpecker=new ImageClass(R.drawable.bird_woodpecker ,
                R.drawable.bird_woodpecker_real,
                true,
                R.raw.woodpecker_anim,
                true,
                R.raw.woodpecker,
                R.string.bird_woodpecker ,
                R.color.bColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdFlamingo=new ImageClass(R.drawable.bird_flamingo ,
                R.drawable.bird_flamingo_real,
                true,
                R.raw.flamingo_anim,
                true,
                R.raw.flamingo,
                R.string.bird_flamingo ,
                R.color.dColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdKingfisher=new ImageClass(R.drawable.bird_kingfisher ,
                R.drawable.bird_kingfisher_real,
                true,
                R.raw.kingfisher_anim,
                true,
                R.raw.kingfisher,
                R.string.bird_kingfisher ,
                R.color.bColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdPigeon=new ImageClass(R.drawable.bird_pigeon ,
                R.drawable.bird_pigeon_real,
                true,
                R.raw.pigeon_anim,
                true,
                R.raw.pigeon,
                R.string.bird_pigeon ,
                R.color.cColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdKiwi=new ImageClass(R.drawable.bird_kiwi ,
                R.drawable.bird_kiwi_real,
                true,
                R.raw.kiwi_anim,
                true,
                R.raw.kiwi,
                R.string.bird_kiwi ,
                R.color.dColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdOstrich=new ImageClass(R.drawable.bird_ostrich ,
                R.drawable.bird_ostrich_real,
                true,
                R.raw.ostrich_anim,
                true,
                R.raw.ostrich,
                R.string.bird_ostrich ,
                R.color.mColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdParrot=new ImageClass(R.drawable.bird_parrot ,
                R.drawable.bird_parrot_real,
                true,
                R.raw.parrot_amin,
                true,
                R.raw.parrot,
                R.string.bird_parrot ,
                R.color.bColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdPeacock=new ImageClass(R.drawable.bird_peacock ,
                R.drawable.bird_peacock_real,
                true,
                R.raw.peacock_anim,
                true,
                R.raw.peacock,
                R.string.bird_peacock ,
                R.color.cColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdEagle=new ImageClass(R.drawable.bird_eagle ,
                R.drawable.bird_eagle_real,
                true,
                R.raw.eagle_anim,
                true,
                R.raw.eagle,
                R.string.bird_eagle ,
                R.color.gColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdToucan=new ImageClass(R.drawable.bird_toucan ,
                R.drawable.bird_toucan_real,
                true,
                R.raw.toucan_anim,
                true,
                R.raw.toucan,
                R.string.bird_toucan ,
                R.color.eColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        // Same drawable, clips and name string as seaPenguin; only the type constant marks it as a
        // bird.
        birdSetPenguin=new ImageClass(R.drawable.sea_penguin ,
                R.drawable.sea_penguin_real,
                true,
                R.raw.penguin_anim,
                true,
                R.raw.penguin,
                R.string.sea_penguin ,
                R.color.dColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdSetHen=new ImageClass(R.drawable.farm_hen ,
                R.drawable.farm_hen_real,
                true,
                R.raw.chicken_anim,
                true,
                R.raw.chicken,
                R.string.farm_chicken ,
                R.color.aColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdSetGoose=new ImageClass(R.drawable.farm_goose ,
                R.drawable.farm_goose_real,
                true,
                R.raw.goose_anim,
                true,
                R.raw.goose,
                R.string.farm_goose ,
                R.color.bColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdSetTurkey=new ImageClass(R.drawable.farm_turkey ,
                R.drawable.farm_turkey_real,
                true,
                R.raw.turkey_anim,
                true,
                R.raw.turkey,
                R.string.farm_turkey ,
                R.color.bColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdHummingbird=new ImageClass(R.drawable.bird_hummingbird ,
                R.drawable.bird_hummingbird_real,
                true,
                R.raw.hummingbird_anim,
                true,
                R.raw.hummingbird,
                R.string.bird_hummingbird ,
                R.color.cColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
        birdSetDuck=new ImageClass(R.drawable.farm_duck ,
                R.drawable.farm_duck_real,
                true,
                R.raw.duck_anim,
                true,
                R.raw.duck,
                R.string.farm_duck ,
                R.color.iColor,
                MyConstant.TYPE_BIRD_ANIMAL
        );
    }

    /* Farm set */
    ImageClass farmCow;
    ImageClass farmTurkey;
    ImageClass farmDog;
    ImageClass farmDuck;
    ImageClass farmPig;
    ImageClass farmBull;
    ImageClass farmSquirrel;
    ImageClass farmGoat;
    ImageClass farmGoose;
    ImageClass farmHen;
    ImageClass farmHorse;
    ImageClass farmSheep;
    /**
     * Assigns the twelve farm entries, which addALLAnimals adds in this same order as indexes 0 to
     * 11.
     */
    public void createFarmSet() {
        farmCow=new ImageClass(R.drawable.farm_cow ,
                R.drawable.farm_cow_real,
                true,
                R.raw.cow_anim,
                true,
                R.raw.cow,
                R.string.farm_cow ,
                R.color.gColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
        farmTurkey=new ImageClass(R.drawable.farm_turkey ,
                R.drawable.farm_turkey_real,
                true,
                R.raw.turkey_anim,
                true,
                R.raw.turkey,
                R.string.farm_turkey ,
                R.color.jColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
        farmDog=new ImageClass(R.drawable.farm_dog ,
                R.drawable.farm_dog_real,
                true,
                R.raw.dog_anim,
                true,
                R.raw.dog,
                R.string.farm_dog ,
                R.color.uColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
        farmDuck=new ImageClass(R.drawable.farm_duck ,
                R.drawable.farm_duck_real,
                true,
                R.raw.duck_anim,
                true,
                R.raw.duck,
                R.string.farm_duck ,
                R.color.iColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
        farmPig=new ImageClass(R.drawable.farm_pig ,
                R.drawable.farm_pig_real,
                true,
                R.raw.pig_anim,
                true,
                R.raw.pig,
                R.string.farm_pig ,
                R.color.cColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
        farmBull=new ImageClass(R.drawable.farm_bull ,
                R.drawable.farm_bull_real,
                true,
                R.raw.bull_anim,
                true,
                R.raw.bull,
                R.string.farm_bull ,
                R.color.mColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
        farmSquirrel=new ImageClass(R.drawable.farm_squirrel ,
                R.drawable.farm_squirrel_real,
                true,
                R.raw.squirrel_anim,
                true,
                R.raw.squirrel,
                R.string.farm_squirrel ,
                R.color.dColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
        farmGoat=new ImageClass(R.drawable.farm_goat ,
                R.drawable.farm_goat_real,
                true,
                R.raw.goat_anim,
                true,
                R.raw.goat,
                R.string.farm_goat ,
                R.color.mColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
        farmGoose=new ImageClass(R.drawable.farm_goose ,
                R.drawable.farm_goose_real,
                true,
                R.raw.goose_anim,
                true,
                R.raw.goose,
                R.string.farm_goose ,
                R.color.eColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
        farmHen=new ImageClass(R.drawable.farm_hen ,
                R.drawable.farm_hen_real,
                true,
                R.raw.chicken_anim,
                true,
                R.raw.chicken,
                R.string.farm_chicken ,
                R.color.pColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
        farmHorse=new ImageClass(R.drawable.farm_horse ,
                R.drawable.farm_horse_real,
                true,
                R.raw.horse_anim,
                true,
                R.raw.horse,
                R.string.farm_horse ,
                R.color.mColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
        farmSheep=new ImageClass(R.drawable.farm_sheep ,
                R.drawable.farm_sheep_real,
                true,
                R.raw.sheep_anim,
                true,
                R.raw.sheep,
                R.string.farm_sheep ,
                R.color.cColor,
                MyConstant.TYPE_FARM_ANIMAL
        );
    }

    /* Forest Animals */
    ImageClass forestBat;
    ImageClass forestBear;
    ImageClass forestCamel;
    ImageClass forestDino;
    ImageClass forestElephant;
    ImageClass forestFox;
    ImageClass forestGiraffe;
    ImageClass forestGorilla;
    ImageClass forestHippo;
    ImageClass forestKangaroo;
    ImageClass forestKoala;
    ImageClass forestLion;
    ImageClass forestMonkey;
    ImageClass forestPanda;
    ImageClass forestRhino;
    ImageClass forestTiger;
    ImageClass forestWolf;
    ImageClass forestZebra;
    ImageClass forestFrog;
    /**
     * Assigns the forest entries; addALLAnimals places eighteen of them at indexes 12 to 29, in
     * the order bat through zebra.
     */
    public void createForestSet() {
        forestBat=new ImageClass(R.drawable.forest_bat ,
                R.drawable.forest_bat_real,
                true,
                R.raw.bat_anim,
                true,
                R.raw.bat,
                R.string.forest_bat ,
                R.color.jColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestBear=new ImageClass(R.drawable.forest_bear ,
                R.drawable.forest_bear_real,
                true,
                R.raw.bear_anim,
                true,
                R.raw.bear,
                R.string.forest_bear ,
                R.color.cColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestCamel=new ImageClass(R.drawable.forest_camel ,
                R.drawable.forest_camel_real,
                true,
                R.raw.camel_anim,
                true,
                R.raw.camel,
                R.string.forest_camel ,
                R.color.mColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestDino=new ImageClass(R.drawable.forest_dino ,
                R.drawable.forest_dinosaure_real,
                true,
                R.raw.dinosaur_anim,
                true,
                R.raw.dinosaur,
                R.string.forest_dino ,
                R.color.hColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestElephant=new ImageClass(R.drawable.forest_elephant ,
                R.drawable.forest_elephant_real,
                true,
                R.raw.elephant_anim,
                true,
                R.raw.elephant,
                R.string.forest_elephant ,
                R.color.jColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestFox=new ImageClass(R.drawable.forest_fox ,
                R.drawable.forest_fox_real,
                true,
                R.raw.fox_anim,
                true,
                R.raw.fox,
                R.string.forest_fox ,
                R.color.hColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestGiraffe=new ImageClass(R.drawable.forest_giraffe ,
                R.drawable.forest_giraffe_real,
                true,
                R.raw.giraffe_anim,
                true,
                R.raw.giraffe,
                R.string.forest_giraffe ,
                R.color.gColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestGorilla=new ImageClass(R.drawable.forest_gorilla ,
                R.drawable.forest_gorilla_real,
                true,
                R.raw.gorilla_anim,
                true,
                R.raw.gorilla,
                R.string.forest_gorilla ,
                R.color.hColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestHippo=new ImageClass(R.drawable.forest_hippo ,
                R.drawable.forest_hippopotamus_real,
                true,
                R.raw.hippo_anim,
                true,
                R.raw.hippo,
                R.string.forest_hippo ,
                R.color.iColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestKangaroo=new ImageClass(R.drawable.forest_kangaroo ,
                R.drawable.forest_kangaroo_real,
                true,
                R.raw.kangaroo_anim,
                true,
                R.raw.kangaroo,
                R.string.forest_kangaroo ,
                R.color.jColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestKoala=new ImageClass(R.drawable.forest_koala ,
                R.drawable.forest_koala_real,
                true,
                R.raw.koala_anim,
                true,
                R.raw.koala,
                R.string.forest_koala ,
                R.color.hColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestLion=new ImageClass(R.drawable.forest_lion ,
                R.drawable.forest_lion_real,
                true,
                R.raw.lion_anim,
                true,
                R.raw.lion,
                R.string.forest_lion ,
                R.color.eColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestMonkey=new ImageClass(R.drawable.forest_monkey ,
                R.drawable.forest_monkey_real,
                true,
                R.raw.monkey_anim,
                true,
                R.raw.monkey,
                R.string.forest_monkey ,
                R.color.mColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestPanda=new ImageClass(R.drawable.forest_panda ,
                R.drawable.forest_panda_real,
                true,
                R.raw.panda_anim,
                true,
                R.raw.panda,
                R.string.forest_panda ,
                R.color.dColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestRhino=new ImageClass(R.drawable.forest_rhino ,
                R.drawable.forest_rhinoceros_real,
                true,
                R.raw.rhino_anim,
                true,
                R.raw.rhino,
                R.string.forest_rhino ,
                R.color.mColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestTiger=new ImageClass(R.drawable.forest_tiger ,
                R.drawable.forest_tiger_real,
                true,
                R.raw.tiger_anim,
                true,
                R.raw.tiger,
                R.string.forest_tiger ,
                R.color.hColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestWolf=new ImageClass(R.drawable.forest_wolf ,
                R.drawable.forest_wolf_real,
                true,
                R.raw.wolf_anim,
                true,
                R.raw.wolf,
                R.string.forest_wolf ,
                R.color.jColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestZebra=new ImageClass(R.drawable.forest_zebra ,
                R.drawable.forest_zebras_real,
                true,
                R.raw.zebra_anim,
                true,
                R.raw.zebra,
                R.string.forest_zebra ,
                R.color.oColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
        forestFrog=new ImageClass(R.drawable.forest_frog ,
                R.drawable.forest_frog_real,
                true,
                R.raw.frog_anim,
                true,
                R.raw.frog,
                R.string.sea_frog ,
                R.color.eColor,
                MyConstant.TYPE_FOREST_ANIMAL
        );
    }

    /* SeaSet */
    ImageClass seaClownfish;
    ImageClass seaWhale;
    ImageClass seaTurtle;
    ImageClass seaStarfish;
    ImageClass seaDolphin;
    ImageClass seaCrab;
    ImageClass seaJellyfish;
    ImageClass seaOctopus;
    ImageClass seaPenguin;
    ImageClass seaSeahorse;
    ImageClass seaSeal;
    ImageClass seaShark;
    ImageClass seaWalrus;
    ImageClass seaGoldfish;
    /**
     * Assigns the fourteen sea entries, which addALLAnimals adds as indexes 30 to 43.
     */
    public void createSeaSet() {
        // Across every set here, a false third argument always comes with R.raw.click as the
        // fourth, and a true one with an animal-specific clip.
        seaClownfish=new ImageClass(R.drawable.sea_clownfish ,
                R.drawable.sea_clownfish_real,
                false,
                R.raw.click,
                true,
                R.raw.clownfish,
                R.string.sea_clownfish ,
                R.color.gColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaWhale=new ImageClass(R.drawable.sea_whale ,
                R.drawable.sea_whale_real,
                true,
                R.raw.whale_anim,
                true,
                R.raw.whale,
                R.string.sea_whale ,
                R.color.bColor,
                MyConstant.TYPE_SEA_ANIMAL

        );
        seaTurtle=new ImageClass(R.drawable.sea_turtle ,
                R.drawable.sea_turtle_real,
                true,
                R.raw.turtle_anim,
                true,
                R.raw.turtle,
                R.string.sea_turtle ,
                R.color.aColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaStarfish=new ImageClass(R.drawable.sea_starfish ,
                R.drawable.sea_starfish_real,
                false,
                R.raw.click,
                true,
                R.raw.starfish,
                R.string.sea_starfish ,
                R.color.mColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaDolphin=new ImageClass(R.drawable.sea_dolphin ,
                R.drawable.sea_dolphin_real,
                true,
                R.raw.dolphin_anim,
                true,
                R.raw.dolphin,
                R.string.sea_dolphin ,
                R.color.eColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaCrab=new ImageClass(R.drawable.sea_crab ,
                R.drawable.sea_crab_real,
                false,
                R.raw.click,
                true,
                R.raw.crab,
                R.string.sea_crab ,
                R.color.aColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaJellyfish=new ImageClass(R.drawable.sea_jellyfish ,
                R.drawable.sea_jellyfish_real,
                false,
                R.raw.click,
                true,
                R.raw.jellyfish,
                R.string.sea_jellyfish ,
                R.color.gColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaOctopus=new ImageClass(R.drawable.sea_octopus ,
                R.drawable.sea_octopus_real,
                false,
                R.raw.click,
                true,
                R.raw.octopus,
                R.string.sea_octopus ,
                R.color.cColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaPenguin=new ImageClass(R.drawable.sea_penguin ,
                R.drawable.sea_penguin_real,
                true,
                R.raw.penguin_anim,
                true,
                R.raw.penguin,
                R.string.sea_penguin ,
                R.color.dColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaSeahorse=new ImageClass(R.drawable.sea_seahorse ,
                R.drawable.sea_seahorse_real,
                false,
                R.raw.click,
                true,
                R.raw.seahorse,
                R.string.sea_seahorse ,
                R.color.eColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaSeal=new ImageClass(R.drawable.sea_seal ,
                R.drawable.sea_seal_real,
                true,
                R.raw.seal_anim,
                true,
                R.raw.seal,
                R.string.sea_seal ,
                R.color.cColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaShark=new ImageClass(R.drawable.sea_shark ,
                R.drawable.sea_shark_real,
                true,
                R.raw.shark_anim,
                true,
                R.raw.shark,
                R.string.sea_shark ,
                R.color.eColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaWalrus=new ImageClass(R.drawable.sea_walrus ,
                R.drawable.sea_walruses_real,
                true,
                R.raw.walrus_anim,
                true,
                R.raw.walrus,
                R.string.sea_walrus ,
                R.color.cColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
        seaGoldfish=new ImageClass(R.drawable.sea_goldfish ,
                R.drawable.sea_goldfish_real,
                false,
                R.raw.click,
                true,
                R.raw.goldfish,
                R.string.sea_goldfish ,
                R.color.mColor,
                MyConstant.TYPE_SEA_ANIMAL
        );
    }

    /* Pet Set */
    ImageClass petCow;
    ImageClass petRabbit;
    ImageClass petMouse;
    ImageClass petBuffalo;
    ImageClass petDog;
    ImageClass petCat;
    ImageClass petParrot;
    ImageClass petHamster;
    ImageClass petGoldfish;
    ImageClass petPig;
    ImageClass petGoat;
    /**
     * Assigns the pet entries. petDog, petCat, petParrot, petGoldfish, petPig, petGoat and petCow
     * reuse drawables and clips named after other sets, under TYPE_PET_ANIMAL. addALLAnimals takes
     * rabbit, mouse, buffalo and hamster as indexes 60 to 63.
     */
    public void createPetSet() {
        petRabbit=new ImageClass(R.drawable.pet_rabbit ,
                R.drawable.pet_rabbit_real,
                true,
                R.raw.rabbit_anim,
                true,
                R.raw.rabbit,
                R.string.pet_rabbit ,
                R.color.eColor,
                MyConstant.TYPE_PET_ANIMAL
        );
        petMouse=new ImageClass(R.drawable.pet_mouse ,
                R.drawable.pet_mouse_real,
                true,
                R.raw.mouse_anim,
                true,
                R.raw.mouse,
                R.string.pet_mouse ,
                R.color.dColor,
                MyConstant.TYPE_PET_ANIMAL
        );
        petBuffalo=new ImageClass(R.drawable.pet_buffalo ,
                R.drawable.pet_buffalo_real,
                true,
                R.raw.buffalo_anim,
                true,
                R.raw.buffalo,
                R.string.pet_buffalo ,
                R.color.gColor,
                MyConstant.TYPE_PET_ANIMAL
        );
        // Same drawable and clips as farmDog, with a different color resource.
        petDog=new ImageClass(R.drawable.farm_dog ,
                R.drawable.farm_dog_real,
                true,
                R.raw.dog_anim,
                true,
                R.raw.dog,
                R.string.farm_dog ,
                R.color.dColor,
                MyConstant.TYPE_PET_ANIMAL
        );
        petCat=new ImageClass(R.drawable.farm_cat ,
                R.drawable.farm_cat_real,
                true,
                R.raw.cat_anim,
                true,
                R.raw.cat,
                R.string.farm_cat ,
                R.color.aColor,
                MyConstant.TYPE_PET_ANIMAL
        );
        petParrot=new ImageClass(R.drawable.bird_parrot ,
                R.drawable.bird_parrot_real,
                true,
                R.raw.parrot_amin,
                true,
                R.raw.parrot,
                R.string.bird_parrot ,
                R.color.bColor,
                MyConstant.TYPE_PET_ANIMAL
        );
        petHamster=new ImageClass(R.drawable.pet_hamster ,
                R.drawable.pet_hamster_real,
                true,
                R.raw.hamster_anim,
                true,
                R.raw.hamster,
                R.string.pet_hamster ,
                R.color.cColor,
                MyConstant.TYPE_PET_ANIMAL
        );
        petGoldfish=new ImageClass(R.drawable.sea_goldfish ,
                R.drawable.sea_goldfish_real,
                false,
                R.raw.click,
                true,
                R.raw.goldfish,
                R.string.sea_goldfish ,
                R.color.mColor,
                MyConstant.TYPE_PET_ANIMAL
        );


        petPig=new ImageClass(R.drawable.farm_pig ,
                R.drawable.farm_pig_real,
                true,
                R.raw.pig_anim,
                true,
                R.raw.pig,
                R.string.farm_pig ,
                R.color.dColor,
                MyConstant.TYPE_PET_ANIMAL
        );
        petGoat=new ImageClass(R.drawable.farm_goat ,
                R.drawable.farm_goat_real,
                true,
                R.raw.goat_anim,
                true,
                R.raw.goat,
                R.string.farm_goat ,
                R.color.bColor,
                MyConstant.TYPE_PET_ANIMAL
        );
        petCow=new ImageClass(R.drawable.farm_cow ,
                R.drawable.farm_cow_real,
                true,
                R.raw.cow_anim,
                true,
                R.raw.cow,
                R.string.farm_cow ,
                R.color.iColor,
                MyConstant.TYPE_PET_ANIMAL
        );
    }
    /* Insect Set*/
    ImageClass insectAnt;
    ImageClass insectBedbug;
    ImageClass insectCentipede;
    ImageClass insectCockroach;
    ImageClass insectEarthworm;
    ImageClass insectGrasshopper;
    ImageClass insectMosquito;
    ImageClass insectScorpion;
    ImageClass insectSpider;
    ImageClass insectButterfly;
    ImageClass insectCaterpillar;
    ImageClass insectCricket;
    ImageClass insectFly;
    ImageClass insectLadybug;
    ImageClass insectBee;
    /**
     * Assigns the fifteen insect entries. addALLAnimals adds them as indexes 64 to 78 starting
     * with bee, in an order different from the one used here.
     */
    public void createInsectSet() {
        insectAnt=new ImageClass(R.drawable.insect_ant ,
                R.drawable.insect_ant_real,
                false,
                R.raw.click,
                true,
                R.raw.ant,
                R.string.insect_ant ,
                R.color.dColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectBedbug=new ImageClass(R.drawable.insect_bedbug ,
                R.drawable.insect_bedbug_real,
                false,
                R.raw.click,
                true,
                R.raw.bedbug,
                R.string.insect_bedbug ,
                R.color.bColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectCentipede=new ImageClass(R.drawable.insect_centipede ,
                R.drawable.insect_centipede_real,
                false,
                R.raw.click,
                true,
                R.raw.centipede,
                R.string.insect_centipede ,
                R.color.bColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectCockroach=new ImageClass(R.drawable.insect_cockroach ,
                R.drawable.insect_cockroach_real,
                false,
                R.raw.click,
                true,
                R.raw.cockroach,
                R.string.insect_cockroach ,
                R.color.dColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectEarthworm=new ImageClass(R.drawable.insect_earthworm ,
                R.drawable.insect_earthwarm_real,
                false,
                R.raw.click,
                true,
                R.raw.earthworm,
                R.string.insect_earthwarm ,
                R.color.jColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectGrasshopper=new ImageClass(R.drawable.insect_grasshopper ,
                R.drawable.insect_grasshopper_real,
                true,
                R.raw.grasshopper_anim,
                true,
                R.raw.grasshopper,
                R.string.insect_grasshoper ,
                R.color.bColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectMosquito=new ImageClass(R.drawable.insect_mosquito ,
                R.drawable.insect_mosquito_real,
                true,
                R.raw.mosquito_anim,
                true,
                R.raw.mosquito,
                R.string.insect_mosquito ,
                R.color.hColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectScorpion=new ImageClass(R.drawable.insect_scorpion ,
                R.drawable.insect_scorpion_real,
                false,
                R.raw.click,
                true,
                R.raw.scorpion,
                R.string.insect_scorpion ,
                R.color.dColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectSpider=new ImageClass(R.drawable.insect_spider ,
                R.drawable.insect_spider_real,
                true,
                R.raw.spider_anim,
                true,
                R.raw.spider,
                R.string.insect_spider ,
                R.color.aColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectButterfly=new ImageClass(R.drawable.insect_butterfly ,
                R.drawable.insect_butterfly_real,
                true,
                R.raw.butterfly_anim,
                true,
                R.raw.butterfly,
                R.string.insect_butterfly ,
                R.color.gColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectCaterpillar=new ImageClass(R.drawable.insect_caterpiller ,
                R.drawable.insect_caterpiller_real,
                false,
                R.raw.click,
                true,
                R.raw.caterpillar,
                R.string.insect_caterpillar ,
                R.color.eColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectCricket=new ImageClass(R.drawable.insect_cricket ,
                R.drawable.insect_cricket_real,
                true,
                R.raw.cricket_anim,
                true,
                R.raw.cricket,
                R.string.insect_cricket ,
                R.color.mColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectFly=new ImageClass(R.drawable.insect_fly ,
                R.drawable.insect_fly_real,
                true,
                R.raw.fly_anim,
                true,
                R.raw.fly,
                R.string.insect_fly ,
                R.color.iColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectLadybug=new ImageClass(R.drawable.insect_ladybug ,
                R.drawable.insect_ladybug_real,
                true,
                R.raw.ladybug_anim,
                true,
                R.raw.ladybug,
                R.string.insect_ladybug ,
                R.color.jColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
        insectBee=new ImageClass(R.drawable.insect_bee ,
                R.drawable.insect_bee_real,
                true,
                R.raw.bee_anim,
                true,
                R.raw.bee,
                R.string.insect_bee ,
                R.color.eColor,
                MyConstant.TYPE_INSECTS_ANIMAL
        );
    }

    /* Reptile Set */
    ImageClass reptileSnake;
    ImageClass reptileLizard;
    ImageClass reptileIguana;
    ImageClass reptileCrocodile;
    ImageClass reptileTurtle;
    ImageClass reptileDinosaur;
    /**
     * Assigns the reptile entries; reptileDinosaur and reptileTurtle reuse the forest dinosaur and
     * sea turtle resources. addALLAnimals adds snake, crocodile, iguana and lizard as indexes 79
     * to 82.
     */
    public void createReptileSet() {
        reptileSnake=new ImageClass(R.drawable.reptile_snake ,
                R.drawable.reptile_snake_real,
                true,
                R.raw.snake_anim,
                true,
                R.raw.snake,
                R.string.reptile_snake ,
                R.color.gColor,
                MyConstant.TYPE_REPTILE_ANIMAL
        );
        reptileLizard=new ImageClass(R.drawable.reptile_lizard ,
                R.drawable.reptie_lizard_real,
                true,
                R.raw.lizard_anim,
                true,
                R.raw.lizard,
                R.string.reptile_lizard ,
                R.color.dColor,
                MyConstant.TYPE_REPTILE_ANIMAL

        );
        reptileIguana=new ImageClass(R.drawable.reptile_iguana ,
                R.drawable.reptile_iguana_real,
                true,
                R.raw.iguana_anim,
                true,
                R.raw.iguana,
                R.string.reptile_iguana ,
                R.color.iColor,
                MyConstant.TYPE_REPTILE_ANIMAL
        );
        reptileCrocodile=new ImageClass(R.drawable.reptile_crocodile ,
                R.drawable.reptile_crocodile_real,
                true,
                R.raw.crocodile_anim,
                true,
                R.raw.crocodile,
                R.string.reptile_crocodile ,
                R.color.bColor,
                MyConstant.TYPE_REPTILE_ANIMAL
        );
        reptileDinosaur=new ImageClass(R.drawable.forest_dino ,
                R.drawable.forest_dinosaure_real,
                true,
                R.raw.dinosaur_anim,
                true,
                R.raw.dinosaur,
                R.string.forest_dino ,
                R.color.hColor,
                MyConstant.TYPE_REPTILE_ANIMAL
        );
        reptileTurtle=new ImageClass(R.drawable.sea_turtle ,
                R.drawable.sea_turtle_real,
                true,
                R.raw.turtle_anim,
                true,
                R.raw.turtle,
                R.string.sea_turtle ,
                R.color.gColor,
                MyConstant.TYPE_REPTILE_ANIMAL
        );
    }

    /**
     * Sets up a round, and the order of steps matters. Entries are built before addALLAnimals
     * reads them, and the list is filled before TTSManager receives it. mLang and mediaPlayer are
     * set before any tap can reach playObjectSound. The views are found and matchPositions
     * allocated before setQuizImages uses them, and adView exists before setAd.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyAdmob.createAd(this,null);
        setContentView(R.layout.activity_match_all);
        ////////////////////////////////////////////////////////////////
        // add animals
        ////////////////////////////////////////////////////////////
        if(imageClassList==null)
            imageClassList=new ArrayList<>();

        // The create*Set calls only assign fields; nothing reaches the game until addALLAnimals
        // copies the entries into the list.
        createFarmSet();
        createForestSet();
        createSeaSet();
        createBirdSet();
        createPetSet();
        createInsectSet();
        createReptileSet();
        addALLAnimals();
        // The list is passed only after it is filled, and initTts receives the application context
        // rather than the activity.
        ttsManager = new TTSManager(this, MyConstant.ACTIVITY_MATCH, imageClassList);
        ttsManager.initTts(getApplicationContext());

        ////////////////////////////////////////////////////////////////
        // check language
        ////////////////////////////////////////////////////////////
        mediaPlayer=new MyMediaPlayer(this);
        // Language code from LocaleHelper. Only "en" plays the recorded instruction clip here, and
        // in the name helpers only "en" allows recorded name clips instead of TTS.
        mLang = LocaleHelper.getLanguage(getApplicationContext());
        if(mLang.equals("en")){
            mediaPlayer.playSound(R.raw.matchingpair);
        }
        // Must exist before setQuizImages, which prints both entries.
        matchPositions = new int[2];
        random = new Random();

        ////////////////////////////////////////////////////////////////
        // set on item click listener
        ////////////////////////////////////////////////////////////
        imageView1 = findViewById(R.id.imageView1);
        // Each tile gets the activity as its listener, and the six imageViewN fields must be set
        // here before setQuizImages loads pictures into them.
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


        // The tile backgrounds that setQuizImages colors and onClick marks with a border.
        linearLayout1 = findViewById(R.id.imageViewLL1);
        linearLayout2 = findViewById(R.id.imageViewLL2);
        linearLayout3 = findViewById(R.id.imageViewLL3);
        linearLayout4 = findViewById(R.id.imageViewLL4);
        linearLayout5 = findViewById(R.id.imageViewLL5);
        linearLayout6 = findViewById(R.id.imageViewLL6);
        middleLayout = findViewById(R.id.llmiddle);
        completeLayout= findViewById(R.id.llcomplete);
        clownImage = findViewById(R.id.imageViewclown);
        // The clown shares this listener but has no case in onClick, so tapping it on the
        // celebration screen only plays the click sound.
        clownImage.setOnClickListener(this);
        ballImage = findViewById(R.id.imageViewball);

        ////////////////////////////////////////////////////////////////
        // on click to home button
        ////////////////////////////////////////////////////////////
        homeButton = findViewById(R.id.btnHome);
        // Home sets MyConstant.showNewApp, stops any playing clip, plays the click sound and
        // closes the screen.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyConstant.showNewApp = true;
                mediaPlayer.StopMp();
                playClickSound();
                finish();
            }
        });

        //////////////////////////////////////////////////////////
        // set quiz images
        ///////////////////////////////////////////////////////
        setQuizImages();

        ///////////////////////////////////////////////////////
        // set admob
        ///////////////////////////////////////////////////////
        adView=new MyAdView(this);
        // Runs after adView is built and before setAd loads into the banner container.
        MobileAds.initialize(this);
        setAd();
    }


    /**
     * Handles one tap on a tile as a two-step pick. Take shuffledIndices [5, 20, 58, 5, 58, 20]:
     * tapping tile 1 locks it and sets selectedPosition to 5. Tapping tile 2 gives 20 ≠ 5, so
     * incorrect() runs, tile 2 shakes and tile 1 stays picked. Tapping tile 4 gives 5 = 5, so
     * matchCount becomes 1 and tiles 1 and 4 slide out. A tap on a locked tile does nothing beyond
     * the click sound.
     */
    @Override
    public void onClick(View view) {
        // The click sound plays on every tap, including taps on locked tiles and on the clown,
        // before any case runs.
        mediaPlayer.playSound(R.raw.click);
        clockwiseAnim = AnimationUtils.loadAnimation(this, R.anim.clockwise);
        shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake1);
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
        switch (view.getId()) {
            case R.id.imageView1:
                // Locked tiles are ignored, which also stops the first pick from matching itself
                // when it is tapped twice.
                if(!imageView1Bool)
                {
                    // selectFirstBool is true while a first pick is waiting, so this tap is the
                    // second pick.
                    if(selectFirstBool){
                        // Two tiles match when they hold the same imageClassList index; each index
                        // sits in exactly two slots, so equality identifies the pair.
                        if(selectedPosition==shuffledIndices[0]){
                            // The pre-increment makes this branch run on the third match, when all
                            // six tiles are used. It neither locks this tile nor clears
                            // selectFirstBool, because the round is over and a new instance
                            // follows.
                            if(++matchCount>=3){
                                complete();
                                linearLayout1.setBackgroundResource(R.drawable.selectedborder);
                                imageView1.startAnimation(clockwiseAnim);
                                // A separate local animation for this tile while selectedImage
                                // gets the field instance, so in the final match the two views do
                                // not share one Animation object.
                                Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                                imageView1.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(this.slideOutAnim);
                                // finishActivity hides middleLayout and schedules the relaunch;
                                // the two hide calls below still run right after it.
                                finishActivity();
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView1.setVisibility(View.INVISIBLE);
                            }else{
                                System.out.println("check if 1 match");
                                // Locks this second tile and clears the pending first pick. The
                                // first tile is still locked from its own tap, so both ignore
                                // later taps.
                                imageView1Bool=true;
                                selectFirstBool=false;
                                correct();
                                linearLayout1.setBackgroundResource(R.drawable.selectedborder);
                                imageView1.startAnimation(clockwiseAnim);
                                // Both tiles start the same slideOutAnim and are then made
                                // INVISIBLE. ViewGroup keeps drawing a child whose animation is
                                // running, so the slide is seen before the tiles stay hidden.
                                imageView1.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(slideOutAnim);
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView1.setVisibility(View.INVISIBLE);
                            }
                        }else{
                            // A wrong second pick. incorrect() names the first pick's animal with
                            // the touch prompt and plays the wrong sound, this tile shakes but is
                            // not locked, and the first pick stays selected for another try.
                            incorrect();
                            imageView1.startAnimation(shakeAnim);
                            System.out.println("check if 1 incorrect");
                        }
                    }else{
                        // First pick: locks the tile, sets the border, stores its list index,
                        // speaks the name through playObjectSound, and remembers the view for the
                        // slide-out when the pair is found.
                        imageView1Bool=true;
                        selectFirstBool=true;
                        linearLayout1.setBackgroundResource(R.drawable.selectedborder);
                        selectedPosition = shuffledIndices[0];
                        playObjectSound(selectedPosition);
                        selectedLayout = linearLayout1;
                        selectedImage = imageView1;
                        System.out.println("check else 1:" + selectedPosition);
                    }
                }

                break;
            // Tile 2 uses slot shuffledIndices[1]. The logic is the same three-way choice as tile
            // 1, and the cases differ only in which view, layout, flag and slot they use, so any
            // change to the pick rules must be made in all six cases.
            case R.id.imageView2:
                if(!imageView2Bool)
                {
                    if(selectFirstBool){
                        if(selectedPosition==shuffledIndices[1]){
                            // selectedImage is whichever tile was picked first, in any of the six
                            // slots, so the final pair can be any two tiles.
                            if(++matchCount>=3){
                                complete();
                                linearLayout2.setBackgroundResource(R.drawable.selectedborder);
                                imageView2.startAnimation(clockwiseAnim);
                                Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                                imageView2.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(this.slideOutAnim);
                                finishActivity();
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView2.setVisibility(View.INVISIBLE);
                            }else{
                                imageView2Bool=true;
                                selectFirstBool=false;
                                System.out.println("check if 2 match");
                                correct();
                                linearLayout2.setBackgroundResource(R.drawable.selectedborder);
                                imageView2.startAnimation(clockwiseAnim);
                                imageView2.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(slideOutAnim);
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView2.setVisibility(View.INVISIBLE);
                            }
                        }else{
                            incorrect();
                            // shakeAnim comes from R.anim.shake1 and was loaded for this tap; the
                            // wrong tile stays visible and unlocked afterwards.
                            imageView2.startAnimation(shakeAnim);
                            System.out.println("check if 2 incorrect");
                        }
                    }else{
                        imageView2Bool=true;
                        selectFirstBool=true;
                        linearLayout2.setBackgroundResource(R.drawable.selectedborder);
                        selectedPosition = shuffledIndices[1];
                        // Speaks the picked animal's name; after a wrong second pick, incorrect()
                        // speaks the same name again with the touch prompt in front.
                        playObjectSound(selectedPosition);
                        selectedLayout = linearLayout2;
                        selectedImage = imageView2;
                        System.out.println("check else 2:" + selectedPosition);
                    }
                }

                break;
            // Tile 3 uses slot shuffledIndices[2]; in the example [5, 20, 58, 5, 58, 20] it holds
            // 58.
            case R.id.imageView3:
                if(!imageView3Bool)
                {
                    if(selectFirstBool){
                        if(selectedPosition==shuffledIndices[2]){
                            if(++matchCount>=3){
                                complete();
                                linearLayout3.setBackgroundResource(R.drawable.selectedborder);
                                imageView3.startAnimation(clockwiseAnim);
                                Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                                imageView3.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(this.slideOutAnim);
                                finishActivity();
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView3.setVisibility(View.INVISIBLE);
                            }else{
                                imageView3Bool=true;
                                System.out.println("check if 3 match");
                                selectFirstBool=false;
                                correct();
                                linearLayout3.setBackgroundResource(R.drawable.selectedborder);
                                imageView3.startAnimation(clockwiseAnim);
                                imageView3.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(slideOutAnim);
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView3.setVisibility(View.INVISIBLE);
                            }
                        }else{
                            incorrect();
                            imageView3.startAnimation(shakeAnim);
                            System.out.println("check if 3 incorrect");
                        }
                    }else{
                        imageView3Bool=true;
                        selectFirstBool=true;
                        linearLayout3.setBackgroundResource(R.drawable.selectedborder);
                        selectedPosition = shuffledIndices[2];
                        playObjectSound(selectedPosition);
                        selectedLayout = linearLayout3;
                        selectedImage = imageView3;
                        System.out.println("check else 3:" + selectedPosition);
                    }
                }

                break;
            // Tile 4 uses slot shuffledIndices[3]; in the example it holds 5 and pairs with tile
            // 1.
            case R.id.imageView4:
                if(!imageView4Bool)
                {
                    if(selectFirstBool){
                        if(selectedPosition==shuffledIndices[3]){
                            if(++matchCount>=3){
                                complete();
                                linearLayout4.setBackgroundResource(R.drawable.selectedborder);
                                imageView4.startAnimation(clockwiseAnim);
                                Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                                imageView4.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(this.slideOutAnim);
                                finishActivity();
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView4.setVisibility(View.INVISIBLE);
                            }else{
                                imageView4Bool=true;
                                System.out.println("check if 4 match");
                                selectFirstBool=false;
                                correct();
                                linearLayout4.setBackgroundResource(R.drawable.selectedborder);
                                imageView4.startAnimation(clockwiseAnim);
                                imageView4.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(slideOutAnim);
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView4.setVisibility(View.INVISIBLE);
                            }
                        }else{
                            incorrect();
                            imageView4.startAnimation(shakeAnim);
                            System.out.println("check if 4 incorrect");
                        }
                    }else{
                        imageView4Bool=true;
                        selectFirstBool=true;
                        linearLayout4.setBackgroundResource(R.drawable.selectedborder);
                        selectedPosition = shuffledIndices[3];
                        playObjectSound(selectedPosition);
                        selectedLayout = linearLayout4;
                        selectedImage = imageView4;
                        System.out.println("check else 3:" + selectedPosition);
                    }
                }

                break;
            // Tile 5 uses slot shuffledIndices[4]; in the example it holds 58 and pairs with tile
            // 3.
            case R.id.imageView5:
                if(!imageView5Bool)
                {
                    if(selectFirstBool){
                        if(selectedPosition==shuffledIndices[4]){
                            if(++matchCount>=3){
                                complete();
                                linearLayout5.setBackgroundResource(R.drawable.selectedborder);
                                imageView5.startAnimation(clockwiseAnim);
                                Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                                imageView5.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(this.slideOutAnim);
                                finishActivity();
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView5.setVisibility(View.INVISIBLE);
                            }else{
                                imageView5Bool=true;
                                System.out.println("check if 5 match");
                                selectFirstBool=false;
                                correct();
                                linearLayout5.setBackgroundResource(R.drawable.selectedborder);
                                imageView5.startAnimation(clockwiseAnim);
                                imageView5.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(slideOutAnim);
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView5.setVisibility(View.INVISIBLE);
                            }
                        }else{
                            incorrect();
                            imageView5.startAnimation(shakeAnim);
                            System.out.println("check if 5 incorrect");
                        }
                    }else{
                        imageView5Bool=true;
                        selectFirstBool=true;
                        linearLayout5.setBackgroundResource(R.drawable.selectedborder);
                        selectedPosition = shuffledIndices[4];
                        playObjectSound(selectedPosition);
                        selectedLayout = linearLayout5;
                        selectedImage = imageView5;
                        System.out.println("check else 5:" + selectedPosition);
                    }
                }

                break;
            // Tile 6 uses the last slot, shuffledIndices[5]; in the example it holds 20 and pairs
            // with tile 2.
            case R.id.imageView6:
                if(!imageView6Bool)
                {
                    if(selectFirstBool){
                        if(selectedPosition==shuffledIndices[5]){
                            if(++matchCount>=3){
                                complete();
                                linearLayout6.setBackgroundResource(R.drawable.selectedborder);
                                imageView6.startAnimation(clockwiseAnim);
                                Animation slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_right);
                                imageView6.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(this.slideOutAnim);
                                finishActivity();
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView6.setVisibility(View.INVISIBLE);
                            }else{
                                imageView6Bool=true;
                                System.out.println("check if 6 match");
                                selectFirstBool=false;
                                correct();
                                linearLayout6.setBackgroundResource(R.drawable.selectedborder);
                                imageView6.startAnimation(clockwiseAnim);
                                imageView6.startAnimation(slideOutAnim);
                                selectedImage.startAnimation(slideOutAnim);
                                selectedImage.setVisibility(View.INVISIBLE);
                                imageView6.setVisibility(View.INVISIBLE);
                            }
                        }else{
                            incorrect();
                            imageView6.startAnimation(shakeAnim);
                            System.out.println("check if 6 incorrect");
                        }
                    }else{
                        imageView6Bool=true;
                        selectFirstBool=true;
                        linearLayout6.setBackgroundResource(R.drawable.selectedborder);
                        selectedPosition = shuffledIndices[5];
                        playObjectSound(selectedPosition);
                        selectedLayout = linearLayout6;
                        selectedImage = imageView6;
                        System.out.println("check else 6:" + selectedPosition);
                    }
                }
                break;

        }
    }

    /**
     * Shuts down the TTS engine when the activity is destroyed. This also happens on the automatic
     * restart after a completed round. A restart still waiting is dropped, so leaving within the
     * two seconds does not open a new game.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ttsManager.shutDown();
        restartHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Back does what the home button does, but without the click sound: it sets
     * MyConstant.showNewApp, stops the player and finishes.
     */
    @Override
    public void onBackPressed() {
        MyConstant.showNewApp = true;
        mediaPlayer.StopMp();
        finish();
    }

    /**
     * Assigned in onCreate. playObjectSound and playObjectSoundWithTouch call equals on it, so
     * they must not run before onCreate has set it.
     */
    private String mLang;
    public void playClickSound(){
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }
    /**
     * Speaks an animal's name for list index pos, after calling StopMp. In English, an entry whose
     * isImageNameSoundIDFlag is true plays its recorded clip. Otherwise the localized name string
     * is queued on TTS.
     */
    public void playObjectSound(int pos){
        mediaPlayer.StopMp();
        if(mLang.equals("en")){
            if(imageClassList.get(pos).isImageNameSoundIDFlag())
                mediaPlayer.playSound(imageClassList.get(pos).getImageNameSoundID());
            else{
                String nameStr = getResources().getString(imageClassList.get(pos).getImageName());
                ttsManager.initQueue(nameStr);
            }
        }else{
            String nameStr = getResources().getString(imageClassList.get(pos).getImageName());
            ttsManager.initQueue(nameStr);
        }
    }

    /**
     * Like playObjectSound but with the touch prompt first. The recorded path goes through
     * speakWordsTouch, which plays the prompt and then the name 500 ms later. The TTS path queues
     * a single string made of the localized touch text, a space and the name, so touch text T and
     * name N become "T N".
     */
    public void playObjectSoundWithTouch(int pos){
        mediaPlayer.StopMp();
        String touchStr = this.getResources().getString(R.string.touch)+" ";
        if(mLang.equals("en")){
            if(imageClassList.get(pos).isImageNameSoundIDFlag())
            {
                speakWordsTouch(pos);
            }
            else
            {
                String nameStr = getResources().getString(imageClassList.get(pos).getImageName());
                ttsManager.initQueue(touchStr+nameStr);
            }
        }else{
            String nameStr = getResources().getString(imageClassList.get(pos).getImageName());
            ttsManager.initQueue(touchStr+nameStr);
        }
    }
    /**
     * Clears the shared list in place; the same list object is then refilled by addALLAnimals.
     */
    public void removeListItem(){
        imageClassList.clear();
    }
    public void click(){
        mediaPlayer.playSound(R.raw.click);
    }
    /**
     * Sound for a non-final match; the final match plays complete() instead.
     */
    public void correct(){
        mediaPlayer.playSound(R.raw.yupi);
    }
    /**
     * Clap for the final match, started before finishActivity shows the celebration scene.
     */
    public void complete(){
        mediaPlayer.playSound(R.raw.clap);
    }
    /**
     * Called on a wrong second pick. It names the first pick at selectedPosition, not the tile
     * just tapped, then starts the wrong sound. On the recorded path the name comes 500 ms later
     * and begins with a StopMp call.
     */
    public void incorrect(){
        playObjectSoundWithTouch(selectedPosition);
        mediaPlayer.playSound(R.raw.wrong);
    }
    /**
     * True between a first pick and its matching second pick. It starts false in each instance and
     * is cleared only by a non-final match.
     */
    private boolean selectFirstBool ;
    /**
     * Runs each time the screen returns to the foreground, not only after onCreate, so
     * RemoveBackButton.hideBackButtonBar is applied again after the user leaves and comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
    }
}
