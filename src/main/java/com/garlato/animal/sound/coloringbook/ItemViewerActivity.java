/*
 * Shows one saved picture from the file path in the "picture" extra. onResume hides the navigation
 * bar each time the screen returns, and back opens a new gallery screen, then closes this one.
 */
package com.garlato.animal.sound.coloringbook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.garlato.animal.sound.R;
import com.garlato.animal.sound.tool.RemoveBackButton;

/**
 * Shows one saved picture, whose path comes in the "picture" extra; back returns to the gallery.
 */
public class ItemViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_viewer);
        ImageView pictureView = findViewById(R.id.ivPicture);
        // createFromPath returns null when the file cannot be decoded, and the view is then left
        // empty.
        pictureView.setImageDrawable(Drawable.createFromPath(getIntent().getStringExtra("picture")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(this);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, GalleryActivity.class));
        finish();
    }
}
