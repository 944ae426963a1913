/*
 * Binds each image path in the list to a fixed-size grid cell built from R.layout.list_item and
 * sizes each cell from the screen dimensions. Tapping a cell plays a click and opens
 * ItemViewerActivity with that path. The context passed in must be an Activity so the size can be
 * read. It must also be a GalleryActivity, because a tap finishes it.
 */
package com.garlato.animal.sound.coloringbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlato.animal.sound.R;
import com.garlato.animal.sound.media.MyMediaPlayer;
import com.garlato.animal.sound.tool.DisplayManager;

import java.util.ArrayList;

public class GalleryImageAdapter extends RecyclerView.Adapter<GalleryImageAdapter.GalleryViewHolder> {

    private Context mCtx;
    private ArrayList<String> list;
    int itemWidth, itemHeight;
    MyMediaPlayer mediaPlayer ;

    public GalleryImageAdapter(Context mCtx, ArrayList<String> list) {
        this.mCtx = mCtx;
        this.list = list;
        mediaPlayer = new MyMediaPlayer(mCtx);
        cal_screenSize();
    }

    /**
     * Sizes cells for two columns. For example, a 1080×1920 screen gives a width of 1080/2−30 =
     * 510 and a height of 1920/3+100 = 740.
     */
    private void cal_screenSize()
    {
        int screenHeight = DisplayManager.getScreenHeight((Activity)mCtx);
        int screenWidth = DisplayManager.getScreenWidth((Activity)mCtx);

        itemWidth = screenWidth/2-30;
        itemHeight = screenHeight/3 + 100;

    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, @SuppressLint("RecyclerView")  final int position) {

        // Decodes the file from its path on each bind, on the UI thread.
        holder.pictureView.setImageDrawable(Drawable.createFromPath(list.get(position)));
        // The lock overlay from the shared item layout is always hidden in this grid.
        holder.lockView.setVisibility(View.GONE);
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaPlayer.playSound(R.raw.click);
                Intent page_intent = new Intent(mCtx, ItemViewerActivity.class);
                // Uses the position captured at bind time and passes the file path under the
                // "picture" key.
                page_intent.putExtra("picture", list.get(position));
                ((GalleryActivity) mCtx).finish();
                mCtx.startActivity(page_intent);
            }
        });
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so explicit layout params are set below to carry the computed
        // size and margins.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.list_item, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        // Margins are 15 on the left and 10 on the top and bottom, with no right margin.
        layoutParams.setMargins(15, 10, 0, 10);
        view.setLayoutParams(layoutParams);
        return new GalleryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class GalleryViewHolder extends RecyclerView.ViewHolder {

        FrameLayout parentLayout;
        ImageView pictureView,lockView;

        public GalleryViewHolder(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.parent);
            pictureView = itemView.findViewById(R.id.picture);
            lockView = itemView.findViewById(R.id.lock);
        }
    }
}
