/*
 * Fills a RecyclerView grid with picture resources, sizing each cell from the screen and marking
 * cells with a lock image unless a purchase is recorded. A tap decodes the chosen picture, stores
 * it and resets the tool through MyConstant, then replaces the current screens with DrawActivity.
 * Position 9 is special: with the play pass it shows and opens the array's last picture, without
 * it a tap shows a hint and a long press opens a link. A one-second flag ignores repeated taps so
 * one selection cannot start several screens.
 */
package com.garlato.animal.sound.coloringbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.R;
import com.garlato.animal.sound.SharedPreference;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.tool.DisplayManager;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private Context mCtx;
    private int[] list;
    Bitmap selectedBitmap;
    MyMediaPlayer mediaPlayer;
    /**
     * Set by disableClicked and cleared a second later on the main thread; while true, picture
     * taps only play the click sound.
     */
    private boolean isClicked;

    int itemWidth, itemHeight;

    public GridImageAdapter(Context mCtx, int[] list) {
        this.mCtx = mCtx;
        this.list = list;
        mediaPlayer = new MyMediaPlayer(mCtx);

        cal_screenSize();
    }

    private void cal_screenSize() {
        // The context is cast to Activity, so the adapter must be built with an Activity context.
        int screenHeight = DisplayManager.getScreenHeight((Activity) mCtx);
        int screenWidth = DisplayManager.getScreenWidth((Activity) mCtx);

        // Two cells per row with a 30 px margin and one third of the height plus 100 px; on
        // 1080x1920 that is 510 wide and 740 high.
        itemWidth = screenWidth / 2 - 30;
        itemHeight = ((screenHeight / 3) + 100);
    }

    private void disableClicked() {
        isClicked = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isClicked = false;
            }
        }, 1000);
    }

    private void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            mCtx.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Log.w("", "Android Market is not installed");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so its size comes only from the explicit params set
        // below.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.list_item, null);

        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        lp.height = itemHeight;
        lp.width = itemWidth;
        view.setLayoutParams(lp);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // When the play pass is set, slot 9 shows the array's last picture instead of its own;
        // this needs at least ten entries.
        if (position == 9 && SharedPreference.getPlayPass(mCtx)) {
            holder.pictureView.setImageResource(list[list.length-1]);
        } else {
            holder.pictureView.setImageResource(list[position]);
        }

        // Any recorded purchase unlocks everything; otherwise only the first half is unlocked,
        // e.g. positions 0 to 9 of 20. With no else branch, the lock stays in whatever visibility
        // the layout gives it.
        if (SharedPreference.getBuyChoise(mCtx) > 0) {
            holder.lockView.setVisibility(View.GONE);
        } else {
            if (position < (list.length / 2)) {
                holder.lockView.setVisibility(View.GONE);
            }
        }

        holder.pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);

                if (!isClicked) {
                    // Blocks further taps for a second before any decoding or screen change
                    // happens.
                    disableClicked();

                    // Decoded up front for the normal case; the position 9 branches replace it
                    // with the last picture when they select.
                    selectedBitmap = BitmapFactory.decodeResource(mCtx.getResources(), list[position]);

                    // Without a purchase, both position ranges below do the same: position 9 needs
                    // the play pass and shows the long_press hint otherwise, and any other
                    // position is selected at once.
                    if (SharedPreference.getBuyChoise(mCtx) == 0) {

                        if (position < ((list.length / 2) - 1)) {

                            if (position == 9) {

                                if (SharedPreference.getPlayPass(mCtx)) {
                                    selectedBitmap = BitmapFactory.decodeResource(mCtx.getResources(), list[(list.length) - 1]);
                                    MyConstant.selectedImageFromBitmap = selectedBitmap;
                                    MyConstant.selectedTool = 0;
                                    finishActivityOnItemSelect();

                                } else {
                                    Toast.makeText(mCtx, mCtx.getString(R.string.long_press), Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                MyConstant.selectedImageFromBitmap = selectedBitmap;
                                MyConstant.selectedTool = 0;
                                finishActivityOnItemSelect();
                            }
                        } else {
                            if (position == 9) {
                                if (SharedPreference.getPlayPass(mCtx)) {
                                    selectedBitmap = BitmapFactory.decodeResource(mCtx.getResources(), list[(list.length) - 1]);
                                    MyConstant.selectedImageFromBitmap = selectedBitmap;
                                    MyConstant.selectedTool = 0;
                                    finishActivityOnItemSelect();

                                } else {
                                    Toast.makeText(mCtx, mCtx.getString(R.string.long_press), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                MyConstant.selectedImageFromBitmap = selectedBitmap;
                                MyConstant.selectedTool = 0;
                                finishActivityOnItemSelect();
                            }
                        }
                    }
                    // already purchased
                    else {
                        if (position == 9) {
                            if (SharedPreference.getPlayPass(mCtx)) {
                                selectedBitmap = BitmapFactory.decodeResource(mCtx.getResources(), list[(list.length) - 1]);
                                MyConstant.selectedImageFromBitmap = selectedBitmap;
                                MyConstant.selectedTool = 0;
                                finishActivityOnItemSelect();

                            } else {
                                Toast.makeText(mCtx, mCtx.getString(R.string.long_press), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            MyConstant.selectedImageFromBitmap = selectedBitmap;
                            MyConstant.selectedTool = 0;
                            finishActivityOnItemSelect();
                        }
                    }

                }
            }
        });

        holder.pictureView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only slot 9 reacts to a long press; returning true consumes the event for all
                // positions so no click follows it.
                if (position == 9) {
                    openUrl(MyConstant.randomCorrectLink1);
                }
                return true;
            }
        });

        holder.lockView.setOnClickListener(new View.OnClickListener() {
            // The empty listener makes the lock view clickable, so taps that land on a visible
            // lock are consumed by it.
            @Override
            public void onClick(View v) {
            }
        });

    }


    /**
     * The selection is handed over only through MyConstant fields set before this call; any open
     * DrawActivity is finished first, then the grid screen, then a new DrawActivity starts. The
     * cast requires mCtx to be a GridDrawActivity.
     */
    public void finishActivityOnItemSelect() {

        if (DrawActivity.drawActivity != null) {
            DrawActivity.drawActivity.finish();
        }

        ((GridDrawActivity) mCtx).finish();

        Intent intent = new Intent(mCtx, DrawActivity.class);
        mCtx.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    /**
     * Returning the position gives every cell its own view type, so RecyclerView never reuses a
     * holder bound for one position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout parentLayout;
        ImageView pictureView;
        ImageView lockView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.parent);
            pictureView = itemView.findViewById(R.id.picture);
            lockView = itemView.findViewById(R.id.lock);
        }
    }
}
