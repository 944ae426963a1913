/*
 * Holds app-wide constants and mutable static state shared between screens: activity and category
 * ids, drawing-tool codes, canvas buffers and a list of promoted apps. Static initialization runs
 * in text order: the promoted-app list is filled first, then seven category image arrays are built
 * with a reserved slot at index 9, and finally the static block calls refreshAds to pick a random
 * promoted app. That pick sets randomCorrectLink1 and writes the app's image into slot 9 of every
 * category array. Calling refreshAds again re-picks and overwrites those slots in place.
 */
package com.garlato.animal.sound.Model;

import android.graphics.Bitmap;
import android.util.Log;

import com.garlato.animal.sound.R;

import java.util.ArrayList;
import java.util.Random;

public class MyConstant{

    public static final String BANNER_AD_ID = "YOUR_BANNER_AD_ID";
    public static final String INTERSTITIAL_AD_ID = "YOUR_INTERSTITIAL_AD_ID";
    public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";

    /**
     * Ids are chained from ACTIVITY_MAIN, giving 1, 2, 3 and 4; inserting a new one in the chain
     * shifts every id after it.
     */
    public static final int ACTIVITY_MAIN = 1;
    public static final int ACTIVITY_MATCH = ACTIVITY_MAIN + 1;
    public static final int ACTIVITY_QUIZ = ACTIVITY_MATCH + 1;
    public static final int ACTIVITY_QUIZALL = ACTIVITY_QUIZ + 1;

    public static Boolean isLangInstalled = false;
    public static boolean isPurchase = false;
    public static double screenRatio;
    public static int widthInPixels;
    public static int heightInPixels;
    public static boolean updateChecked = false;
    public static int selected_tool;
    public static boolean appstart;
    public static int TYPE_GLOW_RADIUS;
    public static int TYPE_GLOW_PEN;
    public static int TYPE_FILL;
    /**
     * Category ids run from 10; each CATEGORY value equals the matching TYPE value plus 10, such
     * as bird 17 and type 7, and the remaining categories 14, 15, 16 and 18 are declared further
     * down.
     */
    public static final int CATEGORY_FARM_ANIMAL = 10;
    public static final int CATEGORY_FOREST_ANIMAL = CATEGORY_FARM_ANIMAL + 1;
    public static final int CATEGORY_PET_ANIMAL = CATEGORY_FARM_ANIMAL + 2;
    public static final int CATEGORY__SEA_ANIMAL = CATEGORY_FARM_ANIMAL + 3;
    public static final int CATEGORY_BIRD_ANIMAL = CATEGORY_FARM_ANIMAL + 7;
    /**
     * Animal type codes run 0 to 7 and line up with the category ids minus 10.
     */
    public static final int TYPE_FARM_ANIMAL = 0;
    public static final int TYPE_FOREST_ANIMAL = TYPE_FARM_ANIMAL + 1;
    public static final int TYPE_PET_ANIMAL = TYPE_FARM_ANIMAL + 2;
    public static final int TYPE_SEA_ANIMAL = TYPE_FARM_ANIMAL + 3;
    public static final int TYPE_INSECTS_ANIMAL = TYPE_FARM_ANIMAL + 4;
    public static final int TYPE_BABY_ANIMAL = TYPE_FARM_ANIMAL + 5;
    public static final int TYPE_REPTILE_ANIMAL = TYPE_FARM_ANIMAL + 6;
    public static final int TYPE_BIRD_ANIMAL = TYPE_FARM_ANIMAL + 7;
    /**
     * The paint, pen and tool groups reuse the small numbers of the animal types, such as
     * TYPE_COLOR, TYPE_BUCKET and TYPE_FARM_ANIMAL all being 0, so a value can only be compared
     * against codes of its own group.
     */
    public static final int TYPE_COLOR = TYPE_FARM_ANIMAL + 0;
    public static final int TYPE_PATTERN = TYPE_FARM_ANIMAL + 1;
    public static final int TYPE_GLOW_PEN_PLAIN = TYPE_FARM_ANIMAL + 1;
    public static final int TYPE_GLOW_PEN_DOTTED = TYPE_FARM_ANIMAL + 2;
    public static final int TYPE_GLOW_PEN_DASHED = TYPE_FARM_ANIMAL + 3;
    /**
     * Glow radius choices are 5, 8 and 10.
     */
    public static final int TYPE_GLOW_RADIUS1 = TYPE_FARM_ANIMAL + 5;
    public static final int TYPE_GLOW_RADIUS2 = TYPE_FARM_ANIMAL + 8;
    public static final int TYPE_GLOW_RADIUS3 = TYPE_FARM_ANIMAL + 10;
    public static final int TYPE_BUCKET = TYPE_FARM_ANIMAL + 0;
    public static final int TYPE_BRUSH = TYPE_FARM_ANIMAL + 1;
    public static final int TYPE_ERASER = TYPE_FARM_ANIMAL + 2;

    /**
     * Equals TYPE_ERASER and TYPE_GLOW_PEN_DOTTED (all 2), so it must not be mixed with those
     * groups in one switch.
     */
    public static final int TYPE_GLITTER = TYPE_FARM_ANIMAL + 2;
    /**
     * Brush size choices are 20, 30 and 40.
     */
    public static final int TYPE_BRUSH_SIZE1 = TYPE_FARM_ANIMAL + 20;
    public static final int TYPE_BRUSH_SIZE2 = TYPE_FARM_ANIMAL + 30;
    public static final int TYPE_BRUSH_SIZE3 = TYPE_FARM_ANIMAL + 40;

    /**
     * With these the category ids cover 10 to 18, where 17 is the bird category declared above and
     * 18 stands for all animals.
     */
    public static final int CATEGORY_INSECTS_ANIMAL = CATEGORY_FARM_ANIMAL + 4;
    public static final int CATEGORY__BABY_ANIMAL = CATEGORY_FARM_ANIMAL + 5;
    public static final int CATEGORY_REPTILE_ANIMAL = CATEGORY_FARM_ANIMAL + 6;
    public static final int CATEGORY_ALL_ANIMAL = CATEGORY_FARM_ANIMAL + 8;


    /**
     * Fields from here on are mutable statics shared by every screen in the process; they start at
     * Java defaults (0, false or null) unless set.
     */
    public static int CATEGORY;
    public static int BRUSH_WIDTH;
    public static int BRUSH_SIZE;
    public static int selectedTool;
    /**
     * Tool of the colouring canvas: 0 bucket, 1 pen, 2 eraser, -1 none yet.
     */
    public static int SELECTED_TOOL;
    public static boolean IS_ZOOMCLICKED;
    public static boolean IS_RAINBOW_COLOR_SELECTED;
    public static int PEN_WIDTH;
    public static int STROKE_WIDTH;
    public static Bitmap selectedImageFromBitmap, selectedPatternBitmap;
    public static int[] pixels;
    public static int drawWidth;
    public static int drawHeight;
    public static boolean erase;
    public static int drawColor;
    public static int colorCount;
    public static float eraseX, eraseY, eraseR;
    public static int[] expPixels;
    public static int PP_HEIGHT, PP_WIDTH;
    public static int[] selected_category;

    public static int DRAW_CATEGORY;
    public static int DRAW_COLOR;
    /**
     * Two separate fields that both start at 50; changing one does not change the other.
     */
    public static int eraseWidth = 50, ERASER_WIDTH = 50;
    public static int strokeWidth;


    public static MyMoreApps i1, i2, i3, i4, i5,
            i6, i7, i8, i9, i10;
    private static MyMoreApps i11;
    private static MyMoreApps i12;
    private static MyMoreApps i13;
    private static MyMoreApps i14;
    private static MyMoreApps i15;
    private static MyMoreApps i16;
    private static MyMoreApps i17;
    public static String moreAppLink = "market://details?id=com.example.kids.app07";
    public static String youtubeLink =
            "https://www.youtube.com/watch?v=EXAMPLE_VIDEO_ID";

    /**
     * Must stay above myMoreAppsArr: initializers run in text order and addMoreApps adds into this
     * list, so moving it lower leaves it null during that call.
     */
    public static ArrayList<MyMoreApps> myMoreApps = new ArrayList<>();

    /**
     * addMoreApps returns myMoreApps itself, so both fields name one list of 23 entries;
     * refreshAds relies on this when it takes the link from one and the image from the other.
     */
    public static ArrayList<MyMoreApps> myMoreAppsArr = addMoreApps();

    /**
     * Fills the shared list with 16 entries built into the named fields and then 7 inline ones.
     * The first 16 store a market details URI and the inline 7 store only a package name, so
     * randomCorrectLink1 can hold either form. The method appends without clearing, so a second
     * call would leave 46 entries.
     */
    private static ArrayList<MyMoreApps> addMoreApps() {
        i1 = new MyMoreApps(R.drawable.free_1,
                "market://details?id=com.example.kids.app01");
        i2 = new MyMoreApps(R.drawable.free_2,
                "market://details?id=com.example.kids.app02");
        i3 = new MyMoreApps(R.drawable.free_3,
                "market://details?id=com.example.kids.app03");
        i4 = new MyMoreApps(R.drawable.free_4,
                "market://details?id=com.example.kids.app04");
        i5 = new MyMoreApps(R.drawable.free_5,
                "market://details?id=com.example.kids.app05");
        i6 = new MyMoreApps(R.drawable.free_7,
                "market://details?id=com.example.kids.app06");
        i7 = new MyMoreApps(R.drawable.free_8,
                "market://details?id=com.example.kids.app07");
        i8 = new MyMoreApps(R.drawable.free_9,
                "market://details?id=com.example.kids.app08");
        i10 = new MyMoreApps(R.drawable.free_10,
                "market://details?id=com.example.kids.app10");
        i11 = new MyMoreApps(R.drawable.free_11,
                "market://details?id=com.example.kids.app11");
        i12 = new MyMoreApps(R.drawable.free_12,
                "market://details?id=com.example.kids.app12");
        i13 = new MyMoreApps(R.drawable.free_13,
                "market://details?id=com.example.kids.app13");
        i14 = new MyMoreApps(R.drawable.free_14,
                "market://details?id=com.example.kids.app14");
        i15 = new MyMoreApps(R.drawable.free_15,
                "market://details?id=com.example.kids.app15");
        i16 = new MyMoreApps(R.drawable.free_16,
                "market://details?id=com.example.kids.app16");
        i17 = new MyMoreApps(R.drawable.free_17,
                "market://details?id=com.example.kids.app17");

        myMoreApps.add(i1);
        myMoreApps.add(i2);
        myMoreApps.add(i3);
        myMoreApps.add(i4);
        myMoreApps.add(i5);
        myMoreApps.add(i6);
        myMoreApps.add(i7);
        myMoreApps.add(i8);
        myMoreApps.add(i10);
        myMoreApps.add(i11);
        myMoreApps.add(i12);
        myMoreApps.add(i13);
        myMoreApps.add(i14);
        myMoreApps.add(i15);
        myMoreApps.add(i16);
        myMoreApps.add(i17);

        myMoreApps.add(new MyMoreApps(R.drawable.avatar_mini,
                "com.example.kids.app18"));
        myMoreApps.add(new MyMoreApps(R.drawable.pizza_making,
                "com.example.kids.app19"));
        myMoreApps.add(new MyMoreApps(R.drawable.princess_baby_phone,
                "com.example.kids.app20"));
        myMoreApps.add(new MyMoreApps(R.drawable.elephant_drawing_games,
                "com.example.kids.app21"));
        myMoreApps.add(new MyMoreApps(R.drawable.pet_nail_salon,
                "com.example.kids.app22"));
        myMoreApps.add(new MyMoreApps(R.drawable.car_games,
                "com.example.kids.app23"));
        myMoreApps.add(new MyMoreApps(R.drawable.pet_care,
                "com.example.kids.app24"));
        return myMoreApps;
    }

    /**
     * Has no initializer, so it is 0 while the category arrays below are built, and each of their
     * slot 9 starts with the image of the first list entry until the static block runs.
     */
    public static int randomIndex;
    public static int onSizeCalled = 0;
    public static boolean isAdmobInterstialLoadFailed = false;
    public static boolean showNewApp = false;
    public static String randomCorrectLink1;


    /**
     * Indexes 0 to 8 hold farm_1 to farm_9 and index 9 is the promoted-app slot, so farm_10 sits
     * at index 10; the array has 21 entries.
     */
    public static int[] category_farm = new int[]{
            R.drawable.farm_1, R.drawable.farm_2, R.drawable.farm_3, R.drawable.farm_4, R.drawable.farm_5,
            R.drawable.farm_6, R.drawable.farm_7, R.drawable.farm_8, R.drawable.farm_9,
            myMoreAppsArr.get(randomIndex).getImageName(),
            R.drawable.farm_10, R.drawable.farm_11, R.drawable.farm_12, R.drawable.farm_13,
            R.drawable.farm_14, R.drawable.farm_15, R.drawable.farm_16,
            R.drawable.farm_17, R.drawable.farm_18, R.drawable.farm_19, R.drawable.farm_20};

    /**
     * Same layout as the farm array: 21 entries with the promoted slot at index 9.
     */
    public static int[] category_wild = new int[]{
            R.drawable.wild_1, R.drawable.wild_2, R.drawable.wild_3, R.drawable.wild_4, R.drawable.wild_5
            , R.drawable.wild_6, R.drawable.wild_7, R.drawable.wild_8, R.drawable.wild_9,
            myMoreAppsArr.get(randomIndex).getImageName(),
            R.drawable.wild_10, R.drawable.wild_11, R.drawable.wild_12,
            R.drawable.wild_13, R.drawable.wild_14, R.drawable.wild_15, R.drawable.wild_16,
            R.drawable.wild_17, R.drawable.wild_18, R.drawable.wild_19, R.drawable.wild_20};

    /**
     * 26 entries, with the promoted slot at index 9 and sea_10 to sea_25 after it.
     */
    public static int[] category_sea = new int[]{
            R.drawable.sea_1, R.drawable.sea_2, R.drawable.sea_3, R.drawable.sea_4, R.drawable.sea_5,
            R.drawable.sea_6, R.drawable.sea_7, R.drawable.sea_8, R.drawable.sea_9,
            myMoreAppsArr.get(randomIndex).getImageName(),
            R.drawable.sea_10, R.drawable.sea_11, R.drawable.sea_12, R.drawable.sea_13,
            R.drawable.sea_14, R.drawable.sea_15, R.drawable.sea_16, R.drawable.sea_17,
            R.drawable.sea_18, R.drawable.sea_19, R.drawable.sea_20, R.drawable.sea_21,
            R.drawable.sea_22, R.drawable.sea_23, R.drawable.sea_24, R.drawable.sea_25};

    /**
     * 23 entries, with the promoted slot at index 9 and bird_10 to bird_22 after it.
     */
    public static int[] category_bird = new int[]{
            R.drawable.bird_1, R.drawable.bird_2, R.drawable.bird_3, R.drawable.bird_4, R.drawable.bird_5,
            R.drawable.bird_6, R.drawable.bird_7, R.drawable.bird_8, R.drawable.bird_9,
            myMoreAppsArr.get(randomIndex).getImageName(),
            R.drawable.bird_10, R.drawable.bird_11, R.drawable.bird_12, R.drawable.bird_13,
            R.drawable.bird_14, R.drawable.bird_15, R.drawable.bird_16, R.drawable.bird_17,
            R.drawable.bird_18, R.drawable.bird_19, R.drawable.bird_20, R.drawable.bird_21,
            R.drawable.bird_22};

    /**
     * 21 entries; reptiles10 onward follow the promoted slot at index 9.
     */
    public static int[] category_reptile = new int[]{
            R.drawable.reptiles1, R.drawable.reptiles2, R.drawable.reptiles3, R.drawable.reptiles4,
            R.drawable.reptiles5, R.drawable.reptiles6, R.drawable.reptiles7, R.drawable.reptiles8, R.drawable.reptiles9,
            myMoreAppsArr.get(randomIndex).getImageName(),
            R.drawable.reptiles10, R.drawable.reptiles11, R.drawable.reptiles12, R.drawable.reptiles13,
            R.drawable.reptiles14, R.drawable.reptiles15, R.drawable.reptiles16, R.drawable.reptiles17,
            R.drawable.reptiles18, R.drawable.reptiles19, R.drawable.reptiles20};

    /**
     * 21 entries with the promoted slot at index 9.
     */
    public static int[] category_insect = new int[]{
            R.drawable.insect_1, R.drawable.insect_2, R.drawable.insect_3, R.drawable.insect_4, R.drawable.insect_5,
            R.drawable.insect_6, R.drawable.insect_7, R.drawable.insect_8, R.drawable.insect_9,
            myMoreAppsArr.get(randomIndex).getImageName(),
            R.drawable.insect_10, R.drawable.insect_11, R.drawable.insect_12,
            R.drawable.insect_13, R.drawable.insect_14, R.drawable.insect_15, R.drawable.insect_16,
            R.drawable.insect_17, R.drawable.insect_18, R.drawable.insect_19, R.drawable.insect_20};

    /**
     * 21 entries with the promoted slot at index 9.
     */
    public static int[] category_pet = new int[]{
            R.drawable.animals_1, R.drawable.animals_2, R.drawable.animals_3, R.drawable.animals_4,
            R.drawable.animals_5, R.drawable.animals_6, R.drawable.animals_7, R.drawable.animals_8, R.drawable.animals_9,
            myMoreAppsArr.get(randomIndex).getImageName(),
            R.drawable.animals_10, R.drawable.animals_11, R.drawable.animals_12,
            R.drawable.animals_13, R.drawable.animals_14, R.drawable.animals_15, R.drawable.animals_16,
            R.drawable.animals_17, R.drawable.animals_18, R.drawable.animals_19, R.drawable.animals_20};

    static {
        // The static block comes after every category array, so refreshAds can write their slot 9;
        // placed above them, the arrays would still be null and the first write would throw.
        refreshAds();
    }

    /**
     * Both ends are inclusive: for min 0 and max 22 it calls nextInt(23), giving 0 to 22. max
     * below min gives a bound of zero or less, which makes nextInt throw IllegalArgumentException.
     */
    public static int getRandomInt(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Draws until the list holds size - 1 distinct values, kept in draw order: size 5 with min 1
     * and max 10 yields four different numbers. The loop ends only if the range holds at least
     * size - 1 values.
     */
    public static ArrayList<Integer> getRandomNonRepeatingIntegers(int size, int min, int max) {
        ArrayList<Integer> numbers = new ArrayList<Integer>();

        while (numbers.size() < (size - 1)) {
            int random = getRandomInt(min, max);
            if (!numbers.contains(random)) {
                numbers.add(random);
            }
        }
        return numbers;
    }


    /**
     * Re-picks the promoted app and updates slot 9 of all seven category arrays in place, so any
     * code holding those arrays sees the new image; repeated calls may pick the same entry again.
     */
    public static void refreshAds() {

        // With 23 entries the index runs from 0 to 22; an empty list would ask getRandomInt for 0
        // to -1 and throw.
        randomIndex = getRandomInt(0, myMoreApps.size() - 1);
        randomCorrectLink1 = myMoreApps.get(randomIndex).getLinkName();
        // Since myMoreAppsArr and myMoreApps are the same list, this image belongs to the same
        // entry as randomCorrectLink1.
        int imgId = myMoreAppsArr.get(randomIndex).getImageName();
        Log.d("AD_TEST", "refreshAds: " + myMoreAppsArr.get(randomIndex).getImageName());

        // slot 9 of every category shows the randomly picked promoted app
        category_farm[9] = imgId;
        category_wild[9] = imgId;
        category_sea[9] = imgId;
        category_bird[9] = imgId;
        category_reptile[9] = imgId;
        category_insect[9] = imgId;
        category_pet[9] = imgId;


    }

}
