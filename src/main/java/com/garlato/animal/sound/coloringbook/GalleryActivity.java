/*
 * Shows a two-column grid of the image files found in the app's private "gallery" directory, and
 * shows a message view when that directory holds no files. onCreate sets up the window, the views
 * and the sound player, then fills pic_list from the directory, and only then hands that same list
 * to GalleryImageAdapter. The close button and the back key both end the activity through
 * onBackPressed.
 */
package com.garlato.animal.sound.coloringbook;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.R;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.tool.RemoveBackButton;

import java.io.File;
import java.util.ArrayList;

public class GalleryActivity extends Activity {

    /**
     * Paths are added once in onCreate before the adapter is built, and the adapter keeps this
     * same list object.
     */
    private ArrayList<String> pic_list = new ArrayList<>();

    TextView titleView, messageView;
    ImageView closeButton;
    RecyclerView recyclerView;
    File[] files;
    GalleryImageAdapter adapter;
    MyMediaPlayer mediaPlayer;

    /**
     * Must run after setContentView and before getFromSdcard, which changes the visibility of
     * messageView found here.
     */
    private void initIds() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), LocaleHelper.TTF_PATH);
        closeButton = findViewById(R.id.close);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.msg);
        recyclerView = findViewById(R.id.recyclerView);
        //ttf
        titleView.setTypeface(typeface);
        messageView.setTypeface(typeface);

        recyclerView.setHasFixedSize(true);
        int columns = 2;
        recyclerView.setLayoutManager(new GridLayoutManager(this,columns));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the click sound first, then closes through onBackPressed so both exits
                // share one path.
                mediaPlayer.playSound(R.raw.click);
                onBackPressed();
            }
        });
    }

    /**
     * Lists every entry of the private "gallery" directory and appends its absolute path to
     * pic_list. When listFiles gives null or an empty array, the message is made visible. When the
     * path is not a directory, the message visibility is left unchanged.
     */
    public void getFromSdcard() {
        ContextWrapper cw = new ContextWrapper(GalleryActivity.this);
        File directory = cw.getDir("gallery", Context.MODE_PRIVATE);
        if (directory.isDirectory()) {
            files = directory.listFiles();
            if (files != null && files.length>0){
                messageView.setVisibility(View.GONE);
                for (int j = 0; j < files.length; j++) {
                    pic_list.add(files[j].getAbsolutePath());
                }
            }else {
                messageView.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery);
        mediaPlayer = new MyMediaPlayer(this);
        initIds();
        // Runs before the adapter is created, so the adapter's first item count already includes
        // every listed file.
        getFromSdcard();
        adapter = new GalleryImageAdapter(this, pic_list);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
