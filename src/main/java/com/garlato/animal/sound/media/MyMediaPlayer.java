package com.garlato.animal.sound.media;

import android.content.Context;
import android.media.MediaPlayer;

import com.garlato.animal.sound.R;

import java.util.Random;

/**
 * Plays short raw clips. Each playSound starts its own player, which releases itself when the clip
 * ends; StopMp stops and releases the one started last.
 */
public class MyMediaPlayer {
    private Context context;
    MediaPlayer mp;

    private static final int[] SELECT_ART_SOUNDS = {R.raw.random_comical, R.raw.random_anim_boing,
            R.raw.random_sticky, R.raw.random_effect_sparkle, R.raw.random_gone, R.raw.random_peeking,
            R.raw.random_whish, R.raw.random_squeaky_pop, R.raw.random_whiparound, R.raw.random_twitch};

    public MyMediaPlayer(Context context) {
        this.context = context;
    }

    /**
     * A clip that cannot be opened (create returns null) plays nothing.
     */
    public void playSound(int rawId) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        if (player == null) {
            return;
        }
        // Each player releases itself when its clip ends. mp is cleared only if no newer player
        // has replaced it, so the newest stays stoppable.
        player.setOnCompletionListener(p -> {
            p.release();
            if (mp == p) {
                mp = null;
            }
        });
        mp = player;
        player.start();
    }

    /**
     * Only the player started last stops. Earlier overlapping clips play on to their end.
     */
    public void StopMp() {
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

    // played when a picture opens for colouring
    public void playSelectArtRandomSound() {
        // Any of the ten clips can come up, including the one played just before.
        playSound(SELECT_ART_SOUNDS[new Random().nextInt(SELECT_ART_SOUNDS.length)]);
    }
}
