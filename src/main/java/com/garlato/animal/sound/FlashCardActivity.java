/*
 * Shows one category of animal flash cards in a swipeable ViewPager2 and says each card's name,
 * either as a recorded clip or through text to speech. onCreate applies the saved locale and reads
 * MyConstant.CATEGORY to pick the category. A create method builds that category's ImageClass
 * cards, and the matching add method copies them into the static imageClassList. The activity then
 * wires the buttons, the pager and the ad banner. The pager adapter turns each list entry into a
 * MyImageFragment, and the page callback keeps the static pos and name, the arrow visibility and
 * the top bar color in step with the visible card. Buttons, page changes and back presses play
 * their sounds through the shared MyMediaPlayer, and each of these paths calls StopMp before a new
 * sound.
 */
package com.garlato.animal.sound;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MobileAds;
import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.ads.MyAdView;
import com.garlato.animal.sound.ads.MyAdmob;
import com.garlato.animal.sound.fragments.MyImageFragment;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.pojo.ImageClass;
import com.garlato.animal.sound.tool.RemoveBackButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click listener for every button in the layout, so one onClick method
 * dispatches on the view id instead of using separate listener objects.
 */
public class FlashCardActivity extends FragmentActivity implements View.OnClickListener {
    private static final String TAG = "FlashCard";
    /**
     * Banner ad helper. It is created near the end of onCreate and must exist before setAd runs,
     * because setAd calls SetAD on it.
     */
    MyAdView adView;
    /**
     * Number of cards in the current category, read once in onCreate after chooseCategory fills
     * the list. The adapter's page count and the hiding of the right arrow both use it, so it must
     * be set before the adapter is attached. Being static, it keeps the previous count until the
     * next onCreate assigns it.
     */
    private static int LIST_SIZE;
    public static boolean ttsManagerIntiated;
    /**
     * Static reference to the running activity. onCreate sets it before wiring the buttons,
     * because every setOnClickListener call in onCreate passes it as the listener; if it were
     * still null, those calls would register no listener.
     */
    public static FlashCardActivity mContext;
    /**
     * Player for the click, swipe and animal name clips. Every sound path in this class calls
     * StopMp on it before starting a new clip.
     */
    public MyMediaPlayer mediaPlayer;
    /**
     * Index of the card on screen. onCreate resets it to 0 and onPageSelected updates it. The
     * arrow buttons move to pos - 1 or pos + 1, and the play button replays the card at pos.
     */
    public static int pos;
    /**
     * Localized name of the card on screen, looked up from its string resource in onPageSelected
     * each time the page changes.
     */
    public static String name;
    /**
     * Speaks card names through text to speech when there is no recorded clip to play, or when the
     * language is not English. It is built in onCreate with the already filled card list and shut
     * down in onDestroy.
     */
    TTSManager ttsManager = null;
    /**
     * Cards of the chosen category, held in a static list. The list is created only once; each add
     * method empties it and refills it, so every FlashCardActivity instance reads and replaces the
     * same list object.
     */
    public static List<ImageClass> imageClassList;
    public boolean isSpeechLoaded = false;

    private MyPagerAdapter adapterViewPager;
    /**
     * The pager's current item and pos are kept equal by onPageSelected, and the arrow buttons
     * move the pager relative to pos.
     */
    private ViewPager2 vpPager;
    /**
     * Left and right arrows are hidden at the first and last page by onPageScrolled. The play
     * button replays the current name.
     */
    private ImageView btnPlay, btnLeft, btnRight;

    /**
     * Top bar whose background is set to the current card's color in onPageSelected, with
     * emerald_green as the fallback.
     */
    RelativeLayout topLayout, topTextureLayout;
    /**
     * Quiz and match open other screens on top of this one, while home finishes this activity.
     */
    ImageView btnQuiz, btnMatch, btnHome;
    /**
     * Shows MainActivity.animalCategoryName in the asset font. This activity is also set as its
     * click listener, but onClick has no case for its id, so a tap on it falls to default and does
     * nothing.
     */
    TextView categoryNameView;
    /**
     * Typeface loaded from LocaleHelper.TTF_PATH in onCreate and applied to the category title.
     */
    private Typeface font;
    /**
     * Language code last read from LocaleHelper. onCreate and playObjectSound both refresh it, and
     * playObjectSound compares it with "en" to choose between a recorded clip and text to speech.
     */
    static String language;
    /**
     * Builds a dialog with no title that asks whether to install text to speech data. Because it
     * is not cancelable, back presses and outside touches leave it open, so the user must pick one
     * of the two buttons. Yes dismisses it, starts the system screen for ACTION_INSTALL_TTS_DATA
     * and then finishes this activity. No only dismisses it and leaves the activity running.
     */
    private void DownLoadSpeechDialog() {
        // Uses the same asset font as the category title, applied here to the dialog title and to
        // both buttons.
        Typeface typeface=Typeface.createFromAsset(getAssets(), LocaleHelper.TTF_PATH);//getting font
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.speech_download_lay);
        TextView title = dialog.findViewById(R.id.title);//getting refrence with Dialog's Name
        title.setTypeface(typeface);//setting font of the dialog title
        Button yesbtn = dialog.findViewById(R.id.dialogbtn_yes);
        Button nobtn = dialog.findViewById(R.id.dialogbtn_no);
        yesbtn.setTypeface(typeface);//setting button's font
        nobtn.setTypeface(typeface);//setting button's font
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the installer starts, so it is not left attached
                // to an activity that finish is about to close.
                dialog.dismiss();

                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
                finish();
            }
        });
        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Maps MyConstant.CATEGORY to one create and add pair. Create must run before add, because add
     * copies the fields that create assigns; in the reverse order the list would receive null
     * entries. For example, CATEGORY_FARM_ANIMAL builds the 12 farm cards and leaves the list
     * holding exactly those 12, in the order addFarmSet uses.
     */
    private void chooseCategory() {
        switch (MyConstant.CATEGORY) {
            case MyConstant.CATEGORY_FARM_ANIMAL:
                createFarmSet();
                addFarmSet();
                break;
            case MyConstant.CATEGORY_FOREST_ANIMAL:
                createForestSet();
                addForestSet();
                break;
            case MyConstant.CATEGORY__SEA_ANIMAL:
                createSeaSet();
                addSeaSet();
                break;
            case MyConstant.CATEGORY_BIRD_ANIMAL:
                createBirdSet();
                addBirdSet();
                break;
            case MyConstant.CATEGORY_PET_ANIMAL:
                createPetSet();
                addPetSet();
                break;
            case MyConstant.CATEGORY_INSECTS_ANIMAL:
                createInsectSet();
                addInsectSet();
                break;
            case MyConstant.CATEGORY_REPTILE_ANIMAL:
                createReptileSet();
                addReptileSet();
                break;
            // An unmatched category runs no add method, so the static list is not cleared. It
            // keeps whatever the previous instance left in it, and it stays empty on a first
            // launch.
            default:
                break;
        }
    }

    /**
     * Shows the banner only when SharedPreference.getBuyChoise returns 0. Any other value hides
     * the container with GONE, so the container takes no layout space.
     */
    private void setAd() {
        FrameLayout adContainerView =  findViewById(R.id.adViewTop);
        if (SharedPreference.getBuyChoise(this) == 0) {
            adView.SetAD(adContainerView);
        }else {
            adContainerView.setVisibility(View.GONE);
        }
    }

    // Add Bird Set to imageClassList ArrayList
    public void addBirdSet() {

        // Clears the shared list first, so cards from a previously shown category do not stay
        // ahead of these bird cards.
        removeListItem();

        // Twenty bird cards are added in this order. The order sets both the swipe order and the
        // index that pos and the adapter use.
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
        imageClassList.add(birdPenguin);
        imageClassList.add(birdChicken);
        imageClassList.add(birdGoose);
        imageClassList.add(birdTurkey);
        imageClassList.add(birdHummingbird);
        imageClassList.add(birdDuck);
    }

    // Add Farm Set to imageClassList ArrayList
    public void addFarmSet() {

        // Empties the list before adding, the same way every add method does.
        removeListItem();

        // Twelve farm cards, so LIST_SIZE becomes 12 and the right arrow hides at index 11, on
        // farmSheep.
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

    }

    // Add Forest Set to imageClassList ArrayList
    public void addForestSet() {

        // The list is cleared first, so only the forest cards remain after this method.
        removeListItem();

        // Nineteen forest cards, indexed 0 to 18 in the pager, with forestFrog last.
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
        imageClassList.add(forestFrog);
    }

    // Add Insect Set to imageClassList ArrayList
    public void addInsectSet() {

        // The list is cleared first, so the insect cards start at index 0.
        removeListItem();

        // Fifteen insect cards, with insectScorpion at the last index, 14.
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
    }

    // Add Pet Set to imageClassList ArrayList
    public void addPetSet() {

        // The list is cleared first, so only the pet cards remain after this method.
        removeListItem();

        // Eleven pet cards. Several of them use the same resources as farm, bird and sea cards.
        imageClassList.add(petRabbit);
        imageClassList.add(petMouse);
        imageClassList.add(petBuffalo);
        imageClassList.add(petDog);
        imageClassList.add(petCat);
        imageClassList.add(petParrot);
        imageClassList.add(petHamster);
        imageClassList.add(petGoldfish);
        imageClassList.add(petPig);
        imageClassList.add(petGoat);
        imageClassList.add(petCow);

    }

    // Add Reptile Set to imageClassList ArrayList
    public void addReptileSet() {

        // The list is cleared first, leaving only the reptile cards.
        removeListItem();

        // Six reptile cards, the smallest set, so the right arrow hides at index 5.
        imageClassList.add(reptileSnake);
        imageClassList.add(reptileCrocodile);
        imageClassList.add(reptileIguana);
        imageClassList.add(reptileLizard);
        imageClassList.add(reptileTurtle);
        imageClassList.add(reptileDino);
    }

    // Add Sea Set to imageClassList ArrayList
    public void addSeaSet() {

        // The list is cleared first, leaving only the sea cards.
        removeListItem();

        // Fourteen sea cards, with seaGoldfish last at index 13.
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
    }

    // Bird
    ImageClass birdSparrow;
    /**
     * These bird fields hold null until createBirdSet assigns them, and addBirdSet reads them.
     * Calling addBirdSet first would therefore fill the list with nulls.
     */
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

    // Add Object to ImageClass for Bird
    public void createBirdSet() {
        // Every bird card passes TYPE_BIRD_ANIMAL as its last argument, which is the value getImageType returns
        // for these cards. The same last argument goes to each card's fragment.
        birdSparrow = new ImageClass(R.drawable.bird_sparrow, R.drawable.bird_sparrow_real, true, R.raw.sparrow_anim,
                                        true, R.raw.sparrow, R.string.bird_sparrow, R.color.aColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdCrow = new ImageClass(R.drawable.bird_crow, R.drawable.bird_crow_real, true, R.raw.crow_anim, true, R.raw.crow, R.string.bird_crow, R.color.bColor,
                                    MyConstant.TYPE_BIRD_ANIMAL);
        birdOwl = new ImageClass(R.drawable.bird_owl, R.drawable.bird_owl_real, true, R.raw.owl_anim, true, R.raw.owl, R.string.bird_owl, R.color.gColor,
                                    MyConstant.TYPE_BIRD_ANIMAL);
        birdSwan = new ImageClass(R.drawable.bird_swan, R.drawable.bird_swan_real, true, R.raw.swan_anim, true, R.raw.swan, R.string.bird_swan, R.color.dColor,
                                    MyConstant.TYPE_BIRD_ANIMAL);
        birdWoodpecker = new ImageClass(R.drawable.bird_woodpecker, R.drawable.bird_woodpecker_real, true, R.raw.woodpecker_anim, true, R.raw.woodpecker, R.string.bird_woodpecker, R.color.bColor,
                                            MyConstant.TYPE_BIRD_ANIMAL);
        birdFlamingo = new ImageClass(R.drawable.bird_flamingo, R.drawable.bird_flamingo_real, true, R.raw.flamingo_anim, true, R.raw.flamingo, R.string.bird_flamingo, R.color.dColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        birdKingfisher = new ImageClass(R.drawable.bird_kingfisher, R.drawable.bird_kingfisher_real, true, R.raw.kingfisher_anim, true, R.raw.kingfisher, R.string.bird_kingfisher, R.color.bColor,
                                            MyConstant.TYPE_BIRD_ANIMAL);
        birdPigeon = new ImageClass(R.drawable.bird_pigeon, R.drawable.bird_pigeon_real, true, R.raw.pigeon_anim, true, R.raw.pigeon, R.string.bird_pigeon, R.color.cColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        birdKiwi = new ImageClass(R.drawable.bird_kiwi, R.drawable.bird_kiwi_real, true, R.raw.kiwi_anim, true, R.raw.kiwi, R.string.bird_kiwi, R.color.dColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        birdOstrich = new ImageClass(R.drawable.bird_ostrich, R.drawable.bird_ostrich_real, true, R.raw.ostrich_anim, true, R.raw.ostrich, R.string.bird_ostrich, R.color.mColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        birdParrot = new ImageClass(R.drawable.bird_parrot, R.drawable.bird_parrot_real, true, R.raw.parrot_amin, true, R.raw.parrot, R.string.bird_parrot, R.color.bColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        birdPeacock = new ImageClass(R.drawable.bird_peacock, R.drawable.bird_peacock_real, true, R.raw.peacock_anim, true, R.raw.peacock, R.string.bird_peacock, R.color.cColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        birdEagle = new ImageClass(R.drawable.bird_eagle, R.drawable.bird_eagle_real, true, R.raw.eagle_anim, true, R.raw.eagle, R.string.bird_eagle, R.color.gColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        birdToucan = new ImageClass(R.drawable.bird_toucan, R.drawable.bird_toucan_real, true, R.raw.toucan_anim, true, R.raw.toucan, R.string.bird_toucan, R.color.eColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        // The bird penguin, chicken, goose, turkey and duck cards use the same drawables, clips
        // and name strings as the matching sea and farm cards. They differ from those cards in the
        // type argument and, for chicken, goose and turkey, in the color.
        birdPenguin = new ImageClass(R.drawable.sea_penguin, R.drawable.sea_penguin_real, true, R.raw.penguin_anim, true, R.raw.penguin, R.string.sea_penguin, R.color.dColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        birdChicken = new ImageClass(R.drawable.farm_hen, R.drawable.farm_hen_real, true, R.raw.chicken_anim, true, R.raw.chicken, R.string.farm_chicken, R.color.aColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        birdGoose = new ImageClass(R.drawable.farm_goose, R.drawable.farm_goose_real, true, R.raw.goose_anim, true, R.raw.goose, R.string.farm_goose, R.color.bColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        birdTurkey = new ImageClass(R.drawable.farm_turkey, R.drawable.farm_turkey_real, true, R.raw.turkey_anim, true, R.raw.turkey, R.string.farm_turkey, R.color.bColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
        birdHummingbird = new ImageClass(R.drawable.bird_hummingbird, R.drawable.bird_hummingbird_real, true, R.raw.hummingbird_anim, true, R.raw.hummingbird, R.string.bird_hummingbird, R.color.cColor,
                                            MyConstant.TYPE_BIRD_ANIMAL);
        birdDuck = new ImageClass(R.drawable.farm_duck, R.drawable.farm_duck_real, true, R.raw.duck_anim, true, R.raw.duck, R.string.farm_duck, R.color.iColor,
                                        MyConstant.TYPE_BIRD_ANIMAL);
    }


    // Farm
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

    // Add Object to ImageClass for Farm
    public void createFarmSet() {
        // Every farm card passes TYPE_FARM_ANIMAL as its last argument.
        farmCow = new ImageClass(R.drawable.farm_cow, R.drawable.farm_cow_real, true, R.raw.cow_anim, true, R.raw.cow, R.string.farm_cow, R.color.gColor,
                                    MyConstant.TYPE_FARM_ANIMAL);
        farmTurkey = new ImageClass(R.drawable.farm_turkey, R.drawable.farm_turkey_real, true, R.raw.turkey_anim, true, R.raw.turkey, R.string.farm_turkey, R.color.jColor,
                                        MyConstant.TYPE_FARM_ANIMAL);
        farmDog = new ImageClass(R.drawable.farm_dog, R.drawable.farm_dog_real, true, R.raw.dog_anim, true, R.raw.dog, R.string.farm_dog, R.color.uColor,
                                    MyConstant.TYPE_FARM_ANIMAL);
        farmDuck = new ImageClass(R.drawable.farm_duck, R.drawable.farm_duck_real, true, R.raw.duck_anim, true, R.raw.duck, R.string.farm_duck, R.color.iColor,
                                    MyConstant.TYPE_FARM_ANIMAL);
        farmPig = new ImageClass(R.drawable.farm_pig, R.drawable.farm_pig_real, true, R.raw.pig_anim, true, R.raw.pig, R.string.farm_pig, R.color.cColor,
                                    MyConstant.TYPE_FARM_ANIMAL);
        farmBull = new ImageClass(R.drawable.farm_bull, R.drawable.farm_bull_real, true, R.raw.bull_anim, true, R.raw.bull, R.string.farm_bull, R.color.mColor,
                                    MyConstant.TYPE_FARM_ANIMAL);
        farmSquirrel = new ImageClass(R.drawable.farm_squirrel, R.drawable.farm_squirrel_real, true, R.raw.squirrel_anim, true, R.raw.squirrel, R.string.farm_squirrel, R.color.dColor,
                                        MyConstant.TYPE_FARM_ANIMAL);
        farmGoat = new ImageClass(R.drawable.farm_goat, R.drawable.farm_goat_real, true, R.raw.goat_anim, true, R.raw.goat, R.string.farm_goat, R.color.mColor,
                                    MyConstant.TYPE_FARM_ANIMAL);
        farmGoose = new ImageClass(R.drawable.farm_goose, R.drawable.farm_goose_real, true, R.raw.goose_anim, true, R.raw.goose, R.string.farm_goose, R.color.eColor,
                                        MyConstant.TYPE_FARM_ANIMAL);
        // The hen card uses the chicken clips and the farm_chicken name string, the same as
        // birdChicken, but with its own color.
        farmHen = new ImageClass(R.drawable.farm_hen, R.drawable.farm_hen_real, true, R.raw.chicken_anim, true, R.raw.chicken, R.string.farm_chicken, R.color.pColor,
                                    MyConstant.TYPE_FARM_ANIMAL);
        farmHorse = new ImageClass(R.drawable.farm_horse, R.drawable.farm_horse_real, true, R.raw.horse_anim, true, R.raw.horse, R.string.farm_horse, R.color.mColor,
                                        MyConstant.TYPE_FARM_ANIMAL);
        farmSheep = new ImageClass(R.drawable.farm_sheep, R.drawable.farm_sheep_real, true, R.raw.sheep_anim, true, R.raw.sheep, R.string.farm_sheep, R.color.cColor,
                                        MyConstant.TYPE_FARM_ANIMAL);
    }


    // Forest
    ImageClass forestBat;
    /**
     * Each forest field stays null until createForestSet assigns it.
     */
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

    // Add Object to ImageClass for Forest
    public void createForestSet() {
        // Every forest card passes TYPE_FOREST_ANIMAL as its last argument.
        forestBat = new ImageClass(R.drawable.forest_bat, R.drawable.forest_bat_real, true, R.raw.bat_anim, true, R.raw.bat, R.string.forest_bat, R.color.jColor,
                                    MyConstant.TYPE_FOREST_ANIMAL);
        forestBear = new ImageClass(R.drawable.forest_bear, R.drawable.forest_bear_real, true, R.raw.bear_anim, true, R.raw.bear, R.string.forest_bear, R.color.cColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        forestCamel = new ImageClass(R.drawable.forest_camel, R.drawable.forest_camel_real, true, R.raw.camel_anim, true, R.raw.camel, R.string.forest_camel, R.color.mColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        // The dino card passes the same drawables, clips, name and color as reptileDino; only the
        // last argument differs.
        forestDino = new ImageClass(R.drawable.forest_dino, R.drawable.forest_dinosaure_real, true, R.raw.dinosaur_anim, true, R.raw.dinosaur, R.string.forest_dino, R.color.hColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        forestElephant = new ImageClass(R.drawable.forest_elephant, R.drawable.forest_elephant_real, true, R.raw.elephant_anim, true, R.raw.elephant, R.string.forest_elephant, R.color.jColor,
                                            MyConstant.TYPE_FOREST_ANIMAL);
        forestFox = new ImageClass(R.drawable.forest_fox, R.drawable.forest_fox_real, true, R.raw.fox_anim, true, R.raw.fox, R.string.forest_fox, R.color.hColor,
                                    MyConstant.TYPE_FOREST_ANIMAL);
        forestGiraffe = new ImageClass(R.drawable.forest_giraffe, R.drawable.forest_giraffe_real, true, R.raw.giraffe_anim, true, R.raw.giraffe, R.string.forest_giraffe, R.color.gColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        forestGorilla = new ImageClass(R.drawable.forest_gorilla, R.drawable.forest_gorilla_real, true, R.raw.gorilla_anim, true, R.raw.gorilla, R.string.forest_gorilla, R.color.hColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        forestHippo = new ImageClass(R.drawable.forest_hippo, R.drawable.forest_hippopotamus_real, true, R.raw.hippo_anim, true, R.raw.hippo, R.string.forest_hippo, R.color.iColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        forestKangaroo = new ImageClass(R.drawable.forest_kangaroo, R.drawable.forest_kangaroo_real, true, R.raw.kangaroo_anim, true, R.raw.kangaroo, R.string.forest_kangaroo, R.color.jColor,
                                            MyConstant.TYPE_FOREST_ANIMAL);
        forestKoala = new ImageClass(R.drawable.forest_koala, R.drawable.forest_koala_real, true, R.raw.koala_anim, true, R.raw.koala, R.string.forest_koala, R.color.hColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        forestLion = new ImageClass(R.drawable.forest_lion, R.drawable.forest_lion_real, true, R.raw.lion_anim, true, R.raw.lion, R.string.forest_lion, R.color.eColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        forestMonkey = new ImageClass(R.drawable.forest_monkey, R.drawable.forest_monkey_real, true, R.raw.monkey_anim, true, R.raw.monkey, R.string.forest_monkey, R.color.mColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        forestPanda = new ImageClass(R.drawable.forest_panda, R.drawable.forest_panda_real, true, R.raw.panda_anim, true, R.raw.panda, R.string.forest_panda, R.color.dColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        forestRhino = new ImageClass(R.drawable.forest_rhino, R.drawable.forest_rhinoceros_real, true, R.raw.rhino_anim, true, R.raw.rhino, R.string.forest_rhino, R.color.mColor,
                                            MyConstant.TYPE_FOREST_ANIMAL);
        forestTiger = new ImageClass(R.drawable.forest_tiger, R.drawable.forest_tiger_real, true, R.raw.tiger_anim, true, R.raw.tiger, R.string.forest_tiger, R.color.hColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        forestWolf = new ImageClass(R.drawable.forest_wolf, R.drawable.forest_wolf_real, true, R.raw.wolf_anim, true, R.raw.wolf, R.string.forest_wolf, R.color.jColor,
                MyConstant.TYPE_FOREST_ANIMAL);
        forestZebra = new ImageClass(R.drawable.forest_zebra, R.drawable.forest_zebras_real, true, R.raw.zebra_anim, true, R.raw.zebra, R.string.forest_zebra, R.color.oColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
        forestFrog = new ImageClass(R.drawable.forest_frog, R.drawable.forest_frog_real, true, R.raw.frog_anim, true, R.raw.frog, R.string.sea_frog, R.color.eColor,
                                        MyConstant.TYPE_FOREST_ANIMAL);
    }

    // Insect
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

    // Add Object to ImageClass for Insect
    public void createInsectSet() {
        // Every insect card passes TYPE_INSECTS_ANIMAL as its last argument.
        insectBee = new ImageClass(R.drawable.insect_bee, R.drawable.insect_bee_real, true, R.raw.bee_anim, true, R.raw.bee, R.string.insect_bee, R.color.eColor,
                                    MyConstant.TYPE_INSECTS_ANIMAL);
        // Seven insect cards (ant, bedbug, caterpillar, centipede, cockroach, earthworm and
        // scorpion) pass false as the third argument and R.raw.click as the fourth. Their name
        // clip flag is still true, so in English they still play a recorded name.
        insectAnt = new ImageClass(R.drawable.insect_ant, R.drawable.insect_ant_real, false, R.raw.click, true, R.raw.ant, R.string.insect_ant, R.color.dColor,
                                    MyConstant.TYPE_INSECTS_ANIMAL);
        insectBedbug = new ImageClass(R.drawable.insect_bedbug, R.drawable.insect_bedbug_real, false, R.raw.click, true, R.raw.bedbug, R.string.insect_bedbug, R.color.bColor,
                                        MyConstant.TYPE_INSECTS_ANIMAL);
        insectSpider = new ImageClass(R.drawable.insect_spider, R.drawable.insect_spider_real, true, R.raw.spider_anim, true, R.raw.spider, R.string.insect_spider, R.color.aColor,
                                            MyConstant.TYPE_INSECTS_ANIMAL);
        insectButterfly= new ImageClass(R.drawable.insect_butterfly, R.drawable.insect_butterfly_real, true, R.raw.butterfly_anim, true, R.raw.butterfly, R.string.insect_butterfly, R.color.gColor,
                                            MyConstant.TYPE_INSECTS_ANIMAL);
        insectCaterpillar= new ImageClass(R.drawable.insect_caterpiller, R.drawable.insect_caterpiller_real, false, R.raw.click, true, R.raw.caterpillar, R.string.insect_caterpillar, R.color.eColor,
                                        MyConstant.TYPE_INSECTS_ANIMAL);
        insectCentipede = new ImageClass(R.drawable.insect_centipede, R.drawable.insect_centipede_real, false, R.raw.click, true, R.raw.centipede, R.string.insect_centipede, R.color.bColor,
                                        MyConstant.TYPE_INSECTS_ANIMAL);
        insectCockroach = new ImageClass(R.drawable.insect_cockroach, R.drawable.insect_cockroach_real, false, R.raw.click, true, R.raw.cockroach, R.string.insect_cockroach, R.color.dColor,
                                            MyConstant.TYPE_INSECTS_ANIMAL);
        insectCricket = new ImageClass(R.drawable.insect_cricket, R.drawable.insect_cricket_real, true, R.raw.cricket_anim, true, R.raw.cricket, R.string.insect_cricket, R.color.mColor,
                                            MyConstant.TYPE_INSECTS_ANIMAL);
        insectEarthworm = new ImageClass(R.drawable.insect_earthworm, R.drawable.insect_earthwarm_real, false, R.raw.click, true, R.raw.earthworm, R.string.insect_earthwarm, R.color.jColor,
                                            MyConstant.TYPE_INSECTS_ANIMAL);
        insectFly = new ImageClass(R.drawable.insect_fly, R.drawable.insect_fly_real, true, R.raw.fly_anim, true, R.raw.fly, R.string.insect_fly, R.color.iColor,
                                        MyConstant.TYPE_INSECTS_ANIMAL);
        insectGrasshopper = new ImageClass(R.drawable.insect_grasshopper, R.drawable.insect_grasshopper_real, true, R.raw.grasshopper_anim, true, R.raw.grasshopper, R.string.insect_grasshoper, R.color.bColor,
                                                MyConstant.TYPE_INSECTS_ANIMAL);
        insectLadybug = new ImageClass(R.drawable.insect_ladybug, R.drawable.insect_ladybug_real, true, R.raw.ladybug_anim, true, R.raw.ladybug, R.string.insect_ladybug, R.color.jColor,
                                            MyConstant.TYPE_INSECTS_ANIMAL);
        insectMosquito = new ImageClass(R.drawable.insect_mosquito, R.drawable.insect_mosquito_real, true, R.raw.mosquito_anim, true, R.raw.mosquito, R.string.insect_mosquito, R.color.hColor,
                                            MyConstant.TYPE_INSECTS_ANIMAL);
        insectScorpion = new ImageClass(R.drawable.insect_scorpion, R.drawable.insect_scorpion_real, false, R.raw.click, true, R.raw.scorpion, R.string.insect_scorpion, R.color.dColor,
                                            MyConstant.TYPE_INSECTS_ANIMAL);
    }


    // Pet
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

    // Add Object to ImageClass for Pet
    public void createPetSet() {
        // Every pet card passes TYPE_PET_ANIMAL as its last argument. Several pet cards reuse farm, bird and sea
        // resources.
        petRabbit = new ImageClass(R.drawable.pet_rabbit, R.drawable.pet_rabbit_real, true, R.raw.rabbit_anim, true, R.raw.rabbit, R.string.pet_rabbit, R.color.eColor,
                                        MyConstant.TYPE_PET_ANIMAL);
        petMouse = new ImageClass(R.drawable.pet_mouse, R.drawable.pet_mouse_real, true, R.raw.mouse_anim, true, R.raw.mouse, R.string.pet_mouse, R.color.dColor,
                                    MyConstant.TYPE_PET_ANIMAL);
        petBuffalo = new ImageClass(R.drawable.pet_buffalo, R.drawable.pet_buffalo_real, true, R.raw.buffalo_anim, true, R.raw.buffalo, R.string.pet_buffalo, R.color.gColor,
                                        MyConstant.TYPE_PET_ANIMAL);
        petDog = new ImageClass(R.drawable.farm_dog, R.drawable.farm_dog_real, true, R.raw.dog_anim, true, R.raw.dog, R.string.farm_dog, R.color.dColor,
                                    MyConstant.TYPE_PET_ANIMAL);
        petCat = new ImageClass(R.drawable.farm_cat, R.drawable.farm_cat_real, true, R.raw.cat_anim, true, R.raw.cat, R.string.farm_cat, R.color.aColor,
                                    MyConstant.TYPE_PET_ANIMAL);
        petParrot = new ImageClass(R.drawable.bird_parrot, R.drawable.bird_parrot_real, true, R.raw.parrot_amin, true, R.raw.parrot, R.string.bird_parrot, R.color.bColor,
                                        MyConstant.TYPE_PET_ANIMAL);
        petHamster = new ImageClass(R.drawable.pet_hamster, R.drawable.pet_hamster_real, true, R.raw.hamster_anim, true, R.raw.hamster, R.string.pet_hamster, R.color.cColor,
                                        MyConstant.TYPE_PET_ANIMAL);
        // Passes the same values as seaGoldfish, including the false flag, the click clip and
        // mColor, except for the last argument.
        petGoldfish = new ImageClass(R.drawable.sea_goldfish, R.drawable.sea_goldfish_real, false, R.raw.click, true, R.raw.goldfish, R.string.sea_goldfish, R.color.mColor,
                                        MyConstant.TYPE_PET_ANIMAL);
        petPig = new ImageClass(R.drawable.farm_pig, R.drawable.farm_pig_real, true, R.raw.pig_anim, true, R.raw.pig, R.string.farm_pig, R.color.dColor,
                                    MyConstant.TYPE_PET_ANIMAL);
        petGoat = new ImageClass(R.drawable.farm_goat, R.drawable.farm_goat_real, true, R.raw.goat_anim, true, R.raw.goat, R.string.farm_goat, R.color.bColor,
                                    MyConstant.TYPE_PET_ANIMAL);
        petCow = new ImageClass(R.drawable.farm_cow, R.drawable.farm_cow_real, true, R.raw.cow_anim, true, R.raw.cow, R.string.farm_cow, R.color.iColor,
                                    MyConstant.TYPE_PET_ANIMAL);
    }

    // Reptile
    ImageClass reptileSnake;
    ImageClass reptileCrocodile;
    ImageClass reptileIguana;
    ImageClass reptileLizard;
    ImageClass reptileTurtle;
    ImageClass reptileDino;

    // Add Object to ImageClass for Reptile
    public void createReptileSet() {
        // Every reptile card passes TYPE_REPTILE_ANIMAL as its last argument. The turtle and dino cards reuse sea
        // and forest resources.
        reptileSnake = new ImageClass(R.drawable.reptile_snake, R.drawable.reptile_snake_real, true, R.raw.snake_anim, true, R.raw.snake, R.string.reptile_snake, R.color.gColor,
                                        MyConstant.TYPE_REPTILE_ANIMAL);
        reptileCrocodile = new ImageClass(R.drawable.reptile_crocodile, R.drawable.reptile_crocodile_real, true, R.raw.crocodile_anim, true, R.raw.crocodile, R.string.reptile_crocodile, R.color.bColor,
                                            MyConstant.TYPE_REPTILE_ANIMAL);
        reptileIguana = new ImageClass(R.drawable.reptile_iguana, R.drawable.reptile_iguana_real, true, R.raw.iguana_anim, true, R.raw.iguana, R.string.reptile_iguana, R.color.iColor,
                                        MyConstant.TYPE_REPTILE_ANIMAL);
        reptileLizard = new ImageClass(R.drawable.reptile_lizard, R.drawable.reptie_lizard_real, true, R.raw.lizard_anim, true, R.raw.lizard, R.string.reptile_lizard, R.color.dColor,
                                        MyConstant.TYPE_REPTILE_ANIMAL);
        reptileTurtle = new ImageClass(R.drawable.sea_turtle, R.drawable.sea_turtle_real, true, R.raw.turtle_anim, true, R.raw.turtle, R.string.sea_turtle, R.color.gColor,
                                        MyConstant.TYPE_REPTILE_ANIMAL);
        reptileDino = new ImageClass(R.drawable.forest_dino, R.drawable.forest_dinosaure_real, true, R.raw.dinosaur_anim, true, R.raw.dinosaur, R.string.forest_dino, R.color.hColor,
                                        MyConstant.TYPE_REPTILE_ANIMAL);
    }

    // Sea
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

    // Add Object to ImageClass for Sea
    public void createSeaSet() {
        // Every sea card passes TYPE_SEA_ANIMAL as its last argument. The false cards here use R.raw.click in
        // place of an animation clip.
        seaClownfish = new ImageClass(R.drawable.sea_clownfish, R.drawable.sea_clownfish_real, false, R.raw.click, true, R.raw.clownfish, R.string.sea_clownfish, R.color.gColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaWhale = new ImageClass(R.drawable.sea_whale, R.drawable.sea_whale_real, true, R.raw.whale_anim, true, R.raw.whale, R.string.sea_whale, R.color.bColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaTurtle = new ImageClass(R.drawable.sea_turtle, R.drawable.sea_turtle_real, true, R.raw.turtle_anim, true, R.raw.turtle, R.string.sea_turtle, R.color.aColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaStarfish = new ImageClass(R.drawable.sea_starfish, R.drawable.sea_starfish_real, false, R.raw.click, true, R.raw.starfish, R.string.sea_starfish, R.color.mColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaDolphin = new ImageClass(R.drawable.sea_dolphin, R.drawable.sea_dolphin_real, true, R.raw.dolphin_anim, true, R.raw.dolphin, R.string.sea_dolphin, R.color.eColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaCrab = new ImageClass(R.drawable.sea_crab, R.drawable.sea_crab_real, false, R.raw.click, true, R.raw.crab, R.string.sea_crab, R.color.aColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaJellyfish = new ImageClass(R.drawable.sea_jellyfish, R.drawable.sea_jellyfish_real, false, R.raw.click, true, R.raw.jellyfish, R.string.sea_jellyfish, R.color.gColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaOctopus = new ImageClass(R.drawable.sea_octopus, R.drawable.sea_octopus_real, false, R.raw.click, true, R.raw.octopus, R.string.sea_octopus, R.color.cColor,
                MyConstant.TYPE_SEA_ANIMAL);
        // Passes the same resources and color as birdPenguin, with only the last argument
        // differing.
        seaPenguin = new ImageClass(R.drawable.sea_penguin, R.drawable.sea_penguin_real, true, R.raw.penguin_anim, true, R.raw.penguin, R.string.sea_penguin, R.color.dColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaSeahorse = new ImageClass(R.drawable.sea_seahorse, R.drawable.sea_seahorse_real, false, R.raw.click, true, R.raw.seahorse, R.string.sea_seahorse, R.color.eColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaSeal = new ImageClass(R.drawable.sea_seal, R.drawable.sea_seal_real, true, R.raw.seal_anim, true, R.raw.seal, R.string.sea_seal, R.color.cColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaShark = new ImageClass(R.drawable.sea_shark, R.drawable.sea_shark_real, true, R.raw.shark_anim, true, R.raw.shark, R.string.sea_shark, R.color.eColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaWalrus = new ImageClass(R.drawable.sea_walrus, R.drawable.sea_walruses_real, true, R.raw.walrus_anim, true, R.raw.walrus, R.string.sea_walrus, R.color.cColor,
                MyConstant.TYPE_SEA_ANIMAL);
        seaGoldfish = new ImageClass(R.drawable.sea_goldfish, R.drawable.sea_goldfish_real, false, R.raw.click, true, R.raw.goldfish, R.string.sea_goldfish, R.color.mColor,
                MyConstant.TYPE_SEA_ANIMAL);
    }

    /**
     * Does not call super. It stops any clip, finishes the activity, reapplies the saved language
     * through LocaleHelper and sets MyConstant.showNewApp. These are the same steps the home
     * button takes, minus the click sound.
     */
    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        finish();
        LocaleHelper.setLocale(this, LocaleHelper.getLanguage(getApplicationContext()));
        MyConstant.showNewApp = true;
    }

    @Override
    public void onClick(View view) {

        // Dispatches on the view id. Every handled button plays the click sound before acting, and
        // any other id, including the category title, reaches default and does nothing.
        switch (view.getId()) {
            case R.id.btnHome:
                mediaPlayer.StopMp();
                playClickSound();
                finish();
                // The locale is reapplied after finish, in the same order onBackPressed uses.
                LocaleHelper.setLocale(this, LocaleHelper.getLanguage(getApplicationContext()));
                MyConstant.showNewApp = true;
                break;

            case R.id.btnLeft:
                playClickSound();
                // Moves one page from pos. The arrows are INVISIBLE at the first and last page,
                // and invisible views receive no taps, so in normal use pos - 1 and pos + 1 stay
                // within 0 to LIST_SIZE - 1. The page change then runs onPageSelected, which
                // updates pos and plays the new card's name.
                vpPager.setCurrentItem(pos - 1);
                break;

            case R.id.btnRight:
                playClickSound();
                vpPager.setCurrentItem(pos + 1);
                break;

            case R.id.btnMatch:
                playClickSound();
                // Starts the match screen without finishing this activity, so this activity and
                // its pos stay on the back stack.
                startActivity(new Intent(this, MatchActivity.class));
                break;

            case R.id.btnQuiz:
                playClickSound();
                // Starts the quiz screen without finishing this activity; onResume hides the back
                // button bar again when this screen returns.
                startActivity(new Intent(this, QuizActivity.class));
                break;

            case R.id.btnPlay:
                playClickSound();
                // Replays the current card's name. playObjectSound calls StopMp right after the
                // click sound starts.
                playObjectSound(pos);
                break;
            default:
                break;
        }
    }

    /**
     * Order matters here. The locale is set before super so resources resolve in the saved
     * language. The list is filled before TTSManager is built with it and before LIST_SIZE reads
     * it. mContext is set before it is passed as the click listener, and setContentView runs
     * before any findViewById.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The assignment inside the argument also stores the language code in the static language
        // field.
        LocaleHelper.setLocale(this,language = LocaleHelper.getLanguage(getApplicationContext()));
        super.onCreate(savedInstanceState);
        // Each new instance starts on the first card, because pos is static and could still hold
        // an index from an earlier instance.
        pos = 0;

        MyAdmob.createAd(this, null);

        // The list is created only on the first launch in the process. Later instances reuse the
        // static list, which the add methods empty before refilling.
        if (imageClassList == null)
            imageClassList = new ArrayList<>();

        // Fills imageClassList. This must run before TTSManager receives the list and before
        // LIST_SIZE is read.
        chooseCategory();

        // text-to-speech for the animal names
        ttsManager = new TTSManager(this, MyConstant.ACTIVITY_MAIN, imageClassList);
        ttsManager.initTts(this);

        mContext = this;

        // System.gc only asks the runtime to collect garbage; it may have no effect.
        System.gc();

        // The player is created before the buttons and the page callback that call it are wired
        // up.
        this.mediaPlayer = new MyMediaPlayer(this);
        setContentView(R.layout.view_pager);

        // Button Initializing
        btnLeft = findViewById(R.id.btnLeft);
        btnLeft.setOnClickListener(mContext);
        btnPlay = findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(mContext);
        btnRight = findViewById(R.id.btnRight);
        btnRight.setOnClickListener(mContext);
        btnHome = findViewById(R.id.btnHome);
        btnHome.setOnClickListener(mContext);
        //topPanel Text in events or action bar
        categoryNameView = findViewById(R.id.tvAnimalCtegoryName);
        font = Typeface.createFromAsset(mContext.getAssets(), LocaleHelper.TTF_PATH);//getting font
        categoryNameView.setTypeface(font);//setting font to textview
        categoryNameView.setText(MainActivity.animalCategoryName);//setting  Category Name to TextView
        categoryNameView.setOnClickListener(mContext);
        btnQuiz = findViewById(R.id.btnQuiz);
        btnQuiz.setOnClickListener(mContext);
        btnMatch = findViewById(R.id.btnMatch);
        btnMatch.setOnClickListener(mContext);
        topLayout = findViewById(R.id.rlTop);
        topTextureLayout = findViewById(R.id.rlTopTexture);
        // Read after chooseCategory has filled the list. For the forest category this is 19, so
        // pages 0 to 18 exist.
        LIST_SIZE = imageClassList.size();
        // Logs the first card's name in the active locale. get(0) throws IndexOutOfBoundsException
        // when the list is empty, which happens if the category matched no case on a first launch.
        Log.d(TAG, "Lang : ON List" + getResources().getString(imageClassList.get(0).getImageName()));
        // ViewPager Set up with an Adapter
        vpPager = findViewById(R.id.pager);
        // Passing getLifecycle ties fragment creation and removal to this activity's lifecycle.
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager(), getLifecycle());
        vpPager.setAdapter(adapterViewPager);
        vpPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if(position == 0){
                    btnLeft.setVisibility(View.INVISIBLE);
                } else {
                    btnLeft.setVisibility(View.VISIBLE);
                }
                if(position == LIST_SIZE - 1){
                    btnRight.setVisibility(View.INVISIBLE);
                } else {
                    btnRight.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                FlashCardActivity.this.mediaPlayer.StopMp();
                FlashCardActivity.this.mediaPlayer.playSound(R.raw.swipe);
                FlashCardActivity.pos = position;
                FlashCardActivity.name = FlashCardActivity.this.getResources().getString(FlashCardActivity.imageClassList.get(FlashCardActivity.pos).getImageName());
                try {
                    // If setBackgroundResource throws for the card's color resource, the top bar
                    // falls back to emerald_green instead of letting the exception escape the
                    // callback.
                    FlashCardActivity.this.topLayout
                            .setBackgroundResource(FlashCardActivity.imageClassList.get(FlashCardActivity.pos).getImageBackgroundColor());
                } catch (Exception e) {
                    FlashCardActivity.this.topLayout.setBackgroundResource(R.color.emerald_green);
                }
                FlashCardActivity.this.playObjectSound(position);
            }
        });

        // adView must be created before setAd, which calls SetAD on it. MobileAds.initialize
        // starts the ads SDK between the two steps.
        adView = new MyAdView(this);
        MobileAds.initialize(this);
        setAd();
    }

    /**
     * FragmentStateAdapter that creates one MyImageFragment per card. It can destroy off-screen
     * fragments and create them again later for the same position, and each creation reads
     * imageClassList at that index.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {

        public MyPagerAdapter(FragmentManager fm, @NonNull Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        // Returns total number of pages
        @Override
        public int getItemCount() {
            // Returns the count saved in onCreate rather than calling imageClassList.size(), so a
            // later change to the list does not change the page count.
            return LIST_SIZE;
        }

        // Returns the fragment to display for that page
        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Passes the page index and nine values read from the list entry at that position, in
            // getter order. The fragment therefore reflects that entry as it was when the fragment
            // was created.
            return MyImageFragment.newInstance(position, imageClassList.get(position)
                                                            .getImageResourceId(),
                                                         imageClassList.get(position)
                                                                 .getImageResourceRealId(),
                                                        imageClassList.get(position)
                                                                .isImageSoundIdFlag(),
                                                        imageClassList.get(position)
                                                                .getImageSoundId(),
                                                        imageClassList.get(position)
                                                                .isImageNameSoundIDFlag(),
                                                        imageClassList.get(position)
                                                                .getImageNameSoundID(),
                                                        imageClassList.get(position)
                                                                .getImageName(),
                                                        imageClassList.get(position)
                                                                .getImageBackgroundColor(),
                                                        imageClassList.get(position)
                                                                .getImageType());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the text to speech engine that onCreate created, after the superclass teardown.
        ttsManager.shutDown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the back button bar each time the activity returns to the foreground, including
        // when the quiz or match screen closes.
        RemoveBackButton.hideBackButtonBar(this);
    }

    /**
     * Stops the current clip, then plays R.raw.click. Button handlers call this before their own
     * action.
     */
    public void playClickSound() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }

    /**
     * Chooses how to say the card's name. In English, with the name clip flag set, it plays the
     * recorded clip. In English without the flag, or in any other language, it resolves the name
     * string for the current locale and passes it to ttsManager.initQueue. Every card built in
     * this class sets that flag to true, so in English these cards use the clip. For example, with
     * a non-English locale on the sparrow card, R.string.bird_sparrow is resolved and spoken.
     */
    public void playObjectSound(int position) {

        // Reads the language again on each call, so a language change made while this screen is
        // open applies to the next name played.
        language = LocaleHelper.getLanguage(getApplicationContext());
        mediaPlayer.StopMp();

        if (language.equals("en")) {
            if (imageClassList.get(position).isImageNameSoundIDFlag()) {
                mediaPlayer.playSound(imageClassList.get(position).getImageNameSoundID());
            } else {
                String imageName = getResources().getString(imageClassList.get(position).getImageName());
                ttsManager.initQueue(imageName);
            }
        } else {
            String imageName = getResources().getString(imageClassList.get(position).getImageName());
            ttsManager.initQueue(imageName);
        }
    }

    /**
     * Passing the list to its own removeAll removes every element it holds, leaving it empty. The
     * same list object is kept, so every holder of the static reference sees the cleared list.
     */
    public void removeListItem() {
        imageClassList.removeAll(imageClassList);
    }

}
