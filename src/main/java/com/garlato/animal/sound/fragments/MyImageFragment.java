/*
 * Shows one flash card: a drawn animal picture, its real photo beside it, and the name in the app
 * font. newInstance packs the card values into the arguments, and onCreate copies them into fields
 * with defaults of 0 or false. onAttach applies the saved language before the view is built.
 * Tapping the drawing plays a random animation and either the animal's own sound or a random
 * effect; tapping the photo swaps the two pictures. Sounds and the font's assets both go through
 * the static FlashCardActivity.mContext, so that activity must be alive while this fragment is
 * shown.
 */
package com.garlato.animal.sound.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garlato.animal.sound.FlashCardActivity;
import com.garlato.animal.sound.LocleHelperClassses.LocaleHelper;
import com.garlato.animal.sound.R;
import com.squareup.picasso.Picasso;

import java.util.Locale;
import java.util.Random;

public class MyImageFragment extends Fragment implements View.OnClickListener {

    int imageResId;
    int imageRealResId;
    ImageView imageView;
    boolean isFlipped;
    ImageView imageViewRight;
    Animation animation;
    Random random;
    private int page;
    boolean imageSoundFlag;
    int imageSoundId;
    boolean imageNameSoundFlag;
    int imageName;
    int imageBackgroundColor;
    int imageType;
    private Typeface font;
    int imageNameSoundId;


public static MyImageFragment newInstance(int position, int imageResourceId, int imageResourceRealId, boolean imageSoundIdFlag, int imageSoundId,boolean imageNameSoundIDFlag, int imageNameSoundId, int imageName, int imageBackgroundColor, int imageType) {
    MyImageFragment imageFragment = new MyImageFragment();
    Bundle args = new Bundle();
    args.putInt("position", position);
    args.putInt("imageResourceId", imageResourceId);
    args.putInt("imageResourceRealId", imageResourceRealId);
    args.putBoolean("imageSoundIdFlag", imageSoundIdFlag);
    args.putInt("imageSoundId", imageSoundId);
    args.putBoolean("imageNameSoundIDFlag", imageNameSoundIDFlag);
    args.putInt("imageNameSoundID",imageNameSoundId);
    args.putInt("imageName",imageName);
    args.putInt("imageBackgroundColor",imageBackgroundColor);
    args.putInt("imageType",imageType);
    imageFragment.setArguments(args);
    return imageFragment;
}

@Override
public void onAttach(Context context) {
    super.onAttach(context);
    // apply the saved app language to this context's resources
    String language = LocaleHelper.getLanguage(context);
    // Locale.setDefault changes the process-wide default, and updateConfiguration rewrites the
    // resources behind this context, so the language change reaches beyond this fragment.
    Locale locale = new Locale(language);
    Locale.setDefault(locale);
    Configuration config = new Configuration();
    config.locale = locale;
    context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

}


@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments() is assumed non-null, which holds when the fragment is created through
    // newInstance.
    this.page = getArguments().getInt("position", 0);
    this.imageResId = getArguments().getInt("imageResourceId", 0);
    this.imageRealResId = getArguments().getInt("imageResourceRealId", 0);
    this.imageSoundFlag = getArguments().getBoolean("imageSoundIdFlag", false);
    this.imageSoundId = getArguments().getInt("imageSoundId", 0);
    this.imageNameSoundFlag = getArguments().getBoolean("imageNameSoundIDFlag", false);
    this.imageNameSoundId = getArguments().getInt("imageNameSoundID", 0);
    this.imageName = getArguments().getInt("imageName", 0);
    this.imageBackgroundColor = getArguments().getInt("imageBackgroundColor", 0);
    this.imageType = getArguments().getInt("imageType", 0);
    // One Random per fragment supplies the animation and sound choice on each tap.
    this.random = new Random();


}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.my_image_fragment, container, false);
    imageView = v.findViewById(R.id.imageView1);
    Picasso.get().load(imageResId).into(imageView);

    imageViewRight = v.findViewById(R.id.imageViewRight);
    Picasso.get().load(imageRealResId).into(imageViewRight);

    // A new view starts unflipped, with the drawing on the left and the photo on the right,
    // matching the images just loaded.
    isFlipped = false;

    TextView tvAnimalName = v.findViewById(R.id.tvAnimalName);
    // The typeface is created from FlashCardActivity.mContext's assets each time a view is built.
    font = Typeface.createFromAsset(FlashCardActivity.mContext.getAssets(), LocaleHelper.TTF_PATH);
    tvAnimalName.setTypeface(font);
    // imageName is a string resource id, so setText resolves it in the language set in onAttach.
    tvAnimalName.setText(imageName);

    return v;
}

@Override
public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The previous sound is stopped first so it does not overlap the new one.
            FlashCardActivity.mContext.mediaPlayer.StopMp();
            // nextInt(9) yields 0 to 8, so randomNum is 1 to 9. The same number picks both the
            // animation and, when the card has no sound of its own, the effect sound.
            int randomNum = 1 + random.nextInt((9 - 1) + 1);
            int animID = getRandomAnimation(randomNum);
            animation = AnimationUtils.loadAnimation(getActivity(), animID);
            imageView.startAnimation(animation);
            // A card with its own sound plays it instead of the random effect; return skips
            // randomSoundPlay.
            if (MyImageFragment.this.imageSoundFlag) {
                FlashCardActivity.mContext.mediaPlayer.playSound(MyImageFragment.this.imageSoundId);
                return;
            }
            randomSoundPlay(randomNum);
        }
    });

    imageViewRight.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            FlashCardActivity.mContext.mediaPlayer.playSound(R.raw.click);

            // swap the drawing and the real picture between the two views
            if (!isFlipped) {
                isFlipped = true;
                imageViewRight.setImageResource(imageResId);
                imageView.setImageResource(imageRealResId);
            } else {
                isFlipped = false;
                imageViewRight.setImageResource(imageRealResId);
                imageView.setImageResource(imageResId);
            }
        }
    });

}




@Override
public void onClick(View v) {
}



/**
 * Maps a number to an effect sound; numbers outside 1 to 10 play nothing.
 */
public void randomSoundPlay(int randomSoundNum) {

    switch (randomSoundNum) {


        case 1:

            FlashCardActivity.mContext.mediaPlayer.playSound(R.raw.random_comical);

            break;
        case 2:

            FlashCardActivity.mContext.mediaPlayer.playSound(R.raw.random_anim_boing);

            break;
        case 3:

            FlashCardActivity.mContext.mediaPlayer.playSound(R.raw.random_sticky);

            break;
        case 4:

            FlashCardActivity.mContext.mediaPlayer.playSound(R.raw.random_effect_sparkle);

            break;
        case 5:

            FlashCardActivity.mContext.mediaPlayer.playSound(R.raw.random_gone);

            break;
        case 6:

            FlashCardActivity.mContext.mediaPlayer.playSound(R.raw.random_peeking);

            break;
        case 7:

            FlashCardActivity.mContext.mediaPlayer.playSound(R.raw.random_whish);

            break;
        case 8:

            FlashCardActivity.mContext.mediaPlayer.playSound(R.raw.random_squeaky_pop);

            break;
        case 9:

            FlashCardActivity.mContext.mediaPlayer.playSound(R.raw.random_whiparound);

            break;
        case 10:

            FlashCardActivity.mContext.mediaPlayer.playSound(R.raw.random_twitch);

            break;
        default:
            break;
    }

}

/**
 * Maps a number to an animation resource. 10 and any other value fall back to zoom_in, so every
 * input yields an animation id.
 */
public int getRandomAnimation(int num) {

    switch (num){

        case 1:
            return R.anim.bounce;
        case 2:
            return R.anim.clockwise;
        case 3:
            return R.anim.clockwise2;
        case 4:
            return R.anim.fade_in;
        case 5:
            return R.anim.move;
        case 6:
            return R.anim.scale;
        case 7:
            return R.anim.shake;
        case 8:
            return R.anim.shake1;
        case 9:
            return R.anim.slide_up;

        case 10:
        default:
            return R.anim.zoom_in;


    }
}


}
