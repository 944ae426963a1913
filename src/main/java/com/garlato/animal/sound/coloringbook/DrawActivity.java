/*
 * Runs the coloring screen, which has a drawing view, a row of tool buttons (pen, bucket, eraser,
 * save, new page, zoom, back), two side drawers for brush size and fill type, and a horizontal
 * palette whose rows set the current color or pattern. Tool state is kept in static fields of
 * MyConstant, such as SELECTED_TOOL, TYPE_FILL, DRAW_COLOR, strokeWidth, erase and BRUSH_SIZE, and
 * the click handlers here write those fields. Saving first asks for storage permission through
 * PermissionRequest and an activity-result launcher. A save that cannot go ahead yet is parked in
 * pendingSave and run again when the launcher reports a grant. onCreate's order matters: views are
 * bound after setContentView, and the palette adapter is created before setDefaultColor notifies
 * it.
 */
package com.garlato.animal.sound.coloringbook;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.R;
import com.garlato.animal.sound.SharedPreference;
import com.garlato.animal.sound.ads.MyAdView;
import com.garlato.animal.sound.ads.MyAdmob;
import com.garlato.animal.sound.media.MediaPlayerSoundAndMusic;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.tool.DisplayManager;
import com.garlato.animal.sound.tool.RemoveBackButton;
import com.garlato.animal.sound.util.permission.OnPermissionListener;
import com.garlato.animal.sound.util.permission.PermissionRequest;
import com.garlato.animal.sound.util.permission.Permissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles every toolbar button itself through onClick, which dispatches on the view id.
 */
public class DrawActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Custom drawing view; onDestroy recycles its canvasBitmap and kidBitmap fields.
     */
    private DrawingPicture myDrawView;

    private LinearLayout leftTop;

    private DrawerLayout dr_layout_brush;
    private DrawerLayout dr_layout_color;

    /**
     * Each flag records whether its drawer is open, because onClick toggles on the flag instead of
     * asking the DrawerLayout; every path that closes a drawer here also clears its flag.
     */
    private boolean isdraweropenedBrush = false;
    private boolean isdraweropenedColor = false;
    MyAdView adView;

    private View drawerViewBrush;
    private View drawerViewColor;

    private RecyclerView horizontal_recycler_view;
    private HorizontalAdapter horizontalAdapter;

    private FrameLayout horizontal_recycler_view_frameview;

    private ImageView back,mPaint,pen,eraser,save,newPage,choose_colortype,zoom;
    /**
     * Static, so each onCreate replaces it with the view from the newest instance.
     */
    public static ImageView iv;
    private SeekBar seekbar_hor;
    private VerticalSeekBar seekbar_var;
    private RelativeLayout seekbar_lay;
    /**
     * Set to the drawing-cache bitmap after a save made from the back dialog.
     */
    public static Bitmap myart;
    /**
     * Set by the eraser button and cleared by the pen button, the bucket button and palette taps.
     */
    boolean eraserSelected;
    /**
     * Last pivot chosen by each seek bar; each bar's listener reuses the other bar's value, so
     * moving one bar keeps the other axis where it was.
     */
    private static float seek_cos_Y,seek_cos_X;
    /**
     * Becomes true only inside the permission listener callbacks and is reset to false only in
     * initialize.
     */
    private boolean writePermission;
    /**
     * True while the palette shows patterns or glitter; a palette tap then calls setPattern with
     * the item's text instead of setting a color.
     */
    public static boolean ispatternClicked;
    private SharedPreference sharedPreference;
    private FrameLayout zoomFrame;
    public MyMediaPlayer mediaPlayer;
    private MediaPlayerSoundAndMusic mediaPlayerSoundAndMusic;
    /**
     * Set in onCreate and returned by getDrawActivity.
     */
    public static DrawActivity drawActivity;
    private static final String TAG = "DrawActivity";
    /**
     * Menu ids for menuSelectedClick. PEN is also stored in MyConstant.SELECTED_TOOL, where the
     * bucket stores 0 and the eraser stores the literal 2, equal to BRUSH, so
     * brushSelectedOnClickButton's BRUSH check matches the eraser.
     */
    private static final int PEN = 1;
    private static final int BRUSH = 2;
    private static final int ERASER = 3;
    private static final int SAVE = 4;
    private static final int NEW_PAGE = 5;
    private static final int PAINT = 6;
    private static final int ZOOM = 7;
    /**
     * Size the picture was scaled to in insertKidBitmap.
     */
    public static int newWidth, newHeight;
    private FrameLayout ad;
    /**
     * row_index is the palette position that gets the tick. listItemDefaultPos is the last
     * position after refreshData, and setSelectedColorTick sets it back to -1 once the tick is
     * drawn; -1 means no pending default.
     */
    private int row_index = -1, listItemDefaultPos = -1;
    /**
     * Toggled by the zoom button between scale 1 and scale 2.
     */
    private boolean isZoom = false;
    /**
     * Gate for the save and new-page buttons; disableClick clears it for one second.
     */
    boolean clickEnabled;
    /**
     * Current permission request; requestPermissionWrite dismisses any earlier one before building
     * a new one.
     */
    private PermissionRequest permissionRequest;
    /** The save that waits for the storage permission prompt's answer, if any. */
    private Runnable pendingSave;
    private final int CODE_REQUEST_PERMISSION = 1000;
    /**
     * Registered in a field initializer, which satisfies the library rule that result launchers be
     * registered before the activity reaches the STARTED state.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), result -> {
                // Shows the follow-up dialog only when the request was denied and a request object
                // is still current; a grant carries on with the save that waited for it.
                if (!result && permissionRequest != null) {
                    ShowDialogPermissions(2);
                } else if (result && pendingSave != null) {
                    pendingSave.run();
                }
            });
    /**
     * Builds the storage-permission dialog. The text is set several times in a row: first by
     * dialogType, then by the SDK check, then by the counter check. The last one that runs decides
     * what the user reads.
     */
    private void ShowDialogPermissions(int dialogType) {
        final Dialog dialog = new Dialog(DrawActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.permission_dialog);

        TextView textView = dialog.findViewById(R.id.msg);
        Button retryButton = dialog.findViewById(R.id.dialogbtn_retry);
        retryButton.setText(getResources().getString(R.string.next));


        switch (dialogType) {
            case 1:
                textView.setText(getResources().getString(R.string.msg_save_coloring_pages));
                break;
            case 2:
                textView.setText(getResources().getString(R.string.msg_save_coloring_pages2));
                retryButton.setVisibility(View.VISIBLE);
                break;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            textView.setText(getResources().getString(R.string.msg_save_coloring_pages3));
        } else {
            textView.setText(getResources().getString(R.string.msg_save_coloring_pages2));
        }

        // The counter is read here before this method raises it. On the first showing it is 0, so
        // the button reads Retry and the generic message is used.
        if((SharedPreference.getStoragePermissionNeverNew(DrawActivity.this) == 0)){
            retryButton.setText(getString(R.string.Retry));
            textView.setText(getString(R.string.msg_save_picture));
        }

        View dialogCross = dialog.findViewById(R.id.dialogbtn_close);
        dialogCross.setOnClickListener(view -> {
            dialog.dismiss();
            mediaPlayer.playSound(R.raw.click);
        });

        // A short tap only plays a sound and shows a hint toast; the real action is on long press.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                Toast.makeText(DrawActivity.this, getString(R.string.longpress), Toast.LENGTH_SHORT).show();
            }

        });

        retryButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                dialog.dismiss();

                // Read when the press happens, after the increment below. First dialog: the
                // counter goes 0→1 and a long press asks again. Second dialog: it goes 1→2 and a
                // long press opens this app's system settings page.
                if(SharedPreference.getStoragePermissionNeverNew(DrawActivity.this) > 1) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
                else {
                    requestPermissionWrite();
                }

                return true;
            }
        });

        // Counts dialog showings and stops at 2, so the settings branch stays chosen from the
        // second showing on.
        int storagePermissionNeverNew = SharedPreference.getStoragePermissionNeverNew(DrawActivity.this);
        if(storagePermissionNeverNew<2) {
            storagePermissionNeverNew = storagePermissionNeverNew + 1;
            SharedPreference.saveStoragePermissionNeverNew(DrawActivity.this, storagePermissionNeverNew);
        }

        // The dialog is shown cancelable, so a back press also dismisses it without any action.
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Plays the pop_in_low animation on the tapped view; onClick calls it first for every button.
     */
    private void animateClick(View view) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.pop_in_low);
        view.startAnimation(anim);
    }
    /**
     * Switches back to the pen when the eraser is the selected tool
     */
    private void brushSelectedOnClickButton() {
        // It also restores strokeWidth from BRUSH_SIZE and clears erase. Palette taps and
        // isDefaultPosition call it, so picking a color leaves the eraser.
        if (MyConstant.SELECTED_TOOL == BRUSH) {
            menuSelectedClick(PEN);
            MyConstant.SELECTED_TOOL = PEN;
            MyConstant.strokeWidth = MyConstant.BRUSH_SIZE;
            MyConstant.erase = false;
        }
    }

    /**
     * Close All Brush and Color Drawer
     */
    private void closeAllDrawer(){
        // The flags are reset with the drawers, so the next pen or fill-type tap opens its drawer
        // instead of closing it.
        dr_layout_color.closeDrawer(drawerViewColor);
        dr_layout_brush.closeDrawer(drawerViewBrush);
        isdraweropenedColor = false;
        isdraweropenedBrush = false;
    }

    /**
     * Disable Brush side drawer
     * @param drawerLayout
     */
    private void disableBrushDrawer(DrawerLayout drawerLayout){
        // While GONE the drawer layout covers nothing and takes no touches. onResume hides both
        // layouts, the drawer listener hides a layout when its drawer closes, and onClick shows it
        // again before opening.
        drawerLayout.setVisibility(View.GONE);
        drawerLayout.setFocusable(false);
        drawerLayout.setClickable(false);
        drawerLayout.setEnabled(false);
    }

    /**
     * Clears the flag and posts a runnable that sets it back after 1000 ms. For example, two taps
     * on save 300 ms apart show only one dialog.
     */
    private void disableClick() {
        clickEnabled = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                clickEnabled = true;
            }
        },1000);
    }

    /**
     * Disable Color side drawer
     * @param drawerLayout
     */
    private void disableColorDrawer(DrawerLayout drawerLayout){
        // Same steps as disableBrushDrawer, applied to the fill-type drawer layout.
        drawerLayout.setVisibility(View.GONE);
        drawerLayout.setFocusable(false);
        drawerLayout.setClickable(false);
        drawerLayout.setEnabled(false);
    }
    /**
     * Wires the brush-size drawer. Its three items store sizes 20, 30 and 40 through
     * setBrushClick, and the drawer starts closed.
     */
    private void drawerImplementationForBrush(){

        dr_layout_brush = findViewById(R.id.dr_layout_brush);
        drawerViewBrush = findViewById(R.id.drawer_brush);
        // A touch anywhere on the layout closes both drawers and is consumed. The listener names
        // dr_layout_color, which drawerImplementationForColor assigns next in onCreate; that field
        // is only read when a touch arrives.
        dr_layout_brush.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dr_layout_color.closeDrawer(drawerViewColor);
                dr_layout_brush.closeDrawer(drawerViewBrush);
                isdraweropenedColor = false;
                isdraweropenedBrush = false;
                return true;
            }
        });

        View ivbrushSize1 =  findViewById(R.id.ivBrushSize1);
        View ivbrushSize2 =  findViewById(R.id.ivBrushSize2);
        View ivbrushSize3 =  findViewById(R.id.ivBrushSize3);

        dr_layout_brush.closeDrawer(drawerViewBrush);
        isdraweropenedBrush = false;


        ivbrushSize1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBrushClick(dr_layout_brush,drawerViewBrush,20);
            }
        });

        ivbrushSize2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBrushClick(dr_layout_brush,drawerViewBrush,30);
            }
        });

        ivbrushSize3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBrushClick(dr_layout_brush,drawerViewBrush,40);

            }
        });

        // The toggle gets a new Toolbar that is never added to the layout here; it serves only as
        // a drawer listener whose callbacks play sounds and switch the layout's visibility.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this,dr_layout_brush,new Toolbar(this),R.string.app_name,R.string.app_name){

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                mediaPlayer.playSound(R.raw.drawer_close);
                disableBrushDrawer(dr_layout_brush);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mediaPlayer.playSound(R.raw.drawer);
                enableBrushDrawer(dr_layout_brush);
            }
        };

        dr_layout_brush.addDrawerListener(actionBarDrawerToggle);

    }

    /**
     * Wires the fill-type drawer. Its three items select fill type 0 (colors), 1 (patterns) or 2
     * (glitter); types 1 and 2 pass isPattern true, so palette taps set patterns by name.
     */
    private void drawerImplementationForColor(){

        dr_layout_color = findViewById(R.id.dr_layout_color);
        drawerViewColor = findViewById(R.id.drawer_color);

        dr_layout_color.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dr_layout_brush.closeDrawer(drawerViewBrush);
                dr_layout_color.closeDrawer(drawerViewColor);
                isdraweropenedBrush = false;
                isdraweropenedColor = false;
                return true;
            }
        });
        View ivcolorSize1 =  findViewById(R.id.ivColorSize1);
        View ivcolorSize2 =  findViewById(R.id.ivColorSize2);
        View ivcolorSize3 =  findViewById(R.id.ivColorSize3);

        dr_layout_color.closeDrawer(drawerViewColor);
        isdraweropenedColor = false;

        ivcolorSize1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               setFillType(dr_layout_color,drawerViewColor,0,false);
                MyConstant.TYPE_FILL = 0;
            }
        });

        ivcolorSize2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFillType(dr_layout_color,drawerViewColor,1,true);
                MyConstant.TYPE_FILL = 1;
            }
        });

        ivcolorSize3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               setFillType(dr_layout_color,drawerViewColor,2,true);
                MyConstant.TYPE_FILL = 2;
            }
        });

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this,dr_layout_color,new Toolbar(this),R.string.app_name,R.string.app_name){

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                mediaPlayer.playSound(R.raw.drawer_close);
                disableColorDrawer(dr_layout_color);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                mediaPlayer.playSound(R.raw.drawer);
                enableColorDrawer(dr_layout_color);
            }
        };

        dr_layout_color.addDrawerListener(actionBarDrawerToggle);

    }

    /**
     * Enable Brush side drawer
     * @param drawerLayout
     */
    private void enableBrushDrawer(DrawerLayout drawerLayout){
        drawerLayout.setVisibility(View.VISIBLE);
        drawerLayout.setFocusable(true);
        drawerLayout.setClickable(true);
        drawerLayout.setEnabled(true);
    }

    /**
     * Enable Color side drawer
     * @param drawerLayout
     */
    private void enableColorDrawer(DrawerLayout drawerLayout){
        drawerLayout.setVisibility(View.VISIBLE);
        drawerLayout.setFocusable(true);
        drawerLayout.setClickable(true);
        drawerLayout.setEnabled(true);
    }

    /**
     * Must run after setContentView. It binds every view field, registers this activity as the
     * click listener, and installs the zoom-pivot seek bar listeners.
     */
    private void findByViewIds(){
        zoom = findViewById(R.id.zoom);
        seekbar_hor = findViewById(R.id.seekbar_hor);
        seekbar_var = findViewById(R.id.seekbar_var);
        seekbar_lay = findViewById(R.id.seekbar_lay);
        zoomFrame = findViewById(R.id.zoomFrame);
        horizontal_recycler_view = findViewById(R.id.horizontal_recycler_view);
        horizontal_recycler_view_frameview = findViewById(R.id.horizontal_recycler_view_frameview);
        leftTop =findViewById(R.id.leftTop);
        myDrawView = findViewById(R.id.draw);
        pen = findViewById(R.id.pen);
        choose_colortype = findViewById(R.id.choose_colortype);
        back = findViewById(R.id.back);
        eraser = findViewById(R.id.eraser);
        save = findViewById(R.id.save);
        newPage = findViewById(R.id.newPage);
        mPaint = findViewById(R.id.mPaint);
        iv = findViewById(R.id.iv);

        pen.setOnClickListener(this);
        eraser.setOnClickListener(this);
        save.setOnClickListener(this);
        back.setOnClickListener(this);
        newPage.setOnClickListener(this);
        mPaint.setOnClickListener(this);
        choose_colortype.setOnClickListener(this);
        back.setOnClickListener(this);
        zoom.setOnClickListener(this);

        seekbar_hor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Pivot X is a percentage of the frame width: progress 50 on a 1080-wide frame
                // gives 540. The result is compared with the width before it is applied.
                seek_cos_X = (zoomFrame.getWidth()*(progress))/100;
                // The product is computed in int before the float store, so 99 on a 1080-wide
                // frame gives 1069. At progress 100 the pivot would be 1080, which fails the
                // check, so the pivot stays put while seek_cos_X still becomes 1080. A frame not
                // yet laid out has width 0 and never passes.
                if (seek_cos_X <zoomFrame.getWidth()) {
                    zoomFrame.setPivotX((zoomFrame.getWidth()*(progress))/100);
                    zoomFrame.setPivotY(seek_cos_Y);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekbar_var.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same rule on the vertical axis: progress 25 on a 1600-high frame gives a pivot Y
                // of 400, and the stored X pivot is reapplied with it.
                seek_cos_Y = (zoomFrame.getHeight()*(progress))/100;
                if (seek_cos_Y <zoomFrame.getHeight()) {
                    zoomFrame.setPivotX(seek_cos_X);
                    zoomFrame.setPivotY((zoomFrame.getHeight()*(progress))/100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Opens ShareUrArt with the saved file's path when the path is non-null, without finishing
     * this activity; otherwise it leaves through finishActivityNoSave. Any exception from the path
     * lookup or the launch is printed and the screen stays open.
     */
    private void finishActivity(){
        try {

            if(CapturePhotoUtils.file.getAbsolutePath()!= null){

                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.click);
                Intent shareIntent = new Intent(DrawActivity.this, ShareUrArt.class);
                shareIntent.putExtra("BitmapImage",CapturePhotoUtils.file.getAbsolutePath());
                startActivity(shareIntent);
            }
            else{
                finishActivityNoSave();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stops the player, finishes this screen, starts GridDrawActivity and then asks MyAdmob to
     * show an interstitial.
     */
    private void finishActivityNoSave(){
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        finish();
        startActivity(new Intent(DrawActivity.this, GridDrawActivity.class));
        MyAdmob.showInterstitial(DrawActivity.this);
    }

    /**
     * Runs before setContentView. It stores the screen size and the height-to-width ratio
     * (2340/1080 ≈ 2.167), marks no tool as selected (-1) and clears the permission and pattern
     * flags.
     */
    private void initialize() {

        MyConstant.heightInPixels = DisplayManager.getScreenHeight(DrawActivity.this);
        MyConstant.widthInPixels = DisplayManager.getScreenWidth(DrawActivity.this);
        MyConstant.screenRatio = (double) MyConstant.heightInPixels / MyConstant.widthInPixels;
        MyConstant.erase = false;
        MyConstant.SELECTED_TOOL = -1;
        writePermission = false;
        ispatternClicked = false;
    }

    /**
     * mediaPlayer must exist before any click or drawer callback, since they all play sounds
     * through it; the background music is set up here and started in onResume.
     */
    private void initializeMediaPlayer() {
        mediaPlayer = new MyMediaPlayer(DrawActivity.this);
        mediaPlayer.playSelectArtRandomSound();

        mediaPlayerSoundAndMusic = new MediaPlayerSoundAndMusic();
        mediaPlayerSoundAndMusic.instializeMusic(DrawActivity.this, R.raw.draw_bg);
    }

    /**
     * For fill types 1 and 2 it shows the pen as selected; other types leave the icons unchanged.
     */
    private void isBrushSelected() {
        if(MyConstant.TYPE_FILL == 1 || MyConstant.TYPE_FILL == 2){

            pen.setImageResource(R.drawable.menu1pencil_sel);
            eraser.setImageResource(R.drawable.menu4eraser);
            mPaint.setImageResource(R.drawable.menu3bucket);

        }
    }

    /**
     * Use in onClick On every Menu Item
     */
    private void menuSelectedClick(int number){

        switch (number){
            //Default
            default:
                break;

            case PEN:
                pen.setImageResource(R.drawable.menu1pencil_sel);
                eraser.setImageResource(R.drawable.menu4eraser);
                mPaint.setImageResource(R.drawable.menu3bucket);
                break;

            case BRUSH:
                pen.setImageResource(R.drawable.menu1pencil);
                eraser.setImageResource(R.drawable.menu4eraser);
                mPaint.setImageResource(R.drawable.menu3bucket);
                break;

            case ERASER:
                pen.setImageResource(R.drawable.menu1pencil);
                eraser.setImageResource(R.drawable.menu4eraser_sel);
                mPaint.setImageResource(R.drawable.menu3bucket);
                break;

            case SAVE:

                break;

            case NEW_PAGE:

                break;

            case PAINT:
                pen.setImageResource(R.drawable.menu1pencil);
                eraser.setImageResource(R.drawable.menu4eraser);
                mPaint.setImageResource(R.drawable.menu3bucket_sel);
                ispatternClicked = false;
                // The bucket always starts from the plain color list, with its last color as the
                // pending default.
                refreshData(setBottomColorsList());
                break;

            case ZOOM:
                pen.setImageResource(R.drawable.menu1pencil);
                eraser.setImageResource(R.drawable.menu4eraser);
                mPaint.setImageResource(R.drawable.menu3bucket);
                break;
        }
    }

    /**
     * Replaces the palette with the given list and marks its last item as the default
     */
    private void refreshData(List<Data> paletteItems){
        horizontalAdapter = new HorizontalAdapter(paletteItems,getApplication());
        horizontal_recycler_view.setAdapter(horizontalAdapter);
        listItemDefaultPos = horizontalAdapter.getItemCount()-1;
        row_index = listItemDefaultPos;
        horizontalAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the drawing cache and two label strings to CapturePhotoUtils.insertImage. A failure is
     * dropped silently and no shutter sound plays.
     */
    private void saveBitmap() {
        // writePermission is only set true inside the permission listener callbacks, so saving
        // goes ahead in this call only if one of them has already fired by the time the check
        // below runs. Otherwise the save waits for the prompt's answer.
        requestPermissionWrite();
        // Set again on every call: it is cleared when the save runs now, and otherwise points back
        // to this method so the launcher's grant callback repeats it.
        pendingSave = writePermission ? null : this::saveBitmap;
        if (writePermission) {

            myDrawView.setDrawingCacheEnabled(true);

            try {
                CapturePhotoUtils.insertImage(this,
                        getContentResolver(), myDrawView.getDrawingCache(), "drawing",
                        "storage");
                mediaPlayer.playSound(R.raw.camera_click);
            } catch (Exception e) {

            }

            // clear the area
            myDrawView.destroyDrawingCache();

        }
    }

    /**
     * Works like saveBitmap but keeps the drawing cache alive and stores it in myart, then
     * continues to the share screen.
     */
    private void saveBitmapOnBackPressed() {
        requestPermissionWrite();
        pendingSave = writePermission ? null : this::saveBitmapOnBackPressed;
        if (writePermission) {

            myDrawView.setDrawingCacheEnabled(true);

            try {
                CapturePhotoUtils.insertImage(this,
                        getContentResolver(), myDrawView.getDrawingCache(), "drawing",
                        "storage");
                mediaPlayer.playSound(R.raw.camera_click);
                myart = myDrawView.getDrawingCache();
            } catch (Exception e) {

            }

            // Runs only when writePermission is true; otherwise the user stays on this screen
            // until the prompt is answered.
            finishActivity();
        }
    }

    /**
     * Buy choice 0 puts a banner into adViewTop; any other value hides that container. adView must
     * already be created, which onCreate does just before calling this.
     */
    private void setAd() {

        ad  = findViewById(R.id.adViewTop);
        if (SharedPreference.getBuyChoise(this)==0) {
            adView.SetAD(ad);
        }else
        {

            ad.setVisibility(View.GONE);

        }
    }

    /**
     * Set Default Values of Brush Size
     * @param drawerLayout
     * @param drawerView
     * @param value
     */
    private void setBrushClick(DrawerLayout drawerLayout,View drawerView,int value){
        MyConstant.SELECTED_TOOL = PEN;
        drawerLayout.closeDrawer(drawerView);
        mediaPlayer.playSound(R.raw.select);
        isdraweropenedBrush = false;
        MyConstant.BRUSH_SIZE = value;
        MyConstant.erase = false;
    }

    /**
     * Set Colors,Pattern,Glitter
     * set FillType Value on call back & store Data of it from getFillTypeDate()
     * @param drawerLayout
     * @param drawerView
     * @param type
     */
    private void setFillType(DrawerLayout drawerLayout,View drawerView,int type,boolean isPattern){
        // ispatternClicked is cleared first, then set from isPattern, so the new palette list is bound
        // with the flag already correct.
        ispatternClicked = false;
        drawerLayout.closeDrawer(drawerView);
        MyConstant.TYPE_FILL = type;
        isdraweropenedColor = false;
        ispatternClicked = isPattern;
        refreshData(getFillTypeDate(type));
    }

    /**
     * The Yes and No listeners keep index; onClick passes -1, which clears the canvas through
     * startNew. Cancel only plays a sound. The dialog is skipped while the activity is finishing,
     * so nothing is attached to a closing window.
     */
    public void createNewPageDialog(final int index) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.AlertDialogCustom);

        alertDialogBuilder.setTitle(R.string.save_paint)
                .setNegativeButton(R.string.cancel_bt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mediaPlayer.playSound(R.raw.click);

                    }
                }).setNeutralButton(R.string.no,new paintClass2(index)

        ).setPositiveButton(R.string.yes,new paintClass1(index));

        if (!isFinishing()) {
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }

    }

    /**
     * Any type other than 1 or 2 falls back to the color list; for example, -1 gives colors.
     */
    public List<Data> getFillTypeDate(int type) {
        switch (type) {
            case 0:
                return setBottomColorsList();
            case 1:
                return setBottomPatternList();
            case 2:
                return setBottomGlitterList();
            default:
                return setBottomColorsList();
        }
    }

    /**
     * Does nothing when no picture bitmap has been stored in MyConstant.
     */
    public void insertBitmap(){
        Bitmap selectedImage = MyConstant.selectedImageFromBitmap;
        if (selectedImage != null) {
            insertKidBitmap(selectedImage);
        }
    }

    /**
     * Scales the picture to exactly drawWidth by drawHeight, so its aspect ratio is not kept. A
     * 500x400 bitmap with a 1000x1200 draw area gives factors 2.0 and 3.0 and a 1000x1200 result.
     * The int cast can drop a pixel when the factor is inexact.
     */
    public void insertKidBitmap(Bitmap bmp)
    {
        try {
            myDrawView.kidBitmap = bmp;

            double scaleHeight = ((double)MyConstant.drawHeight/myDrawView.kidBitmap.getHeight());
            double scaleWidth = ((double)MyConstant.drawWidth/myDrawView.kidBitmap.getWidth());

            newWidth = (int) (myDrawView.kidBitmap.getWidth()* scaleWidth);
            newHeight = (int) (myDrawView.kidBitmap.getHeight() * scaleHeight);

            // Zero sizes, such as a draw area of 0 before the view is measured, skip scaling, but
            // the bucket tool is still selected below.
            if(newHeight >0 && newWidth >0) {
                myDrawView.kidBitmap = Bitmap.createScaledBitmap(myDrawView.kidBitmap, newWidth, newHeight, true);
                myDrawView.setKidsImage();

                // selectedTool is a separate field from SELECTED_TOOL; it is set to 1 only when it
                // is still -1.
                if(MyConstant.selectedTool == -1)
                    MyConstant.selectedTool = 1;
            }

            MyConstant.SELECTED_TOOL = 0;
            menuSelectedClick(PAINT);
            MyConstant.strokeWidth = 0;
            MyConstant.erase = false;

        }catch (Exception e){
            e.printStackTrace();
            finish();
        }

    }

    /**
     * Every tap animates the view and plays a click before the branch for its id runs.
     */
    @Override
    public void onClick(View view) {
        animateClick(view);
        mediaPlayer.playSound(R.raw.click);

        switch (view.getId()) {
            case R.id.pen:
                MyConstant.SELECTED_TOOL = PEN;
                MyConstant.erase= false;
                menuSelectedClick(PEN);
                enableBrushDrawer(dr_layout_brush);
                if(!isdraweropenedBrush) {
                    dr_layout_brush.openDrawer(drawerViewBrush);
                    isdraweropenedBrush = true;
                }else{
                    dr_layout_brush.closeDrawer(drawerViewBrush);
                    isdraweropenedBrush = false;
                }

                // Reloads the palette for the current fill type; refreshData makes its last entry
                // the pending default, so the color resets to that entry on the next bind.
                refreshData(getFillTypeDate(MyConstant.TYPE_FILL));

                if (eraserSelected) {
                    eraserSelected = false;
                }
                break;

            case R.id.mPaint:
                    menuSelectedClick(PAINT);
                    MyConstant.SELECTED_TOOL = 0;
                    MyConstant.strokeWidth = 0;
                    MyConstant.erase = false;
                    closeAllDrawer();
                    // The bucket resets to plain colors, so the next pattern or glitter fill must
                    // be chosen again from the drawer.
                    MyConstant.TYPE_FILL = 0;
                    refreshData(getFillTypeDate(0));

                    if (eraserSelected) {
                        eraserSelected = false;
                    }

                break;

            case R.id.eraser:
                menuSelectedClick(ERASER);
                // tool id 2 marks the eraser
                MyConstant.SELECTED_TOOL = 2;
                // The eraser uses its own width and leaves BRUSH_SIZE untouched, so returning to
                // the pen restores the earlier brush size.
                MyConstant.strokeWidth = MyConstant.eraseWidth;
                MyConstant.erase = true;
                closeAllDrawer();
                eraserSelected = true;
                break;

            case R.id.newPage:
                if(clickEnabled) {

                    disableClick();
                    menuSelectedClick(NEW_PAGE);
                    createNewPageDialog(-1);
                    // Runs as soon as the dialog is shown, not when it is answered, so the default
                    // color returns whatever the user picks.
                    setDefaultColor();
                    closeAllDrawer();
                }
                break;

            case R.id.back:
                savePageDialogOnBackPressed();
                closeAllDrawer();
                break;

            case R.id.save:
                if(clickEnabled){
                    disableClick();
                    menuSelectedClick(SAVE);
                    savePageDialog();
                    closeAllDrawer();
                }
                break;

            case R.id.choose_colortype:
                enableColorDrawer(dr_layout_color);
                if(!isdraweropenedColor) {
                    dr_layout_color.openDrawer(drawerViewColor);
                    isdraweropenedColor = true;
                }else{
                    dr_layout_color.closeDrawer(drawerViewColor);
                    isdraweropenedColor = false;
                }
                break;

            case R.id.zoom:
                // Setting both bars to 0 moves the pivot to (0,0) through their listeners once the
                // frame has a size; the zoom call below sets that pivot explicitly.
                seekbar_hor.setProgress(0);
                seekbar_var.setProgress(0);

                if (isZoom){
                    seekbar_lay.setVisibility(View.GONE);
                    zoom(1f,1f,new PointF(0.0f, 0.0f));
                    isZoom = false;
                    zoom.setImageResource(R.drawable.zoom_in);
                }
                else {
                    seekbar_lay.setVisibility(View.VISIBLE);
                    // Scale 2 about the top-left corner: a point at (100,100) moves to (200,200).
                    // The pivot bars are shown only while zoomed.
                    zoom(2f,2f,new PointF(0.0f, 0.0f));
                    isZoom = true;
                    zoom.setImageResource(R.drawable.zoom_out);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must come before setContentView, since window features cannot be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initialize();
        initializeOnSizeChangedValue();
        initializeMediaPlayer();
        setContentView(R.layout.activity_draw);

        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }

        MyAdmob.createAd(this, null);

        drawActivity = this;
        clickEnabled = true;

        // The palette adapter is created next, before setDefaultColor calls notifyDataSetChanged
        // on it, and both drawer layouts exist before onResume hides them.
        findByViewIds();
        setBottomColorLayout(getFillTypeDate(0));
        drawerImplementationForBrush();
        drawerImplementationForColor();
        setDefaultColor();
        MyConstant.TYPE_FILL = 0;
        MyConstant.selectedPatternBitmap = null;

        ispatternClicked = false;
        eraserSelected = false;

        adView = new MyAdView(this);
        MobileAds.initialize(this);
        setAd();

    }

    /**
     * Recycles both bitmaps and nulls the fields, so later code sees null rather than a recycled
     * bitmap.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(myDrawView.canvasBitmap != null) {
            myDrawView.canvasBitmap.recycle();
            myDrawView.canvasBitmap = null;
        }

        if(myDrawView.kidBitmap != null) {
            myDrawView.kidBitmap.recycle();
            myDrawView.kidBitmap = null;
        }
    }

    /**
     * onPause and onStop both pause the music; onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        mediaPlayerSoundAndMusic.pauseMainMusic();
    }

    /**
     * Hides both drawer layouts on each resume; onClick shows them again before opening a drawer.
     */
    @Override
    protected void onResume() {
        RemoveBackButton.hideBackButtonBar(DrawActivity.this);
        disableColorDrawer(dr_layout_color);
        disableBrushDrawer(dr_layout_brush);

        mediaPlayerSoundAndMusic.startMainMusic();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        mediaPlayerSoundAndMusic.pauseMainMusic();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
            RemoveBackButton.hideBackButtonBar(this);
    }

    /**
     * Builds a request for STORAGE only, dismisses any earlier request and starts a new one on the
     * launcher. The two grant callbacks set writePermission, and the dialog callback does nothing.
     */
    public void requestPermissionWrite() {
        ArrayList<Permissions> permissions = new ArrayList<>();
        permissions.add(Permissions.STORAGE);

        if (permissionRequest != null) {
            permissionRequest.dismiss();
            permissionRequest = null;
        }

        if (requestPermissionLauncher != null) {
            permissionRequest = new PermissionRequest(this, requestPermissionLauncher, permissions);
            permissionRequest.requestPermissionWrite(new OnPermissionListener() {
                @Override
                public void onLowerVersionPermission(String[] permissions) {
                    Log.v(TAG, "Permission is granted");
                    writePermission = true;
                }

                @Override
                public void onUpperVersionPermission(String[] permissions) {
                    Log.v(TAG, "Permission is granted");
                    writePermission = true;
                }


                @Override
                public void onPermissionDialog(String[] permissions) {
                }
            });
        }
    }

    /**
     * Yes runs saveBitmap and keeps the user on this screen; No only plays a sound.
     */
    public void savePageDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.AlertDialogCustom);
        alertDialogBuilder.setTitle(R.string.save).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mediaPlayer.playSound(R.raw.click);
            }
        }).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mediaPlayer.playSound(R.raw.click);
                saveBitmap();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * No leaves without saving, Yes saves and goes to the share screen, and Cancel keeps the user
     * here.
     */
    public void savePageDialogOnBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,R.style.AlertDialogCustom);
        alertDialogBuilder.setTitle(R.string.save).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mediaPlayer.playSound(R.raw.click);
                finishActivityNoSave();
            }
        }).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mediaPlayer.playSound(R.raw.click);
                saveBitmapOnBackPressed();
            }
        }).setNeutralButton(getString(R.string.cancel_bt), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mediaPlayer.playSound(R.raw.click);
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * setColorLayout for color pallete
     * First time when the screen is created.
     * @param data
     */
    public void setBottomColorLayout(List<Data> data) {
        horizontalAdapter = new HorizontalAdapter(data, getApplication());
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(DrawActivity.this, LinearLayoutManager.HORIZONTAL,true);
        horizontal_recycler_view.setLayoutManager(horizontalLayoutManagaer);
        horizontal_recycler_view.setAdapter(horizontalAdapter);
        horizontalLayoutManagaer.setStackFromEnd(true);
    }

    /**
     * set List Data of Colors
     * Create a list of the data that is used in the palette
     * all the items inside color pallet
     * @return
     */
    public List<Data> setBottomColorsList() {

        List<Data> data = new ArrayList<>();
        data.clear();
        data.add(new Data(1, R.drawable.c10_white, "Image 2", R.color.color25));
        data.add(new Data(2, R.drawable.c9_grey2, "Image 1", R.color.color24));
        data.add(new Data(4, R.drawable.c8_brown1, "Image 1", R.color.color23));
        data.add(new Data(5, R.drawable.c8_brown0, "Image 1", R.color.color22));
        data.add(new Data(6, R.drawable.c7_pink3, "Image 3", R.color.color21));
        data.add(new Data(7, R.drawable.c7_pink2, "Image 2", R.color.color20));
        data.add(new Data(8, R.drawable.c7_pink1, "Image 1", R.color.color19));
        data.add(new Data(9, R.drawable.c6_purple3, "Image 3", R.color.color18));
        data.add(new Data(10, R.drawable.c6_purple2, "Image 2", R.color.color17));
        data.add(new Data(11, R.drawable.c6_purple1, "Image 1", R.color.color16));
        data.add(new Data(13, R.drawable.c5_blue3, "Image 2", R.color.color14));
        data.add(new Data(14, R.drawable.c5_blue2, "Image 1", R.color.color13));
        data.add(new Data(15, R.drawable.c5_blue1, "Image 3", R.color.color12));
        data.add(new Data(18, R.drawable.c4_green3, "Image 1", R.color.color10));
        data.add(new Data(19, R.drawable.c4_green2, "Image 3", R.color.color9));
        data.add(new Data(20, R.drawable.c4_green1, "Image 2", R.color.color8));
        data.add(new Data(21, R.drawable.c4_green0, "Image 2", R.color.color80));
        data.add(new Data(23, R.drawable.c3_yellow1, "Image 3", R.color.color6));
        data.add(new Data(24, R.drawable.c3_yellow0, "Image 3", R.color.color60));
        data.add(new Data(25, R.drawable.c2_orange2, "Image 2", R.color.color5));
        data.add(new Data(26, R.drawable.c2_orange1, "Image 1", R.color.color4));
        data.add(new Data(27, R.drawable.c1_red3, "Image 3", R.color.color3));
        data.add(new Data(28, R.drawable.c1_red2, "Image 2", R.color.color2));
        return data;
    }

    /**
     * set List Data of Glitter
     * Create a list of the data that is used in the palette
     * @return
     */
    public List<Data> setBottomGlitterList() {

        List<Data> data = new ArrayList<>();
        data.clear();
        data.add(new Data(1, R.drawable.git_1, "g_1", R.color.color25));
        data.add(new Data(2, R.drawable.git_2, "g_2", R.color.color24));
        data.add(new Data(3, R.drawable.git_3, "g_3", R.color.color23));
        data.add(new Data(4, R.drawable.git_4, "g_4", R.color.color22));
        data.add(new Data(5, R.drawable.git_5, "g_5", R.color.color21));
        data.add(new Data(6, R.drawable.git_6, "g_6", R.color.color20));
        data.add(new Data(7, R.drawable.git_7, "g_7", R.color.color19));
        data.add(new Data(8, R.drawable.git_8, "g_8", R.color.color18));
        data.add(new Data(9, R.drawable.git_9, "g_9", R.color.color17));
        data.add(new Data(10, R.drawable.git_10, "g_10", R.color.color16));
        data.add(new Data(11, R.drawable.git_11, "g_11", R.color.color15));
        data.add(new Data(12, R.drawable.git_12, "g_12", R.color.color14));

        return data;
    }

    /**
     * set List Data of Pattern
     * Create a list of the data that is used in the palette
     * @return
     */
    public List<Data> setBottomPatternList() {

        List<Data> data = new ArrayList<>();
        data.clear();
        data.add(new Data(1, R.drawable.pat_1, "patt_1", R.color.color25));
        data.add(new Data(2, R.drawable.pat_2, "patt_2", R.color.color24));
        data.add(new Data(3, R.drawable.pat_3, "patt_3", R.color.color23));
        data.add(new Data(4, R.drawable.pat_4, "patt_4", R.color.color22));
        data.add(new Data(5, R.drawable.pat_5, "patt_5", R.color.color21));
        data.add(new Data(6, R.drawable.pat_6, "patt_6", R.color.color20));
        data.add(new Data(7, R.drawable.pat_7, "patt_7", R.color.color19));
        data.add(new Data(8, R.drawable.pat_8, "patt_8", R.color.color18));
        data.add(new Data(9, R.drawable.pat_9, "patt_9", R.color.color17));
        data.add(new Data(10, R.drawable.pat_10, "patt_10", R.color.color16));
        return data;
    }

    /**
     * Set Default Values for backgroung Colors & BrushInfo
     */
    public void setDefaultColor(){
        MyConstant.DRAW_COLOR = ContextCompat.getColor(DrawActivity.this,R.color.color2);
        horizontal_recycler_view_frameview.setBackgroundColor(MyConstant.DRAW_COLOR);
        leftTop.setBackgroundColor(MyConstant.DRAW_COLOR);
        turnEraserToBrush();
        row_index = getFillTypeDate(MyConstant.TYPE_FILL).size()-1;
        horizontalAdapter.notifyDataSetChanged();
    }

    /**
     * Restores the pen id, takes strokeWidth from BRUSH_SIZE (30 after the middle size) and turns
     * erase off.
     */
    public void turnEraserToBrush(){
        menuSelectedClick(PEN);
        MyConstant.SELECTED_TOOL = PEN;
        MyConstant.strokeWidth = MyConstant.BRUSH_SIZE;
        MyConstant.erase = false;
    }

    /**
     * Sets the pivot and then the scale on the frame that holds the drawing; scale 1 with pivot
     * (0,0) returns it to normal.
     */
    public void zoom(Float scaleX, Float scaleY, PointF px) {

        zoomFrame.setPivotX(px.x);
        zoomFrame.setPivotY(px.y);
        zoomFrame.setScaleX(scaleX);
        zoomFrame.setScaleY(scaleY);
    }

    /**
     * Returns the instance most recently stored by onCreate.
     */
    public static DrawActivity getDrawActivity() {
        return drawActivity;
    }

    /**
     * Positive-button listener for createNewPageDialog; keeps the index the dialog was built with.
     */
    class paintClass1 implements DialogInterface.OnClickListener {
        final int index;

        paintClass1(int index) {
            this.index = index;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {

                // Yes saves the current page, then clears the canvas for index -1 or reloads the
                // picture otherwise, so a save still waiting for the prompt is dropped.
                saveBitmap();
                pendingSave = null;

            if (index >= 0) {
                insertKidBitmap(null);
            } else {
                myDrawView.startNew();
            }
        }
    }

    /**
     * Negative-button listener: it clears or reloads just like paintClass1 but skips the save, so
     * the current drawing is discarded.
     */
    class paintClass2 implements DialogInterface.OnClickListener {
        final int index;

        paintClass2(int index) {
            this.index = index;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            mediaPlayer.playSound(R.raw.click);

            if (index >= 0) {
                insertKidBitmap(null);
            } else {
                myDrawView.startNew();
            }
        }
    }

    /**
     * Palette adapter. It is an inner class, so binding reads and writes the activity's row_index,
     * listItemDefaultPos and ispatternClicked. context is the Application, used only to resolve
     * color ids.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

        List<Data> items = Collections.emptyList();
        Context context;


        public HorizontalAdapter(List<Data> items, Application context) {
            this.items = items;
            this.context = context;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_menu, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * The captured position stays valid because the list is never edited in place; each change
         * installs a new adapter or calls notifyDataSetChanged.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.imageView.setImageResource(items.get(position).imageId);

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eraserSelected = false;
                    mediaPlayer.playSound(R.raw.click);
                    brushSelectedOnClickButton();
                    row_index = position;
                    // Rebinds every row, so setSelectedColorTick moves the tick to the tapped row
                    // and hides it on the others.
                    notifyDataSetChanged();
                    if(ispatternClicked){
                        myDrawView.setPattern(items.get(position).getTxt());
                    }else{
                        MyConstant.DRAW_COLOR = ContextCompat.getColor(context,items.get(position).colorId);
                        myDrawView.setPathColor(MyConstant.DRAW_COLOR);
                        horizontal_recycler_view_frameview.setBackgroundColor(MyConstant.DRAW_COLOR);
                        leftTop.setBackgroundColor(MyConstant.DRAW_COLOR);
                    }
                }
            });

            // Runs on each bind. It acts only while a default is pending, and it applies the item
            // at row_index, not the row being bound.
            isDefaultPosition(row_index);
            setSelectedColorTick(holder,position);
        }
        /**
         * Example: after refreshData on the 23 colors, both indices are 22, so the first bind
         * selects the pen and applies color2 from item 22.
         */
        private void isDefaultPosition(int index){
            if(index == listItemDefaultPos) {
                brushSelectedOnClickButton();
                if(MyConstant.erase)
                    turnEraserToBrush();
                if(ispatternClicked){
                    myDrawView.setPattern(items.get(index).getTxt());
                }else{
                    MyConstant.DRAW_COLOR = ContextCompat.getColor(context,items.get(index).colorId);
                    myDrawView.setPathColor(MyConstant.DRAW_COLOR);
                    horizontal_recycler_view_frameview.setBackgroundColor(MyConstant.DRAW_COLOR);
                    leftTop.setBackgroundColor(MyConstant.DRAW_COLOR);
                }
            }
        }
        /**
         * The first row bound after a refresh gets the tick and clears the pending default to -1.
         * After that, a row shows the tick only when its position equals row_index.
         */
        private void setSelectedColorTick(MyViewHolder holder, int index){

            if(listItemDefaultPos != -1){
                if(row_index == listItemDefaultPos){
                    holder.tickView.setVisibility(View.VISIBLE);
                    listItemDefaultPos = -1;
                }else{
                    holder.tickView.setVisibility(View.INVISIBLE);
                }
            }else {
                if (row_index == index) {
                    holder.tickView.setVisibility(View.VISIBLE);
                } else {
                    holder.tickView.setVisibility(View.INVISIBLE);
                }
            }
        }
        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds the palette image and the tick overlay from the vertical_menu layout.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView,tickView;

            public MyViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageview);
                tickView = itemView.findViewById(R.id.imageviewTick);

            }
        }
    }

    /**
     * Resets the static MyConstant.onSizeCalled to 0 before setContentView inflates the drawing
     * view, so each new screen starts from 0.
     */
    private void initializeOnSizeChangedValue() {
        MyConstant.onSizeCalled = 0;
    }

    /**
     * Does not call super, so the system back key only opens the three-way save dialog; leaving
     * happens through that dialog's choices.
     */
    @Override
    public void onBackPressed() {
        savePageDialogOnBackPressed();
    }
}
