/*
 * Runs a four-picture quiz in which one animal is announced and the player must tap its picture.
 * onCreate builds every ImageClass field through the create*Set methods, lets addALLAnimals fill
 * the static imageClassList and draws the answer index randomCorrect. setQuizImages then picks
 * three other indexes, shuffles them with the answer into choices, loads the four pictures, and
 * playObjectSound announces the prompt. onClick compares the tapped slot with correctIndex: a
 * wrong tap repeats the prompt and shakes the picture, while a right tap spins it and, when the
 * spin ends, restarts this activity so onCreate builds a new question.
 */
package com.garlato.animal.sound;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.garlato.animal.sound.ads.MyAdmob;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.pojo.ImageClass;
import com.garlato.animal.sound.tool.RemoveBackButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class QuizALLActivity extends Activity implements View.OnClickListener {
    /**
     * Static, so it outlives each activity instance, including the restart after a right answer,
     * and addALLAnimals empties it before refilling. Its order defines the indexes held in
     * randomCorrect and choices. The same list object is handed to TTSManager in onCreate.
     */
    public static List<ImageClass> imageClassList;
    /**
     * Created in setupAdAtBottom before the purchase check, so it exists even when the banner
     * container is hidden.
     */
    MyAdView adView;
    /**
     * Loaded again on every tap in onClick; only this animation gets a listener, and that listener
     * restarts the activity.
     */
    Animation clockwiseAnim;
    /**
     * List indexes shown in the four slots, in slot order: imageView1 shows choices[0] and
     * imageView4 shows choices[3].
     */
    int[] choices;
    /**
     * Slot number, 0 to 3, whose choice equals randomCorrect; each picture case in onClick
     * compares its own fixed slot number with it.
     */
    int correctIndex;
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
    ImageClass forestBat;
    ImageClass forestBear;
    ImageClass forestCamel;
    ImageClass forestDinosaur;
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
    ImageClass birdPenguin;
    ImageClass birdChicken;
    ImageClass birdGoose;
    ImageClass birdTurkey;
    ImageClass birdHummingbird;
    ImageClass birdDuck;
    ImageClass insectBee;
    ImageClass insectAnt;
    ImageClass insectBedbug;
    ImageClass insectSpider;
    ImageClass insectButterfly;
    ImageClass insectCaterpillar;
    ImageClass insectCentipede;
    ImageClass insectCockroach;
    ImageClass insectCricket;
    ImageClass insectEarthworm;
    ImageClass insectFly;
    ImageClass insectGrasshopper;
    ImageClass insectLadybug;
    ImageClass insectMosquito;
    ImageClass insectScorpion;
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
    ImageClass petCow;
    ImageClass reptileSnake;
    ImageClass reptileCrocodile;
    ImageClass reptileIguana;
    ImageClass reptileLizard;
    ImageClass reptileTurtle;
    ImageClass reptileDinosaur;
    /**
     * Shows the prompt text set in setQuizImages, drawn in the font loaded from assets in
     * onCreate.
     */
    TextView nameText;
    Random random;
    private ImageView btnHome;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private LinearLayout linearLayout1;
    private LinearLayout linearLayout2;
    private LinearLayout linearLayout3;
    private LinearLayout linearLayout4;
    /**
     * Created in onCreate before the first sound is played; every sound in this class, recorded
     * prompts included, goes through it.
     */
    MyMediaPlayer mediaPlayer;
    /**
     * Language code read once in onCreate; playObjectSound uses recorded sounds only when it
     * equals "en".
     */
    private String mLang;
    /**
     * Loaded on each tap together with clockwiseAnim; it has no listener, so a wrong answer never
     * restarts the activity.
     */
    Animation shakeAnim;
    /**
     * Index into imageClassList of the animal to find. It is static because the static
     * getRandomNonRepeatingIntegers reads it to leave the answer out of the wrong choices, so it
     * must be set before that call.
     */
    public static int randomCorrect;
    /**
     * Assigned in onCreate and shut down in onDestroy, which calls it without a null check and so
     * relies on onCreate having run.
     */
    TTSManager ttsManager = null;

    /**
     * Called from correct() so that taps on the four pictures stop reaching onClick while the
     * winning spin plays; btnHome stays clickable. The restarted activity inflates new views,
     * which setOnClickListener makes clickable again.
     */
    private void disableViews() {
        imageView1.setClickable(false);
        imageView2.setClickable(false);
        imageView3.setClickable(false);
        imageView4.setClickable(false);
    }


    /**
     * Reverse of disableViews: makes all four pictures clickable again.
     */
    private void enableViews() {
        imageView1.setClickable(true);
        imageView2.setClickable(true);
        imageView3.setClickable(true);
        imageView4.setClickable(true);
    }


    /**
     * Both bounds are inclusive: min 0 and max 82 call nextInt(83), which returns 0 to 82. If max
     * is below min, the bound is zero or negative and Random.nextInt throws
     * IllegalArgumentException; onCreate would hit this if imageClassList were empty. A new Random
     * is made on each call.
     */
    public static int getRandomInt(int min, int max) {
        Random random = new Random();
        return random.nextInt((max - min) + 1) + min;
    }

    // Picks size - 1 distinct indexes in [min, max], all different from the correct answer
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {

        ArrayList<Integer> numbers = new ArrayList<Integer>();

        // Rejection sampling: it keeps drawing until enough new values turn up, so it only ends
        // when [min, max] holds at least size - 1 values other than randomCorrect. setQuizImages
        // passes a size equal to the range length, so the loop collects every other index and
        // returns all of them in random order. For size 4, min 0, max 3 and randomCorrect 2, the
        // result is a permutation of 0, 1 and 3. With 83 entries that means 82 values, found after
        // several hundred draws, each checked with a linear contains.
        while (numbers.size() < size - 1) {
            int random = getRandomInt(min, max);

            // Both repeated values and the answer index are skipped, so the result never holds
            // randomCorrect or the same index twice.
            if (!numbers.contains(random) && random != randomCorrect) {
                numbers.add(random);
            }
        }

        return numbers;
    }


    private void setImage(int resID, ImageView imageView) {
        // Decodes a drawable resource with inSampleSize 2, which halves each side and keeps a
        // quarter of the pixels, so 800x600 becomes 400x300. ARGB_8888 stores four bytes per
        // pixel.
        BitmapFactory.Options bfo = new BitmapFactory.Options();
        bfo.inDither = false;
        bfo.inJustDecodeBounds = false;
        bfo.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bfo.inSampleSize = 2;
        bfo.inPurgeable = true;
        imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), resID, bfo));
    }

    private void setQuizImages() {
        // Passing the list size as both count and range length makes the result every index except
        // randomCorrect, in random order.
        ArrayList<Integer> list = getRandomNonRepeatingIntegers(imageClassList.size(), 0, imageClassList.size() - 1);
        // An entry with the answer's own picture (the penguin is listed twice) is no wrong answer.
        list.removeIf(i -> imageClassList.get(i).getImageResourceId() == imageClassList.get(randomCorrect).getImageResourceId());
        // Debug output to standard out only: it prints a static position from FlashCardActivity
        // and then the drawn indexes, and changes no state.
        System.out.println("list noFlashCard.pos" + FlashCardActivity.pos);
        for (int i = 0; i < list.size(); i++) {
            System.out.println("list no" + list.get(i));
        }


        // three wrong answers plus the correct one, in random order
        List<Integer> picsList = new ArrayList<>();
        // After removeIf, the list holds 82 or 81 indexes for the 83 entries, so the first three
        // exist and are already in random order. A list of fewer than four entries would make
        // these get calls throw IndexOutOfBoundsException.
        picsList.add(list.get(0));
        picsList.add(list.get(1));
        picsList.add(list.get(2));
        picsList.add(randomCorrect);
        // Shuffling moves the answer into a random slot among the four.
        Collections.shuffle(picsList);
        choices = new int[picsList.size()];
        for (int i = 0; i < picsList.size(); i++) {
            choices[i] = picsList.get(i);
            // None of the wrong indexes equals randomCorrect, so exactly one slot matches and
            // correctIndex is always set by this loop.
            if (choices[i] == randomCorrect) {
                correctIndex = i;
            }
        }
        // Each slot gets its entry's background color resource on the surrounding layout. It also
        // gets its drawable, loaded by Glide without the fade animation and scaled to fit;
        // imageViewK and linearLayoutK show choices[K-1].
        linearLayout1.setBackgroundResource(imageClassList.get(choices[0]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(choices[0]).getImageResourceId()).dontAnimate().fitCenter().into(imageView1);
        linearLayout2.setBackgroundResource(imageClassList.get(choices[1]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(choices[1]).getImageResourceId()).dontAnimate().fitCenter().into(imageView2);
        linearLayout3.setBackgroundResource(imageClassList.get(choices[2]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(choices[2]).getImageResourceId()).dontAnimate().fitCenter().into(imageView3);
        linearLayout4.setBackgroundResource(imageClassList.get(choices[3]).getImageBackgroundColor());
        Glide.with(this).load(imageClassList.get(choices[3]).getImageResourceId()).dontAnimate().fitCenter().into(imageView4);
        // The text is the touch string, a space and the answer's name, the same text
        // playObjectSound queues for text to speech.
        nameText.setText(getResources().getString(R.string.touch)
                + " " + getResources().getString(imageClassList.get(randomCorrect).getImageName()));
    }

    private void setupAdAtBottom() {
        adView = new MyAdView(this);

        MobileAds.initialize(this);
        FrameLayout container = findViewById(R.id.adViewTop);

        // Only a stored value of 0 loads the banner into the adViewTop container. Any other value
        // sets the container to GONE, so it takes no space in the layout.
        if (SharedPreference.getBuyChoise(this) == 0) {

            adView.SetAD(container);
        } else {
            container.setVisibility(View.GONE);
        }

    }

    /**
     * Recorded prompt for list entry index: the touch sound now and the entry's name sound 500 ms
     * later. The posted Runnable reads imageClassList when it runs, not when it is posted.
     */
    private void speakWordsTouch(final int index) {
        // plays the "touch" sound, then the animal's name sound shortly after
        mediaPlayer.StopMp();
        /** Getting the id of the "touch" sound */
        int touchSoundId = getBaseContext().getResources().getIdentifier("touch", "raw", getBaseContext()
                .getPackageName());
        /** Checking whether the sound exists or not */
        if (touchSoundId != 0) {
            /** Loading and playing the sound */
            mediaPlayer.StopMp();
            // touchSoundId is 0 when no raw resource named touch exists, in which case only the
            // delayed name sound plays.
            mediaPlayer.playSound(touchSoundId);
        }
        // new Handler() binds to the calling thread's Looper. The callers run from onCreate and
        // onClick, so that is the main thread, and the Runnable runs there too.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                mediaPlayer.StopMp();
                mediaPlayer.playSound(imageClassList.get(index).getImageNameSoundID());

            }

        }, 500);


    }


    /**
     * Always starts from an empty list, so a restart, which reruns onCreate on the same static
     * list, does not append a second copy. It must run after the create*Set methods, or it would
     * add null fields. It adds 83 entries, farm first and reptiles last, and this order fixes each
     * animal's index.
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
        /** LIST OF ALL ANIMALS FRROM FOREST SECTION */
        imageClassList.add(forestBat);
        imageClassList.add(forestBear);
        imageClassList.add(forestCamel);
        imageClassList.add(forestDinosaur);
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
        /** LIST OF ALL ANIMALS FROM SEA SECTION */
        imageClassList.add(seaClownfish);
        imageClassList.add(seaWhale);
        imageClassList.add(seaTurtle);
        imageClassList.add(seaStarfish);
        imageClassList.add(seaDolphin);
        imageClassList.add(seaCrab);
        imageClassList.add(seaJellyfish);
        imageClassList.add(seaOctopus);
        imageClassList.add(seaPenguin);
        imageClassList.add(seaSeahorse);
        imageClassList.add(seaSeal);
        imageClassList.add(seaShark);
        imageClassList.add(seaWalrus);
        imageClassList.add(seaGoldfish);
        /** LIST OF ALL ANIMALS FROM BIRD SECTION */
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
        // This entry uses the sea penguin drawable, sound and name, so the same animal is added
        // twice under different fields; setQuizImages never offers one as a wrong answer to the other.
        imageClassList.add(birdPenguin);
        imageClassList.add(birdHummingbird);
        /** LIST OF ALL ANIMALS FROM PET SECTION */
        imageClassList.add(petRabbit);
        imageClassList.add(petMouse);
        imageClassList.add(petBuffalo);
        imageClassList.add(petHamster);
        /** LIST OF ALL ANIMALS FROM INSECT SECTION */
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
        /** LIST OF ALL ANIMALS FROM REPTILE SECTION */
        imageClassList.add(reptileSnake);
        imageClassList.add(reptileCrocodile);
        imageClassList.add(reptileIguana);
        imageClassList.add(reptileLizard);

    }


    /**
     * Disables the pictures first, so no second tap can start another spin or sound before the
     * restart; the yupi sound plays while the spin runs.
     */
    public void correct() {
        disableViews();
        mediaPlayer.playSound(R.raw.yupi);
    }


    /**
     * The last constructor argument is the same within each set: its MyConstant.TYPE_*_ANIMAL.
     */
    public void createBirdSet() {
        // The arguments follow one pattern in all the create*Set methods: two drawables, a flag, a
        // raw sound, a second flag, another raw sound, the name string, a color and the type. The
        // first flag is false exactly where the fourth argument is R.raw.click, and the second
        // flag is true in every entry.
        birdSparrow = new ImageClass(R.drawable.bird_sparrow,
                R.drawable.bird_sparrow_real, true,
                R.raw.sparrow_anim, true, R.raw.sparrow, R.string.bird_sparrow, R.color.aColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdCrow = new ImageClass(R.drawable.bird_crow,
                R.drawable.bird_crow_real, true,
                R.raw.crow_anim, true, R.raw.crow, R.string.bird_crow, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdOwl = new ImageClass(R.drawable.bird_owl,
                R.drawable.bird_owl_real, true,
                R.raw.owl_anim, true, R.raw.owl, R.string.bird_owl, R.color.gColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdSwan = new ImageClass(R.drawable.bird_swan,
                R.drawable.bird_swan_real, true,
                R.raw.swan_anim, true, R.raw.swan, R.string.bird_swan, R.color.dColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdWoodpecker = new ImageClass(R.drawable.bird_woodpecker,
                R.drawable.bird_woodpecker_real, true,
                R.raw.woodpecker_anim, true, R.raw.woodpecker, R.string.bird_woodpecker, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdFlamingo = new ImageClass(R.drawable.bird_flamingo,
                R.drawable.bird_flamingo_real, true,
                R.raw.flamingo_anim, true, R.raw.flamingo, R.string.bird_flamingo, R.color.dColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdKingfisher = new ImageClass(R.drawable.bird_kingfisher,
                R.drawable.bird_kingfisher_real, true,
                R.raw.kingfisher_anim, true, R.raw.kingfisher, R.string.bird_kingfisher, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdPigeon = new ImageClass(R.drawable.bird_pigeon,
                R.drawable.bird_pigeon_real, true,
                R.raw.pigeon_anim, true, R.raw.pigeon, R.string.bird_pigeon, R.color.cColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdKiwi = new ImageClass(R.drawable.bird_kiwi,
                R.drawable.bird_kiwi_real, true,
                R.raw.kiwi_anim, true, R.raw.kiwi, R.string.bird_kiwi, R.color.dColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdOstrich = new ImageClass(R.drawable.bird_ostrich,
                R.drawable.bird_ostrich_real, true,
                R.raw.ostrich_anim, true, R.raw.ostrich, R.string.bird_ostrich, R.color.mColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdParrot = new ImageClass(R.drawable.bird_parrot,
                R.drawable.bird_parrot_real, true,
                R.raw.parrot_amin, true, R.raw.parrot, R.string.bird_parrot, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdPeacock = new ImageClass(R.drawable.bird_peacock,
                R.drawable.bird_peacock_real, true,
                R.raw.peacock_anim, true, R.raw.peacock, R.string.bird_peacock, R.color.cColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdEagle = new ImageClass(R.drawable.bird_eagle,
                R.drawable.bird_eagle_real, true,
                R.raw.eagle_anim, true, R.raw.eagle, R.string.bird_eagle, R.color.gColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdToucan = new ImageClass(R.drawable.bird_toucan,
                R.drawable.bird_toucan_real, true,
                R.raw.toucan_anim, true, R.raw.toucan, R.string.bird_toucan, R.color.eColor, MyConstant.TYPE_BIRD_ANIMAL);
        // Only the type argument differs from seaPenguin, so the duplicate check in setQuizImages
        // has to compare drawable ids rather than fields.
        birdPenguin = new ImageClass(R.drawable.sea_penguin,
                R.drawable.sea_penguin_real, true,
                R.raw.penguin_anim, true, R.raw.penguin, R.string.sea_penguin, R.color.dColor, MyConstant.TYPE_BIRD_ANIMAL);

        // birdChicken, birdGoose, birdTurkey and birdDuck reuse the farm_ drawables, sounds and
        // names under the bird type, each with its own color.
        birdChicken = new ImageClass(R.drawable.farm_hen,
                R.drawable.farm_hen_real, true,
                R.raw.chicken_anim, true, R.raw.chicken, R.string.farm_chicken, R.color.aColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdGoose = new ImageClass(R.drawable.farm_goose,
                R.drawable.farm_goose_real, true,
                R.raw.goose_anim, true, R.raw.goose, R.string.farm_goose, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdTurkey = new ImageClass(R.drawable.farm_turkey,
                R.drawable.farm_turkey_real, true,
                R.raw.turkey_anim, true, R.raw.turkey, R.string.farm_turkey, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdHummingbird = new ImageClass(R.drawable.bird_hummingbird,
                R.drawable.bird_hummingbird_real, true,
                R.raw.hummingbird_anim, true, R.raw.hummingbird, R.string.bird_hummingbird, R.color.cColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdDuck = new ImageClass(R.drawable.farm_duck,
                R.drawable.farm_duck_real, true,
                R.raw.duck_anim, true, R.raw.duck, R.string.farm_duck, R.color.iColor, MyConstant.TYPE_BIRD_ANIMAL);

    }

    /**
     * Fills the twelve farm fields, all of which addALLAnimals adds.
     */
    public void createFarmSet() {

        farmCow = new ImageClass(R.drawable.farm_cow, R.drawable.farm_cow_real, true,
                R.raw.cow_anim, true, R.raw.cow, R.string.farm_cow, R.color.gColor, MyConstant.TYPE_FARM_ANIMAL);
        farmTurkey = new ImageClass(R.drawable.farm_turkey, R.drawable.farm_turkey_real, true,
                R.raw.turkey_anim, true, R.raw.turkey, R.string.farm_turkey, R.color.jColor, MyConstant.TYPE_FARM_ANIMAL);
        farmDog = new ImageClass(R.drawable.farm_dog, R.drawable.farm_dog_real, true,
                R.raw.dog_anim, true, R.raw.dog, R.string.farm_dog, R.color.uColor, MyConstant.TYPE_FARM_ANIMAL);
        farmDuck = new ImageClass(R.drawable.farm_duck, R.drawable.farm_duck_real, true,
                R.raw.duck_anim, true, R.raw.duck, R.string.farm_duck, R.color.iColor, MyConstant.TYPE_FARM_ANIMAL);
        farmPig = new ImageClass(R.drawable.farm_pig, R.drawable.farm_pig_real, true,
                R.raw.pig_anim, true, R.raw.pig, R.string.farm_pig, R.color.cColor, MyConstant.TYPE_FARM_ANIMAL);
        farmBull = new ImageClass(R.drawable.farm_bull, R.drawable.farm_bull_real, true,
                R.raw.bull_anim, true, R.raw.bull, R.string.farm_bull, R.color.mColor, MyConstant.TYPE_FARM_ANIMAL);
        farmSquirrel = new ImageClass(R.drawable.farm_squirrel, R.drawable.farm_squirrel_real, true,
                R.raw.squirrel_anim, true, R.raw.squirrel, R.string.farm_squirrel, R.color.dColor, MyConstant.TYPE_FARM_ANIMAL);
        farmGoat = new ImageClass(R.drawable.farm_goat, R.drawable.farm_goat_real, true,
                R.raw.goat_anim, true, R.raw.goat, R.string.farm_goat, R.color.mColor, MyConstant.TYPE_FARM_ANIMAL);
        farmGoose = new ImageClass(R.drawable.farm_goose, R.drawable.farm_goose_real, true,
                R.raw.goose_anim, true, R.raw.goose, R.string.farm_goose, R.color.eColor, MyConstant.TYPE_FARM_ANIMAL);
        farmHen = new ImageClass(R.drawable.farm_hen, R.drawable.farm_hen_real, true,
                R.raw.chicken_anim, true, R.raw.chicken, R.string.farm_chicken, R.color.pColor, MyConstant.TYPE_FARM_ANIMAL);
        farmHorse = new ImageClass(R.drawable.farm_horse, R.drawable.farm_horse_real, true,
                R.raw.horse_anim, true, R.raw.horse, R.string.farm_horse, R.color.mColor, MyConstant.TYPE_FARM_ANIMAL);
        farmSheep = new ImageClass(R.drawable.farm_sheep, R.drawable.farm_sheep_real, true,
                R.raw.sheep_anim, true, R.raw.sheep, R.string.farm_sheep, R.color.cColor, MyConstant.TYPE_FARM_ANIMAL);
    }

    /**
     * Fills nineteen forest fields. forestDinosaur uses the same resources as reptileDinosaur in
     * createReptileSet, and forestFrog takes its name from the sea_frog string.
     */
    public void createForestSet() {
        forestBat = new ImageClass(R.drawable.forest_bat, R.drawable.forest_bat_real, true,
                R.raw.bat_anim, true, R.raw.bat, R.string.forest_bat, R.color.jColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestBear = new ImageClass(R.drawable.forest_bear, R.drawable.forest_bear_real, true,
                R.raw.bear_anim, true, R.raw.bear, R.string.forest_bear, R.color.cColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestCamel = new ImageClass(R.drawable.forest_camel, R.drawable.forest_camel_real, true,
                R.raw.camel_anim, true, R.raw.camel, R.string.forest_camel, R.color.mColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestDinosaur = new ImageClass(R.drawable.forest_dino, R.drawable.forest_dinosaure_real, true,
                R.raw.dinosaur_anim, true, R.raw.dinosaur, R.string.forest_dino, R.color.hColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestElephant = new ImageClass(R.drawable.forest_elephant, R.drawable.forest_elephant_real, true,
                R.raw.elephant_anim, true, R.raw.elephant, R.string.forest_elephant, R.color.jColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestFox = new ImageClass(R.drawable.forest_fox, R.drawable.forest_fox_real, true,
                R.raw.fox_anim, true, R.raw.fox, R.string.forest_fox, R.color.hColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestGiraffe = new ImageClass(R.drawable.forest_giraffe, R.drawable.forest_giraffe_real, true,
                R.raw.giraffe_anim, true, R.raw.giraffe, R.string.forest_giraffe, R.color.gColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestGorilla = new ImageClass(R.drawable.forest_gorilla, R.drawable.forest_gorilla_real, true,
                R.raw.gorilla_anim, true, R.raw.gorilla, R.string.forest_gorilla, R.color.hColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestHippo = new ImageClass(R.drawable.forest_hippo, R.drawable.forest_hippopotamus_real, true,
                R.raw.hippo_anim, true, R.raw.hippo, R.string.forest_hippo, R.color.iColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestKangaroo = new ImageClass(R.drawable.forest_kangaroo, R.drawable.forest_kangaroo_real, true,
                R.raw.kangaroo_anim, true, R.raw.kangaroo, R.string.forest_kangaroo, R.color.jColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestKoala = new ImageClass(R.drawable.forest_koala, R.drawable.forest_koala_real, true,
                R.raw.koala_anim, true, R.raw.koala, R.string.forest_koala, R.color.hColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestLion = new ImageClass(R.drawable.forest_lion, R.drawable.forest_lion_real, true,
                R.raw.lion_anim, true, R.raw.lion, R.string.forest_lion, R.color.eColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestMonkey = new ImageClass(R.drawable.forest_monkey, R.drawable.forest_monkey_real, true,
                R.raw.monkey_anim, true, R.raw.monkey, R.string.forest_monkey, R.color.mColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestPanda = new ImageClass(R.drawable.forest_panda, R.drawable.forest_panda_real, true,
                R.raw.panda_anim, true, R.raw.panda, R.string.forest_panda, R.color.dColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestRhino = new ImageClass(R.drawable.forest_rhino, R.drawable.forest_rhinoceros_real, true,
                R.raw.rhino_anim, true, R.raw.rhino, R.string.forest_rhino, R.color.mColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestTiger = new ImageClass(R.drawable.forest_tiger, R.drawable.forest_tiger_real, true,
                R.raw.tiger_anim, true, R.raw.tiger, R.string.forest_tiger, R.color.hColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestWolf = new ImageClass(R.drawable.forest_wolf, R.drawable.forest_wolf_real, true,
                R.raw.wolf_anim, true, R.raw.wolf, R.string.forest_wolf, R.color.jColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestZebra = new ImageClass(R.drawable.forest_zebra, R.drawable.forest_zebras_real, true,
                R.raw.zebra_anim, true, R.raw.zebra, R.string.forest_zebra, R.color.oColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestFrog = new ImageClass(R.drawable.forest_frog, R.drawable.forest_frog_real, true,
                R.raw.frog_anim, true, R.raw.frog, R.string.sea_frog, R.color.eColor, MyConstant.TYPE_FOREST_ANIMAL);

    }


    /**
     * Seven of the fifteen insects pass false with R.raw.click, where the others pass true with
     * their own _anim sound.
     */
    public void createInsectSet() {
        insectBee = new ImageClass(R.drawable.insect_bee, R.drawable.insect_bee_real, true,
                R.raw.bee_anim, true, R.raw.bee, R.string.insect_bee, R.color.eColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectAnt = new ImageClass(R.drawable.insect_ant, R.drawable.insect_ant_real, false,
                R.raw.click, true, R.raw.ant, R.string.insect_ant, R.color.dColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectBedbug = new ImageClass(R.drawable.insect_bedbug, R.drawable.insect_bedbug_real, false,
                R.raw.click, true, R.raw.bedbug, R.string.insect_bedbug, R.color.bColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectSpider = new ImageClass(R.drawable.insect_spider, R.drawable.insect_spider_real, true,
                R.raw.spider_anim, true, R.raw.spider, R.string.insect_spider, R.color.aColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectButterfly = new ImageClass(R.drawable.insect_butterfly, R.drawable.insect_butterfly_real, true,
                R.raw.butterfly_anim, true, R.raw.butterfly, R.string.insect_butterfly, R.color.gColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectCaterpillar = new ImageClass(R.drawable.insect_caterpiller, R.drawable.insect_caterpiller_real, false,
                R.raw.click, true, R.raw.caterpillar, R.string.insect_caterpillar, R.color.eColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectCentipede = new ImageClass(R.drawable.insect_centipede, R.drawable.insect_centipede_real, false,
                R.raw.click, true, R.raw.centipede, R.string.insect_centipede, R.color.bColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectCockroach = new ImageClass(R.drawable.insect_cockroach, R.drawable.insect_cockroach_real, false,
                R.raw.click, true, R.raw.cockroach, R.string.insect_cockroach, R.color.dColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectCricket = new ImageClass(R.drawable.insect_cricket, R.drawable.insect_cricket_real, true,
                R.raw.cricket_anim, true, R.raw.cricket, R.string.insect_cricket, R.color.mColor, MyConstant.TYPE_INSECTS_ANIMAL);

        insectEarthworm = new ImageClass(R.drawable.insect_earthworm, R.drawable.insect_earthwarm_real, false,
                R.raw.click, true, R.raw.earthworm, R.string.insect_earthwarm, R.color.jColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectFly = new ImageClass(R.drawable.insect_fly, R.drawable.insect_fly_real, true,
                R.raw.fly_anim, true, R.raw.fly, R.string.insect_fly, R.color.iColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectGrasshopper = new ImageClass(R.drawable.insect_grasshopper, R.drawable.insect_grasshopper_real, true,
                R.raw.grasshopper_anim, true, R.raw.grasshopper, R.string.insect_grasshoper, R.color.bColor, MyConstant.TYPE_INSECTS_ANIMAL);

        insectLadybug = new ImageClass(R.drawable.insect_ladybug, R.drawable.insect_ladybug_real, true,
                R.raw.ladybug_anim, true, R.raw.ladybug, R.string.insect_ladybug, R.color.jColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectMosquito = new ImageClass(R.drawable.insect_mosquito, R.drawable.insect_mosquito_real, true,
                R.raw.mosquito_anim, true, R.raw.mosquito, R.string.insect_mosquito, R.color.hColor, MyConstant.TYPE_INSECTS_ANIMAL);
        insectScorpion = new ImageClass(R.drawable.insect_scorpion, R.drawable.insect_scorpion_real, false,
                R.raw.click, true, R.raw.scorpion, R.string.insect_scorpion, R.color.dColor, MyConstant.TYPE_INSECTS_ANIMAL);
    }

    /**
     * Most pet entries reuse another set's resources: petDog, petCat, petPig, petGoat and petCow
     * use farm_ ones, petParrot uses bird_ ones and petGoldfish uses sea_ ones.
     */
    public void createPetSet() {
        petRabbit = new ImageClass(R.drawable.pet_rabbit, R.drawable.pet_rabbit_real, true,
                R.raw.rabbit_anim, true, R.raw.rabbit, R.string.pet_rabbit,
                R.color.eColor, MyConstant.TYPE_PET_ANIMAL);
        petMouse = new ImageClass(R.drawable.pet_mouse, R.drawable.pet_mouse_real, true,
                R.raw.mouse_anim, true, R.raw.mouse,
                R.string.pet_mouse, R.color.dColor, MyConstant.TYPE_PET_ANIMAL);
        petBuffalo = new ImageClass(R.drawable.pet_buffalo, R.drawable.pet_buffalo_real, true,
                R.raw.buffalo_anim, true, R.raw.buffalo,
                R.string.pet_buffalo, R.color.gColor, MyConstant.TYPE_PET_ANIMAL);
        petDog = new ImageClass(R.drawable.farm_dog, R.drawable.farm_dog_real, true,
                R.raw.dog_anim, true, R.raw.dog,
                R.string.farm_dog, R.color.dColor, MyConstant.TYPE_PET_ANIMAL);
        petCat = new ImageClass(R.drawable.farm_cat, R.drawable.farm_cat_real, true,
                R.raw.cat_anim, true, R.raw.cat,
                R.string.farm_cat, R.color.aColor, MyConstant.TYPE_PET_ANIMAL);
        petParrot = new ImageClass(R.drawable.bird_parrot, R.drawable.bird_parrot_real, true,
                R.raw.parrot_amin, true, R.raw.parrot,
                R.string.bird_parrot, R.color.bColor, MyConstant.TYPE_PET_ANIMAL);
        petHamster = new ImageClass(R.drawable.pet_hamster, R.drawable.pet_hamster_real, true,
                R.raw.hamster_anim, true, R.raw.hamster,
                R.string.pet_hamster, R.color.cColor, MyConstant.TYPE_PET_ANIMAL);
        // Same resources and color as seaGoldfish, under the pet type.
        petGoldfish = new ImageClass(R.drawable.sea_goldfish, R.drawable.sea_goldfish_real, false,
                R.raw.click, true, R.raw.goldfish,
                R.string.sea_goldfish, R.color.mColor, MyConstant.TYPE_PET_ANIMAL);
        petPig = new ImageClass(R.drawable.farm_pig, R.drawable.farm_pig_real, true,
                R.raw.pig_anim, true, R.raw.pig,
                R.string.farm_pig, R.color.dColor, MyConstant.TYPE_PET_ANIMAL);
        petGoat = new ImageClass(R.drawable.farm_goat, R.drawable.farm_goat_real, true,
                R.raw.goat_anim, true, R.raw.goat,
                R.string.farm_goat, R.color.bColor, MyConstant.TYPE_PET_ANIMAL);
        petCow = new ImageClass(R.drawable.farm_cow, R.drawable.farm_cow_real, true,
                R.raw.cow_anim, true, R.raw.cow,
                R.string.farm_cow, R.color.iColor, MyConstant.TYPE_PET_ANIMAL);
    }


    /**
     * reptileTurtle and reptileDinosaur reuse the sea_turtle and forest_dino resources under the
     * reptile type.
     */
    public void createReptileSet() {
        reptileSnake = new ImageClass(R.drawable.reptile_snake, R.drawable.reptile_snake_real, true,
                R.raw.snake_anim, true, R.raw.snake,
                R.string.reptile_snake, R.color.gColor, MyConstant.TYPE_REPTILE_ANIMAL);
        reptileCrocodile = new ImageClass(R.drawable.reptile_crocodile, R.drawable.reptile_crocodile_real, true,
                R.raw.crocodile_anim, true, R.raw.crocodile,
                R.string.reptile_crocodile, R.color.bColor, MyConstant.TYPE_REPTILE_ANIMAL);
        reptileIguana = new ImageClass(R.drawable.reptile_iguana, R.drawable.reptile_iguana_real, true,
                R.raw.iguana_anim, true, R.raw.iguana,
                R.string.reptile_iguana, R.color.iColor, MyConstant.TYPE_REPTILE_ANIMAL);
        reptileLizard = new ImageClass(R.drawable.reptile_lizard, R.drawable.reptie_lizard_real, true,
                R.raw.lizard_anim, true, R.raw.lizard,
                R.string.reptile_lizard, R.color.dColor, MyConstant.TYPE_REPTILE_ANIMAL);
        reptileTurtle = new ImageClass(R.drawable.sea_turtle, R.drawable.sea_turtle_real, true,
                R.raw.turtle_anim, true, R.raw.turtle,
                R.string.sea_turtle, R.color.gColor, MyConstant.TYPE_REPTILE_ANIMAL);
        reptileDinosaur = new ImageClass(R.drawable.forest_dino, R.drawable.forest_dinosaure_real, true,
                R.raw.dinosaur_anim, true, R.raw.dinosaur,
                R.string.forest_dino, R.color.hColor, MyConstant.TYPE_REPTILE_ANIMAL);
    }

    /**
     * Seven of the fourteen sea entries pass false with R.raw.click; the others pass true with
     * their own _anim sound.
     */
    public void createSeaSet() {
        seaClownfish = new ImageClass(R.drawable.sea_clownfish, R.drawable.sea_clownfish_real, false,
                R.raw.click, true, R.raw.clownfish,
                R.string.sea_clownfish, R.color.gColor, MyConstant.TYPE_SEA_ANIMAL);
        seaWhale = new ImageClass(R.drawable.sea_whale, R.drawable.sea_whale_real, true,
                R.raw.whale_anim, true, R.raw.whale,
                R.string.sea_whale, R.color.bColor, MyConstant.TYPE_SEA_ANIMAL);
        seaTurtle = new ImageClass(R.drawable.sea_turtle, R.drawable.sea_turtle_real, true,
                R.raw.turtle_anim, true, R.raw.turtle,
                R.string.sea_turtle, R.color.aColor, MyConstant.TYPE_SEA_ANIMAL);
        seaStarfish = new ImageClass(R.drawable.sea_starfish, R.drawable.sea_starfish_real, false,
                R.raw.click, true, R.raw.starfish,
                R.string.sea_starfish, R.color.mColor, MyConstant.TYPE_SEA_ANIMAL);
        seaDolphin = new ImageClass(R.drawable.sea_dolphin, R.drawable.sea_dolphin_real, true,
                R.raw.dolphin_anim, true, R.raw.dolphin,
                R.string.sea_dolphin, R.color.eColor, MyConstant.TYPE_SEA_ANIMAL);
        seaCrab = new ImageClass(R.drawable.sea_crab, R.drawable.sea_crab_real, false,
                R.raw.click, true, R.raw.crab,
                R.string.sea_crab, R.color.aColor, MyConstant.TYPE_SEA_ANIMAL);
        seaJellyfish = new ImageClass(R.drawable.sea_jellyfish, R.drawable.sea_jellyfish_real, false,
                R.raw.click, true, R.raw.jellyfish,
                R.string.sea_jellyfish, R.color.gColor, MyConstant.TYPE_SEA_ANIMAL);
        seaOctopus = new ImageClass(R.drawable.sea_octopus, R.drawable.sea_octopus_real, false,
                R.raw.click, true, R.raw.octopus,
                R.string.sea_octopus, R.color.cColor, MyConstant.TYPE_SEA_ANIMAL);
        seaPenguin = new ImageClass(R.drawable.sea_penguin, R.drawable.sea_penguin_real, true,
                R.raw.penguin_anim, true, R.raw.penguin,
                R.string.sea_penguin, R.color.dColor, MyConstant.TYPE_SEA_ANIMAL);
        seaSeahorse = new ImageClass(R.drawable.sea_seahorse, R.drawable.sea_seahorse_real, false,
                R.raw.click, true, R.raw.seahorse,
                R.string.sea_seahorse, R.color.eColor, MyConstant.TYPE_SEA_ANIMAL);
        seaSeal = new ImageClass(R.drawable.sea_seal, R.drawable.sea_seal_real, true,
                R.raw.seal_anim, true, R.raw.seal,
                R.string.sea_seal, R.color.cColor, MyConstant.TYPE_SEA_ANIMAL);
        seaShark = new ImageClass(R.drawable.sea_shark, R.drawable.sea_shark_real, true,
                R.raw.shark_anim, true, R.raw.shark,
                R.string.sea_shark, R.color.eColor, MyConstant.TYPE_SEA_ANIMAL);
        seaWalrus = new ImageClass(R.drawable.sea_walrus, R.drawable.sea_walruses_real, true,
                R.raw.walrus_anim, true, R.raw.walrus,
                R.string.sea_walrus, R.color.cColor, MyConstant.TYPE_SEA_ANIMAL);
        seaGoldfish = new ImageClass(R.drawable.sea_goldfish, R.drawable.sea_goldfish_real, false,
                R.raw.click, true, R.raw.goldfish,
                R.string.sea_goldfish, R.color.mColor, MyConstant.TYPE_SEA_ANIMAL);
    }

    /**
     * Repeats the prompt for the answer, not for the tapped picture, then plays the wrong sound.
     * The pictures stay clickable so the player can try again. In the recorded English path, the
     * name sound still follows 500 ms later from speakWordsTouch.
     */
    public void incorrect() {
        playObjectSound(randomCorrect);
        mediaPlayer.playSound(R.raw.wrong);
    }

    /**
     * Does not call super; finish() closes the activity after the media is stopped and
     * MyConstant.showNewApp is set, the same flag the home button sets.
     */
    @Override
    public void onBackPressed() {
        MyConstant.showNewApp = true;
        mediaPlayer.StopMp();
        finish();

    }


    /**
     * Every tap, the home button included, first plays the click sound. Both animations are
     * reloaded on each tap, and the listener is attached only to the spin, so only a right answer
     * leads to the restart.
     */
    @Override
    public void onClick(View view) {
        click();


        clockwiseAnim = AnimationUtils.loadAnimation(this,
                R.anim.clockwisefast);
        shakeAnim = AnimationUtils.loadAnimation(this,
                R.anim.shake1);
        clockwiseAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // getIntent() returns the Intent that started this instance. Starting it again with
            // NEW_TASK and CLEAR_TOP creates a new instance, whose onCreate draws a new
            // randomCorrect, and NO_ANIMATION suppresses the screen transition. finish() runs
            // before startActivity so this instance leaves the stack.
            @Override
            public void onAnimationEnd(Animation animation) {
                // restart the activity with a new question
                finish();
                Intent intent = getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();

                startActivity(intent);


            }
        });
        // Each picture case compares its fixed slot with correctIndex; for example, imageView3 is
        // slot 2. A right tap spins that picture with clockwiseAnim and a wrong tap shakes it with
        // shakeAnim.
        switch (view.getId()) {
            case R.id.imageView1:
                if (correctIndex == 0) {
                    correct();
                    imageView1.startAnimation(clockwiseAnim);
                } else {
                    incorrect();
                    imageView1.startAnimation(shakeAnim);
                }
                break;
            case R.id.imageView2:
                if (correctIndex == 1) {
                    correct();
                    imageView2.startAnimation(clockwiseAnim);
                } else {
                    incorrect();
                    imageView2.startAnimation(shakeAnim);
                }
                break;
            case R.id.imageView3:
                if (correctIndex == 2) {
                    correct();
                    imageView3.startAnimation(clockwiseAnim);
                } else {
                    incorrect();
                    imageView3.startAnimation(shakeAnim);
                }
                break;
            case R.id.imageView4:
                if (correctIndex == 3) {
                    correct();
                    imageView4.startAnimation(clockwiseAnim);
                } else {
                    incorrect();
                    imageView4.startAnimation(shakeAnim);
                }
                break;
            // Leaves the quiz: stops the media, sets the same flag as onBackPressed, plays the
            // click sound and finishes.
            case R.id.btnHome:
                mediaPlayer.StopMp();
                MyConstant.showNewApp = true;
                playClickSound();
                finish();

                break;

            default:
                break;
        }

    }

    /**
     * Order matters here. The layout is set before any findViewById, and the sets are built before
     * addALLAnimals adds their fields. The list is filled before randomCorrect is drawn from its
     * size. mLang, mediaPlayer, the views and randomCorrect all exist before setQuizImages and
     * playObjectSound use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyAdmob.createAd(this, null);

        setContentView(R.layout.activity_quiz_all);


        // Created once while the static field is null; later instances reuse the same list and
        // rely on addALLAnimals to empty it.
        if (imageClassList == null) {
            imageClassList = new ArrayList<ImageClass>();
        }

        createFarmSet();
        createForestSet();
        createSeaSet();
        createBirdSet();
        createPetSet();
        createInsectSet();
        createReptileSet();
        /** PUTTING EACH ANIMAL GROUPS IN A LIST  */
        addALLAnimals();

        // Inclusive range 0 to size - 1, which is 0 to 82 for the 83 entries.
        randomCorrect = getRandomInt(0, imageClassList.size() - 1);
        // TTSManager receives the same list, and initTts runs before playObjectSound may queue
        // text at the end of onCreate.
        ttsManager = new TTSManager(this, MyConstant.ACTIVITY_QUIZALL, imageClassList);
        ttsManager.initTts(this);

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


        nameText = findViewById(R.id.tvName);
        // The prompt font is loaded from assets at LocaleHelper.TTF_PATH each time an instance is
        // created.
        Typeface regular = Typeface.createFromAsset(getAssets(), LocaleHelper.TTF_PATH);
        nameText.setTypeface(regular);
        btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(this);


        // Needs the list, randomCorrect and the views in place. After it, the ad is set up and the
        // question is announced.
        setQuizImages();
        setupAdAtBottom();
        // Announces the question as soon as the screen is built, with the same call incorrect()
        // uses to repeat it.
        playObjectSound(randomCorrect);

    }


    /**
     * Runs for every instance, including the one that a right answer replaces, so each instance
     * shuts down the TTSManager it created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // used to disable speech engine
        ttsManager.shutDown();
    }

    /**
     * Calls RemoveBackButton.hideBackButtonBar on every return to the foreground, not only on
     * creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
    }


    /**
     * Stops current playback before the click sound, unlike click(), which plays without stopping.
     */
    public void playClickSound() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }


    /**
     * pos is a list index. The spoken text is the touch string, a space and the entry's name,
     * matching nameText. In English, the choice depends on isImageNameSoundIDFlag of the
     * ImageClass built in the create*Set methods.
     */
    public void playObjectSound(int pos) {
        mediaPlayer.StopMp();
        // English uses recorded sounds when available, other languages use text to speech
        final String touchPrefix = getResources().getString(R.string.touch) + " ";
        if (mLang.equals("en")) {
            if (imageClassList.get(pos).isImageNameSoundIDFlag()) {
                speakWordsTouch(pos);
            } else {
                String animalName = getResources().getString(imageClassList.get(pos).getImageName());
                ttsManager.initQueue(touchPrefix + animalName);
            }
        } else {
            String animalName = getResources().getString(imageClassList.get(pos).getImageName());
            ttsManager.initQueue(touchPrefix + animalName);

        }


    }


    /**
     * Called at the start of onClick for every tap, without stopping what is already playing.
     */
    public void click() {
        mediaPlayer.playSound(R.raw.click);
    }

    /**
     * Each element is contained in the list itself, so removeAll leaves it empty, the same result
     * as clear().
     */
    public void removeListItem() {
        imageClassList
                .removeAll(imageClassList);

    }


}
