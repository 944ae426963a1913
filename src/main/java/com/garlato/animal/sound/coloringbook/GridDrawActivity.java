/*
 * Shows a full-screen page of drawing categories as a scrollable row of tabs over a ViewPager2
 * whose pages come from TabAdapter, one per entry of the parallel icon and title arrays. onCreate
 * must bind the views in initIds before loadCategory uses them. Each tab icon is scaled to a share
 * of the screen size. The home button leaves through onBackPressed back to MainActivity, and the
 * gallery button opens GalleryActivity on top of this screen.
 */
package com.garlato.animal.sound.coloringbook;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.MainActivity;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.R;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.tool.DisplayManager;
import com.garlato.animal.sound.tool.RemoveBackButton;

import java.util.ArrayList;

public class GridDrawActivity extends AppCompatActivity implements View.OnClickListener {

    TabLayout tabLayout;
    ViewPager2 viewPager;
    public static TextView tv_title;
    TabAdapter tabAdapter;

    ImageView homeButton, galleryButton;
    MyMediaPlayer mediaPlayer;

    ArrayList<Category> categories = new ArrayList<>();

    int iconHeight, iconWidth;
    Bitmap resizedIcon;

    /**
     * Parallel arrays: index i gives tab i its icon and title, and their length (seven) sets how
     * many tabs and pages exist, so both must stay the same length and order.
     */
    int[] tabIconResIds = {R.drawable.main_farm, R.drawable.main_forest, R.drawable.main_sea, R.drawable.main_birds, R.drawable.main_reptiles, R.drawable.main_insect, R.drawable.main_pet};
    int[] tabTitleResIds = {R.string.category_farm, R.string.category_forest, R.string.category_sea, R.string.category_bird, R.string.category_reptile, R.string.category_insect, R.string.category_pet};

    /**
     * Builds a tab view from tab_item with the icon at pos scaled by getResizedIcon, so iconWidth
     * and iconHeight must already be set.
     */
    private void addNewTab(int pos) {
        View customView = getLayoutInflater().inflate(R.layout.tab_item, null);
        ImageView icon = customView.findViewById(R.id.icon);
        icon.setImageBitmap(getResizedIcon(BitmapFactory.decodeResource(getResources(), tabIconResIds[pos])));
        tabLayout.addTab(tabLayout.newTab().setCustomView(customView));
    }

    private View getCustomTabView(int position) {
        View customView = getLayoutInflater().inflate(R.layout.tab_item, null);
        ImageView icon = customView.findViewById(R.id.icon);
        icon.setImageBitmap(getResizedIcon(BitmapFactory.decodeResource(getResources(), tabIconResIds[position])));
        return customView;
    }
    private void initIds() {

        Typeface typeface = Typeface.createFromAsset(getAssets(), LocaleHelper.TTF_PATH);

        tv_title = findViewById(R.id.title);

        tv_title.setTypeface(typeface);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.pager);
        homeButton = findViewById(R.id.home);
        galleryButton = findViewById(R.id.gallery);

        homeButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);

    }

    private void loadCategory() {

        // Icons take 10% of screen height and 20% of width; on a 1080x1920 screen that gives
        // round(192.0) = 192 high and round(216.0) = 216 wide.
        iconHeight = Math.round(DisplayManager.getScreenHeight(this) * 0.10f);
        iconWidth = Math.round(DisplayManager.getScreenWidth(this) * 0.20f);

        // The adapter gets the page count and both arrays and builds the pages itself; the
        // activity only supplies the resources.
        tabAdapter = new TabAdapter(getSupportFragmentManager(), getLifecycle(), tabIconResIds.length, tabIconResIds, tabTitleResIds);
        viewPager.setAdapter(tabAdapter);

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Runs after the icon size is computed above, since every tab decodes and scales its icon
        // right away.
        for (int i = 0; i < tabIconResIds.length; i++) addNewTab(i);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to the page with the same index, which relies on
                // tabs and pages sharing one order.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The mediator links the tab strip and the pager so that swiping pages and selecting tabs
        // follow each other, and it asks getCustomTabView for each tab's view by position.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setCustomView(getCustomTabView(position))).attach();


    }

    @Override
    public void onBackPressed() {
        // Sets the shared flag before returning, then starts MainActivity and finishes this screen
        // so it does not stay on the back stack; the home button reuses this path.
        MyConstant.showNewApp = true;
        Intent intent = new Intent(GridDrawActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The click sound plays for every registered button before the id is checked.
        mediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {
            case R.id.home:
                onBackPressed();
                break;
            case R.id.gallery:
                startActivity(new Intent(GridDrawActivity.this, GalleryActivity.class));
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // A window feature can only be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_grid_draw);

        initIds();
        mediaPlayer = new MyMediaPlayer(this);

        // Starts on the farm category, matching the first tab and the title text set below.
        MyConstant.selected_category = MyConstant.category_farm;

        loadCategory();

        tv_title.setText(getString(R.string.category_farm));
    }

    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(GridDrawActivity.this);
    }

    private Bitmap getResizedIcon(Bitmap res) {
        // Scales without filtering and stores the result in resizedIcon, which is overwritten on
        // every call, so callers use the returned bitmap.
        resizedIcon = Bitmap.createScaledBitmap(res, iconWidth, iconHeight, false);
        return resizedIcon;
    }
}
