/*
 * Shows a saved drawing full screen and lets the user share a PNG copy of it or go back to the
 * drawing grid. onCreate reads a file path from the "BitmapImage" extra. An empty path shows a
 * toast and leaves at once; otherwise it builds the view, the sound player and an ad. The share
 * button copies the image in CapturePhotoUtils.file, not the extra's path, into the app cache and
 * offers it through a FileProvider content URI in a chooser. The back button and the system back
 * key both play a click, open GridDrawActivity with a slide transition and show an interstitial.
 */
package com.garlato.animal.sound.coloringbook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.R;
import com.garlato.animal.sound.ads.MyAdmob;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.tool.RemoveBackButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUrArt extends Activity implements View.OnClickListener {

    private Bitmap bitmap;
    ImageView artImageView;
    private ImageView back,share_btn;
    private Bitmap image;
    private Drawable m_image;
    private MyMediaPlayer mediaPlayer;
    Typeface font;
    TextView titleText;

    /**
     * The current sound is stopped before the click plays. The grid activity is started and the
     * transition set after finish(), which is when overridePendingTransition applies to this
     * switch. The interstitial is requested last.
     */
    private void finishActivity() {
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        finish();
        menuActivityStart();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        MyAdmob.showInterstitial(ShareUrArt.this);
    }
    /**
     * Used when onCreate bails out early. mediaPlayer is only created on the normal path, so this
     * variant skips the sound and the ad.
     */
    private void finishActivityWhenUrlNull() {
        finish();
        menuActivityStart();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    private void menuActivityStart() {
        Intent intent = new Intent(ShareUrArt.this, GridDrawActivity.class);
        startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id; only back and share_btn register this listener in onCreate.
        int id = v.getId();
        if (id == R.id.back){
            finishActivity();
        }else if (id == R.id.share_btn){
            shareApp();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        font = Typeface.createFromAsset(getAssets(), LocaleHelper.TTF_PATH);


        // getExtras() must be non-null, so the activity has to be started with the "BitmapImage"
        // string extra holding a file path.
        String imagePath = getIntent().getExtras().getString("BitmapImage");
        if ("".equals(imagePath)){
            Toast.makeText(this,"path null",Toast.LENGTH_SHORT).show();
            finishActivityWhenUrlNull();
        }else {
            setContentView(R.layout.activity_share_ur_art);
            titleText = findViewById(R.id.textTite);
            titleText.setTypeface(font);

            back = findViewById(R.id.back);
            back.setOnClickListener(this);

            artImageView = findViewById(R.id.iv_urart);
            // The drawable is decoded straight from the file path. setContentView has already run
            // on this branch, so the view lookups above find their views.
            m_image = Drawable.createFromPath(imagePath);
            artImageView.setImageDrawable(m_image);
            share_btn = findViewById(R.id.share_btn);
            share_btn.setOnClickListener(this);

            mediaPlayer = new MyMediaPlayer(ShareUrArt.this);
            MyAdmob.createAd(this,null);


        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called in onResume rather than onCreate so it runs again each time the activity returns
        // to the foreground, for example after the share chooser closes.
        RemoveBackButton.hideBackButtonBar(this);
    }

    public void shareApp() {
        try {

            // The source is the file held in CapturePhotoUtils.file, independent of the path this
            // activity was opened with.
            String imagePath = CapturePhotoUtils.file.getAbsolutePath();
            String packName = getPackageName();

            // decodeFile returns null for an unreadable file; the resulting exception in compress
            // closes the copy and is caught by the outer catch, so nothing is shared.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);


            try {
                // copy the image into the cache so it can be shared through the FileProvider
                File imagesDir = new File(this.getCacheDir(), "images");
                imagesDir.mkdirs();
                // With a fixed name, each share overwrites the previous cached copy.
                String fileName = "image.png";

                // try-with-resources closes the stream even if compress throws. An IOException
                // here is only logged, and the code below still tries to share whatever image.png
                // holds.
                try (FileOutputStream streamOut = new FileOutputStream(imagesDir + "/" + fileName)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, streamOut);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }


            // The directory is rebuilt here because the earlier imagesDir is scoped to the inner
            // try block; this path must match the file written there.
            File imagesDir = new File(this.getCacheDir(), "images");
            File newFile = new File(imagesDir, "image.png");

            // The authority is the package name plus ".fileprovider", which must match a provider
            // declared for the app. getUriForFile throws if the file lies outside that provider's
            // configured paths, and the exception lands in the outer catch.
            Uri imageUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", newFile);


            if (imageUri != null) {

                Intent shareIntent = new Intent();

                shareIntent.setAction(Intent.ACTION_SEND);

                // Temp permission for receiving app to read this file

                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // The MIME type comes from the FileProvider URI, which FileProvider derives from
                // the .png extension.
                shareIntent.setDataAndType(imageUri, getContentResolver().getType(imageUri));

                shareIntent.putExtra(Intent.EXTRA_TEXT, "Checkout my amazing art with this awesome app: https://play.google.com/store/apps/details?id=" + packName);

                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Animal Sounds");
                // The chooser makes the user pick the receiving app on each share instead of using
                // a default.
                startActivity(Intent.createChooser(shareIntent, "Choose an app"));

            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onBackPressed() {
        // System back follows the same path as the back button, including the click sound and the
        // interstitial.
        finishActivity();
    }
}
