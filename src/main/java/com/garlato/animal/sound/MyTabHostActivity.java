/*
 * Drives the animal-category screen. onCreate builds one ImageClass per animal across seven groups
 * and refills the static imageClassList from those fields. It then sets up a scrollable TabLayout
 * bound to a ViewPager2 whose pages come from ViewPagerAdapter, with icons decoded from
 * categoryIcons and scaled to a size derived from the screen. Selecting a tab moves the pager and
 * writes the matching categoryNames string into the static title view, and a banner ad is shown or
 * hidden according to SharedPreference.getBuyChoise. Call order in onCreate matters: the list must
 * exist before it is filled, the create methods must run before addALLAnimals, and the title view
 * and TabLayout must be found before loadTabs.
 */
package com.garlato.animal.sound;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.ads.MyAdView;
import com.garlato.animal.sound.ads.MyAdmob;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.pojo.ImageClass;
import com.garlato.animal.sound.tool.DisplayManager;
import com.garlato.animal.sound.tool.RemoveBackButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance owns its views, media player and animal fields, while imageClassList and
 * tvAnimalCtegoryName are static and outlive it; a new instance replaces the title view and clears
 * and refills the existing list instead of making another one.
 */
public class MyTabHostActivity extends AppCompatActivity {
    /**
     * Loaded from the font asset in onCreate and applied only to the category title view.
     */
    Typeface typeface;
    /**
     * Static, so it keeps pointing at the view of the most recently created instance until the
     * next onCreate replaces it; the tab listener from loadTabs writes into it, so it must be
     * assigned before any tab can be selected.
     */
    public static TextView tvAnimalCtegoryName = null;
    /**
     * Created in onCreate; onBackPressed, the home button and playClickSound all call StopMp on
     * it, so those paths rely on onCreate having completed.
     */
    MyMediaPlayer mediaPlayer;
    /**
     * Static and created in onCreate only while it is still null, so the same list object is
     * reused by later instances; addALLAnimals clears it before adding, which keeps a second
     * launch from appending another copy.
     */
    public static List<ImageClass> imageClassList = null;

    // Define class-level variables
    Bitmap resizedIcon;
    /**
     * Tab icon width in pixels, set in loadTabs to 20 percent of the screen width (a 1080 px wide
     * screen gives Math.round(216.0f) = 216); it is 0 until then, and Bitmap.createScaledBitmap
     * rejects a zero size, so no icon may be scaled earlier.
     */
    int iconWidth;
    /**
     * Tab icon height in pixels, 10 percent of the screen height, for example 192 on a 1920 px
     * tall screen.
     */
    int iconHeight;

    // Declare the tab layout and view pager
    TabLayout tabLayout;
    /**
     * Looked up from R.id.pager inside loadTabs, so it stays null until loadTabs runs.
     */
    ViewPager2 viewPager;
    /**
     * Built in loadTabs from the fragment manager, the lifecycle, the icon array, categoryCount
     * and the name array; the mediator creates one tab for each item this adapter reports.
     */
    ViewPagerAdapter pagerAdapter;

    // Declare the array of category icons
    int[] categoryIcons = {
            R.drawable.main_farm,
            R.drawable.main_forest,
            R.drawable.main_sea,
            R.drawable.main_birds,
            R.drawable.main_insect,
            R.drawable.main_reptiles,
            R.drawable.main_pet
    };

    // Define the number of categories
    int categoryCount = 7;
    /**
     * Parallel to categoryIcons: index i names the tab whose icon is categoryIcons[i], and
     * onTabSelected reads it by tab position, so both arrays must keep the same order and the
     * length given by categoryCount (7).
     */
    int[] categoryNames = {
            R.string.category_farm,
            R.string.category_forest,
            R.string.category_sea,
            R.string.category_bird,
            R.string.category_insect,
            R.string.category_reptile,
            R.string.category_pet
    };

    // Farm animals
    ImageClass farmCow;
    /**
     * Like every animal field here, it stays null until its create method runs in onCreate;
     * addALLAnimals stores the references as they are at that moment.
     */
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

    // Forest animals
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

    // Sea animals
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

    // Birds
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
    ImageClass birdHen;
    ImageClass birdGoose;
    ImageClass birdTurkey;
    ImageClass birdHummingbird;
    ImageClass birdDuck;

    // Pets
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

    // Insects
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

    // Reptiles
    ImageClass reptileSnake;
    ImageClass reptileCrocodile;
    ImageClass reptileIguana;
    ImageClass reptileLizard;
    ImageClass reptileTurtle;
    ImageClass reptileDino;

    // Add a new tab to the tab layout
    private void addNewTab(int position) {
        // Inflate the custom layout for the tab icon
        View tabView = getLayoutInflater().inflate(R.layout.tab_item, null);
        // tab_item must contain an ImageView with id icon, otherwise findViewById returns null and
        // setImageBitmap below throws.
        ImageView tabIcon = tabView.findViewById(R.id.icon);

        // Resize the icon to match the desired size
        Bitmap icon = BitmapFactory.decodeResource(getResources(), categoryIcons[position]);
        // The drawable is decoded at full size and then scaled to iconWidth by iconHeight, so
        // loadTabs must already have set those sizes; this local hides the field of the same name,
        // though getResizedIcon still writes the field.
        Bitmap resizedIcon = getResizedIcon(icon);

        // Set the resized icon to the tab view
        tabIcon.setImageBitmap(resizedIcon);

        // Add the tab to the tab layout with the custom view
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
    }


    // Helper method to create a custom view for the tab
    private View getCustomTabView(int position) {
        // Inflate the custom layout for the tab icon
        View tabView = getLayoutInflater().inflate(R.layout.tab_item, null);
        // Same steps as addNewTab, but the view is returned instead of added, because
        // TabLayoutMediator creates the Tab itself and only needs its content.
        ImageView tabIcon = tabView.findViewById(R.id.icon);

        // Resize the icon to match the desired size
        Bitmap icon = BitmapFactory.decodeResource(getResources(), categoryIcons[position]);
        // position comes from the mediator and indexes categoryIcons, so the adapter must not
        // report more pages than categoryIcons has entries, or this throws
        // ArrayIndexOutOfBoundsException.
        Bitmap resizedIcon = getResizedIcon(icon);

        // Set the resized icon to the tab view
        tabIcon.setImageBitmap(resizedIcon);

        // Return the custom view for the tab
        return tabView;
    }

    // Load the tabs into the view pager
    private void loadTabs() {
        // Set the desired icon size based on screen dimensions
        iconHeight = Math.round(DisplayManager.getScreenHeight(MyTabHostActivity.this) * 0.1f);
        // Both sizes are computed before any icon is decoded, because both tab-building helpers
        // scale to these values.
        iconWidth = Math.round(DisplayManager.getScreenWidth(MyTabHostActivity.this) * 0.2f);

        // Initialize the view pager adapter
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), categoryIcons, categoryCount, categoryNames);
        // The pager is looked up here rather than in onCreate, so nothing may use viewPager before
        // loadTabs.
        viewPager = findViewById(R.id.pager);
        // The adapter is set before the mediator is attached below; TabLayoutMediator.attach
        // throws IllegalStateException when the ViewPager2 has no adapter yet.
        viewPager.setAdapter(pagerAdapter);

        // Scrollable mode lets the seven fixed-size icons run past the screen width instead of
        // being squeezed to fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Add new tabs to the tab layout
        for (int i = 0; i < categoryIcons.length; i++) {
            // One tab per entry of categoryIcons, each carrying its resized bitmap as a custom
            // view.
            addNewTab(i);
        }
        // Registered before attach, so it can also receive the selection the mediator makes when
        // it repopulates the tabs; this is why tvAnimalCtegoryName has to be assigned before
        // loadTabs is called.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps tab i and page i matched, so the same index refers to the same category in
                // categoryIcons, categoryNames and the adapter.
                viewPager.setCurrentItem(tab.getPosition());
                // Example: selecting the tab at position 2 shows getString(R.string.category_sea),
                // the third entry of categoryNames, in the title.
                tvAnimalCtegoryName.setText(getString(categoryNames[tab.getPosition()]));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Do nothing
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Do nothing
            }
        });
        // Use a TabLayoutMediator to keep the tabs and the view pager in sync
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setCustomView(getCustomTabView(position)));
        // attach removes the tabs already in the layout and creates one per adapter item, calling
        // the lambda above for each position to build its custom view; it also links pager and
        // tabs so that swiping the pager selects the matching tab.
        tabLayoutMediator.attach();
    }

    /**
     * Created in setupAdAtBottom and kept in a field; it is given a container only when
     * getBuyChoise returns 0.
     */
    private MyAdView myAdView;

    /**
     * Called last in onCreate, after setContentView has made adViewTop available.
     */
    private void setupAdAtBottom() {
        myAdView = new MyAdView(this);
        // Runs on every onCreate, after MyAdmob.createAd was already called near the start of
        // onCreate.
        MobileAds.initialize(this);
        FrameLayout adViewTop = findViewById(R.id.adViewTop);
        // Only a stored choice of exactly 0 loads the ad into adViewTop; any other value hides the
        // container.
        if (SharedPreference.getBuyChoise(MyTabHostActivity.this) == 0) {
            myAdView.SetAD(adViewTop);
        } else {
            // GONE rather than INVISIBLE, so the empty container takes no space in the layout.
            adViewTop.setVisibility(View.GONE);
        }
    }

    /**
     * Refills the shared list in a fixed order, farm, forest, sea, bird, pet, insect and reptile,
     * so the position of an entry in imageClassList depends on this sequence and inserting or
     * moving a line shifts every later index.
     */
    public void addALLAnimals() {
        // Clears first because the list is static and may still hold entries from an earlier
        // instance; without this each launch would append another copy.
        removeListItem();
        // References are taken as they are now, so createFarmSet and the other create methods must
        // already have run; an unset field would be stored as null, which ArrayList accepts
        // without complaint.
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
        // Forest entries follow the twelve farm entries and start at index 12.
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
        // Sea entries start at index 30, after 12 farm and 18 forest entries.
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
        // Bird entries start at index 44, after the 14 sea entries.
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
        imageClassList.add(birdHummingbird);
        // Pet entries start at index 60, after the 16 bird entries.
        imageClassList.add(petRabbit);
        imageClassList.add(petMouse);
        imageClassList.add(petBuffalo);
        imageClassList.add(petHamster);
        // Insect entries start at index 64, after the 4 pet entries.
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
        // Reptile entries start at index 79, so the list ends at index 82 with 83 entries in
        // total.
        imageClassList.add(reptileSnake);
        imageClassList.add(reptileCrocodile);
        imageClassList.add(reptileIguana);
        imageClassList.add(reptileLizard);
    }

    /**
     * Every entry in this set passes TYPE_BIRD_ANIMAL as its final argument. Some reuse the drawables, sounds and
     * strings of farm and sea animals.
     */
    public void createBirdSet() {
        // Every constructor call in these sets passes nine positional values in the same order:
        // drawable, _real drawable, boolean, raw id, boolean, raw id, string id, color id and type
        // constant; the ids are all plain ints, so swapping two of them still compiles and must be
        // checked by eye.
        birdSparrow = new ImageClass(R.drawable.bird_sparrow, R.drawable.bird_sparrow_real, true,
                R.raw.sparrow_anim, true, R.raw.sparrow, R.string.bird_sparrow, R.color.aColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdCrow = new ImageClass(R.drawable.bird_crow, R.drawable.bird_crow_real, true,
                R.raw.crow_anim, true, R.raw.crow, R.string.bird_crow, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdOwl = new ImageClass(R.drawable.bird_owl, R.drawable.bird_owl_real, true,
                R.raw.owl_anim, true, R.raw.owl, R.string.bird_owl, R.color.gColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdSwan = new ImageClass(R.drawable.bird_swan, R.drawable.bird_swan_real, true,
                R.raw.swan_anim, true, R.raw.swan, R.string.bird_swan, R.color.dColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdWoodpecker = new ImageClass(R.drawable.bird_woodpecker, R.drawable.bird_woodpecker_real, true,
                R.raw.woodpecker_anim, true, R.raw.woodpecker, R.string.bird_woodpecker, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdFlamingo = new ImageClass(R.drawable.bird_flamingo, R.drawable.bird_flamingo_real, true,
                R.raw.flamingo_anim, true, R.raw.flamingo, R.string.bird_flamingo, R.color.dColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdKingfisher = new ImageClass(R.drawable.bird_kingfisher, R.drawable.bird_kingfisher_real, true,
                R.raw.kingfisher_anim, true, R.raw.kingfisher, R.string.bird_kingfisher, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdPigeon = new ImageClass(R.drawable.bird_pigeon, R.drawable.bird_pigeon_real, true,
                R.raw.pigeon_anim, true, R.raw.pigeon, R.string.bird_pigeon, R.color.cColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdKiwi = new ImageClass(R.drawable.bird_kiwi, R.drawable.bird_kiwi_real, true,
                R.raw.kiwi_anim, true, R.raw.kiwi, R.string.bird_kiwi, R.color.dColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdOstrich = new ImageClass(R.drawable.bird_ostrich, R.drawable.bird_ostrich_real, true,
                R.raw.ostrich_anim, true, R.raw.ostrich, R.string.bird_ostrich, R.color.mColor, MyConstant.TYPE_BIRD_ANIMAL);
        // R.raw.parrot_amin is also passed by petParrot, so renaming that resource affects both
        // entries.
        birdParrot = new ImageClass(R.drawable.bird_parrot, R.drawable.bird_parrot_real, true,
                R.raw.parrot_amin, true, R.raw.parrot, R.string.bird_parrot, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdPeacock = new ImageClass(R.drawable.bird_peacock, R.drawable.bird_peacock_real, true,
                R.raw.peacock_anim, true, R.raw.peacock, R.string.bird_peacock, R.color.cColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdEagle = new ImageClass(R.drawable.bird_eagle, R.drawable.bird_eagle_real, true,
                R.raw.eagle_anim, true, R.raw.eagle, R.string.bird_eagle, R.color.gColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdToucan = new ImageClass(R.drawable.bird_toucan, R.drawable.bird_toucan_real, true,
                R.raw.toucan_anim, true, R.raw.toucan, R.string.bird_toucan, R.color.eColor, MyConstant.TYPE_BIRD_ANIMAL);
        // A separate object from seaPenguin with the same arguments except the type constant.
        birdPenguin = new ImageClass(R.drawable.sea_penguin, R.drawable.sea_penguin_real, true,
                R.raw.penguin_anim, true, R.raw.penguin, R.string.sea_penguin, R.color.dColor, MyConstant.TYPE_BIRD_ANIMAL);
        // Shares farmHen's drawables, sounds and string but uses aColor where farmHen uses pColor.
        birdHen = new ImageClass(R.drawable.farm_hen, R.drawable.farm_hen_real, true,
                R.raw.chicken_anim, true, R.raw.chicken, R.string.farm_chicken, R.color.aColor, MyConstant.TYPE_BIRD_ANIMAL);
        // Same resources as farmGoose with bColor instead of eColor.
        birdGoose = new ImageClass(R.drawable.farm_goose, R.drawable.farm_goose_real, true,
                R.raw.goose_anim, true, R.raw.goose, R.string.farm_goose, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        // Same resources as farmTurkey with bColor instead of jColor.
        birdTurkey = new ImageClass(R.drawable.farm_turkey, R.drawable.farm_turkey_real, true,
                R.raw.turkey_anim, true, R.raw.turkey, R.string.farm_turkey, R.color.bColor, MyConstant.TYPE_BIRD_ANIMAL);
        birdHummingbird = new ImageClass(R.drawable.bird_hummingbird, R.drawable.bird_hummingbird_real, true,
                R.raw.hummingbird_anim, true, R.raw.hummingbird, R.string.bird_hummingbird, R.color.cColor, MyConstant.TYPE_BIRD_ANIMAL);
        // Same arguments as farmDuck, including iColor, except for the type constant.
        birdDuck = new ImageClass(R.drawable.farm_duck, R.drawable.farm_duck_real, true,
                R.raw.duck_anim, true, R.raw.duck, R.string.farm_duck, R.color.iColor, MyConstant.TYPE_BIRD_ANIMAL);
    }

    /**
     * Every entry in this set passes TYPE_FARM_ANIMAL as its final argument. Each entry pairs a drawable with a
     * matching real-photo drawable, animation, sound and name string.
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
     * Every entry in this set passes TYPE_FOREST_ANIMAL as its final argument. Some photo drawables use names that
     * differ from the animal name, such as forest_hippopotamus_real for forestHippo.
     */
    public void createForestSet() {
        forestBat = new ImageClass(R.drawable.forest_bat, R.drawable.forest_bat_real, true,
                R.raw.bat_anim, true, R.raw.bat, R.string.forest_bat, R.color.jColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestBear = new ImageClass(R.drawable.forest_bear, R.drawable.forest_bear_real, true,
                R.raw.bear_anim, true, R.raw.bear, R.string.forest_bear, R.color.cColor, MyConstant.TYPE_FOREST_ANIMAL);
        forestCamel = new ImageClass(R.drawable.forest_camel, R.drawable.forest_camel_real, true,
                R.raw.camel_anim, true, R.raw.camel, R.string.forest_camel, R.color.mColor, MyConstant.TYPE_FOREST_ANIMAL);
        // The photo resource is forest_dinosaure_real and the sounds are named dinosaur;
        // reptileDino passes exactly these arguments apart from the type constant.
        forestDino = new ImageClass(R.drawable.forest_dino, R.drawable.forest_dinosaure_real, true,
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
     * Every entry in this set passes TYPE_INSECTS_ANIMAL as its final argument. Where the third argument is false,
     * the fourth is R.raw.click instead of an animation resource.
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
     * Every entry in this set passes TYPE_PET_ANIMAL as its final argument. Several entries reuse farm, bird and
     * sea resources with a different color.
     */
    public void createPetSet() {
        petRabbit = new ImageClass(R.drawable.pet_rabbit, R.drawable.pet_rabbit_real, true,
                R.raw.rabbit_anim, true, R.raw.rabbit, R.string.pet_rabbit, R.color.eColor, MyConstant.TYPE_PET_ANIMAL);
        petMouse = new ImageClass(R.drawable.pet_mouse, R.drawable.pet_mouse_real, true,
                R.raw.mouse_anim, true, R.raw.mouse, R.string.pet_mouse, R.color.dColor, MyConstant.TYPE_PET_ANIMAL);
        petBuffalo = new ImageClass(R.drawable.pet_buffalo, R.drawable.pet_buffalo_real, true,
                R.raw.buffalo_anim, true, R.raw.buffalo, R.string.pet_buffalo, R.color.gColor, MyConstant.TYPE_PET_ANIMAL);
        // Uses farm_dog resources with dColor, where farmDog uses uColor.
        petDog = new ImageClass(R.drawable.farm_dog, R.drawable.farm_dog_real, true,
                R.raw.dog_anim, true, R.raw.dog, R.string.farm_dog, R.color.dColor, MyConstant.TYPE_PET_ANIMAL);
        // The farm_cat drawables, sounds and string are passed only here among the create methods.
        petCat = new ImageClass(R.drawable.farm_cat, R.drawable.farm_cat_real, true,
                R.raw.cat_anim, true, R.raw.cat, R.string.farm_cat, R.color.aColor, MyConstant.TYPE_PET_ANIMAL);
        petParrot = new ImageClass(R.drawable.bird_parrot, R.drawable.bird_parrot_real, true,
                R.raw.parrot_amin, true, R.raw.parrot, R.string.bird_parrot, R.color.bColor, MyConstant.TYPE_PET_ANIMAL);
        petHamster = new ImageClass(R.drawable.pet_hamster, R.drawable.pet_hamster_real, true,
                R.raw.hamster_anim, true, R.raw.hamster, R.string.pet_hamster, R.color.cColor, MyConstant.TYPE_PET_ANIMAL);
        // Same arguments as seaGoldfish, including the false flag with R.raw.click, apart from the
        // type constant.
        petGoldfish = new ImageClass(R.drawable.sea_goldfish, R.drawable.sea_goldfish_real, false,
                R.raw.click, true, R.raw.goldfish, R.string.sea_goldfish, R.color.mColor, MyConstant.TYPE_PET_ANIMAL);
        petPig = new ImageClass(R.drawable.farm_pig, R.drawable.farm_pig_real, true,
                R.raw.pig_anim, true, R.raw.pig, R.string.farm_pig, R.color.dColor, MyConstant.TYPE_PET_ANIMAL);
        petGoat = new ImageClass(R.drawable.farm_goat, R.drawable.farm_goat_real, true,
                R.raw.goat_anim, true, R.raw.goat, R.string.farm_goat, R.color.bColor, MyConstant.TYPE_PET_ANIMAL);
        // Uses farm_cow resources with iColor, where farmCow uses gColor.
        petCow = new ImageClass(R.drawable.farm_cow, R.drawable.farm_cow_real, true,
                R.raw.cow_anim, true, R.raw.cow, R.string.farm_cow, R.color.iColor, MyConstant.TYPE_PET_ANIMAL);
    }

    /**
     * Every entry in this set passes TYPE_REPTILE_ANIMAL as its final argument. Turtle and dino reuse the sea and
     * forest resources.
     */
    public void createReptileSet() {
        reptileSnake = new ImageClass(R.drawable.reptile_snake, R.drawable.reptile_snake_real, true,
                R.raw.snake_anim, true, R.raw.snake, R.string.reptile_snake, R.color.gColor, MyConstant.TYPE_REPTILE_ANIMAL);
        reptileCrocodile = new ImageClass(R.drawable.reptile_crocodile, R.drawable.reptile_crocodile_real, true,
                R.raw.crocodile_anim, true, R.raw.crocodile, R.string.reptile_crocodile, R.color.bColor, MyConstant.TYPE_REPTILE_ANIMAL);
        reptileIguana = new ImageClass(R.drawable.reptile_iguana, R.drawable.reptile_iguana_real, true,
                R.raw.iguana_anim, true, R.raw.iguana, R.string.reptile_iguana, R.color.iColor, MyConstant.TYPE_REPTILE_ANIMAL);
        reptileLizard = new ImageClass(R.drawable.reptile_lizard, R.drawable.reptie_lizard_real, true,
                R.raw.lizard_anim, true, R.raw.lizard, R.string.reptile_lizard, R.color.dColor, MyConstant.TYPE_REPTILE_ANIMAL);
        // Uses sea_turtle resources with gColor, where seaTurtle uses aColor.
        reptileTurtle = new ImageClass(R.drawable.sea_turtle, R.drawable.sea_turtle_real, true,
                R.raw.turtle_anim, true, R.raw.turtle, R.string.sea_turtle, R.color.gColor, MyConstant.TYPE_REPTILE_ANIMAL);
        reptileDino = new ImageClass(R.drawable.forest_dino, R.drawable.forest_dinosaure_real, true,
                R.raw.dinosaur_anim, true, R.raw.dinosaur, R.string.forest_dino, R.color.hColor, MyConstant.TYPE_REPTILE_ANIMAL);
    }

    /**
     * Every entry in this set passes TYPE_SEA_ANIMAL as its final argument. As with insects, entries whose third
     * argument is false pass R.raw.click in the fourth position.
     */
    public void createSeaSet() {
        seaClownfish = new ImageClass(R.drawable.sea_clownfish, R.drawable.sea_clownfish_real, false,
                R.raw.click, true, R.raw.clownfish, R.string.sea_clownfish, R.color.gColor, MyConstant.TYPE_SEA_ANIMAL);
        seaWhale = new ImageClass(R.drawable.sea_whale, R.drawable.sea_whale_real, true,
                R.raw.whale_anim, true, R.raw.whale, R.string.sea_whale, R.color.bColor, MyConstant.TYPE_SEA_ANIMAL);
        seaTurtle = new ImageClass(R.drawable.sea_turtle, R.drawable.sea_turtle_real, true,
                R.raw.turtle_anim, true, R.raw.turtle, R.string.sea_turtle, R.color.aColor, MyConstant.TYPE_SEA_ANIMAL);
        seaStarfish = new ImageClass(R.drawable.sea_starfish, R.drawable.sea_starfish_real, false,
                R.raw.click, true, R.raw.starfish, R.string.sea_starfish, R.color.mColor, MyConstant.TYPE_SEA_ANIMAL);
        seaDolphin = new ImageClass(R.drawable.sea_dolphin, R.drawable.sea_dolphin_real, true,
                R.raw.dolphin_anim, true, R.raw.dolphin, R.string.sea_dolphin, R.color.eColor, MyConstant.TYPE_SEA_ANIMAL);
        seaCrab = new ImageClass(R.drawable.sea_crab, R.drawable.sea_crab_real, false,
                R.raw.click, true, R.raw.crab, R.string.sea_crab, R.color.aColor, MyConstant.TYPE_SEA_ANIMAL);
        seaJellyfish = new ImageClass(R.drawable.sea_jellyfish, R.drawable.sea_jellyfish_real, false,
                R.raw.click, true, R.raw.jellyfish, R.string.sea_jellyfish, R.color.gColor, MyConstant.TYPE_SEA_ANIMAL);
        seaOctopus = new ImageClass(R.drawable.sea_octopus, R.drawable.sea_octopus_real, false,
                R.raw.click, true, R.raw.octopus, R.string.sea_octopus, R.color.cColor, MyConstant.TYPE_SEA_ANIMAL);
        seaPenguin = new ImageClass(R.drawable.sea_penguin, R.drawable.sea_penguin_real, true,
                R.raw.penguin_anim, true, R.raw.penguin, R.string.sea_penguin, R.color.dColor, MyConstant.TYPE_SEA_ANIMAL);
        seaSeahorse = new ImageClass(R.drawable.sea_seahorse, R.drawable.sea_seahorse_real, false,
                R.raw.click, true, R.raw.seahorse, R.string.sea_seahorse, R.color.eColor, MyConstant.TYPE_SEA_ANIMAL);
        seaSeal = new ImageClass(R.drawable.sea_seal, R.drawable.sea_seal_real, true,
                R.raw.seal_anim, true, R.raw.seal, R.string.sea_seal, R.color.cColor, MyConstant.TYPE_SEA_ANIMAL);
        seaShark = new ImageClass(R.drawable.sea_shark, R.drawable.sea_shark_real, true,
                R.raw.shark_anim, true, R.raw.shark, R.string.sea_shark, R.color.eColor, MyConstant.TYPE_SEA_ANIMAL);
        seaWalrus = new ImageClass(R.drawable.sea_walrus, R.drawable.sea_walruses_real, true,
                R.raw.walrus_anim, true, R.raw.walrus, R.string.sea_walrus, R.color.cColor, MyConstant.TYPE_SEA_ANIMAL);
        seaGoldfish = new ImageClass(R.drawable.sea_goldfish, R.drawable.sea_goldfish_real, false,
                R.raw.click, true, R.raw.goldfish, R.string.sea_goldfish, R.color.mColor, MyConstant.TYPE_SEA_ANIMAL);
    }

    /**
     * Ends the screen by calling finish directly instead of super, after setting the static
     * MyConstant.showNewApp flag and stopping the player; the home button repeats these steps.
     */
    @Override
    public void onBackPressed() {
        MyConstant.showNewApp = true;
        mediaPlayer.StopMp();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below, which would otherwise return null.
        setContentView(R.layout.tabhost);
        MyAdmob.createAd(this, null);
        // Creates the shared list only while it is null, so later instances reuse the object that
        // is already there.
        if (imageClassList == null) {
            imageClassList = new ArrayList<>();
        }
        // Each create method replaces its fields with new ImageClass objects on every onCreate;
        // their order among themselves does not matter, but all of them must finish before
        // addALLAnimals reads the fields.
        createFarmSet();
        createForestSet();
        createSeaSet();
        createBirdSet();
        createPetSet();
        createInsectSet();
        createReptileSet();
        addALLAnimals();
        // Created before onCreate returns, and clicks and back presses arrive on the same thread
        // only after that, so the listeners below find it set.
        mediaPlayer = new MyMediaPlayer(this);
        ImageView btnHome = findViewById(R.id.btnHome);
        // Home performs the same exit as back, plus playClickSound, which calls StopMp again and
        // starts R.raw.click just before finish.
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyConstant.showNewApp = true;
                mediaPlayer.StopMp();
                playClickSound();
                finish();
            }
        });
        // Assigned before loadTabs because the listener registered there writes into it as soon as
        // a tab is selected.
        tvAnimalCtegoryName = findViewById(R.id.tvAnimalCtegoryName);
        // Typeface.createFromAsset throws when the font at LocaleHelper.TTF_PATH cannot be loaded,
        // so a missing asset stops onCreate at this point.
        typeface = Typeface.createFromAsset(getAssets(), LocaleHelper.TTF_PATH);
        tvAnimalCtegoryName.setTypeface(typeface);
        // Must be set before loadTabs, which calls setTabMode and addTab on it.
        tabLayout = findViewById(R.id.tabs);
        loadTabs();
        // Needs only adViewTop from the layout set above and does not depend on the tab setup.
        setupAdAtBottom();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings item is consumed with no action, so it never reaches the default handling.
        if (item.getItemId() == R.id.action_settings) {
            return true;
        }
        // Every other item falls through to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so hideBackButtonBar is applied again each time the activity
        // returns to the foreground, not only after creation.
        RemoveBackButton.hideBackButtonBar(this);
    }

    public void playClickSound() {
        // StopMp is called first, so the click starts from a stopped player.
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
    }

    // Scale the icon to the tab icon size and remember the last result
    private Bitmap getResizedIcon(Bitmap bitmap) {
        // Scales with filtering off to exactly iconWidth by iconHeight, ignoring the source aspect
        // ratio; for example a decoded 512 by 512 bitmap on a 1080 by 1920 screen becomes 216 by
        // 192. The result is also stored in the resizedIcon field, which therefore holds the last
        // icon built.
        return resizedIcon = Bitmap.createScaledBitmap(bitmap, iconWidth, iconHeight, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu_main items appear; the settings item from that menu is
        // handled in onOptionsItemSelected.
        return true;
    }

    public void removeListItem() {
        // Empties the shared list in place, keeping the same object, so any other holder of the
        // reference sees it empty until addALLAnimals refills it; it relies on onCreate having
        // created the list first.
        imageClassList.clear();
    }
}
