package com.garlato.animal.sound.media;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Looping background music for a screen. A clip that cannot be opened leaves the screen silent.
 */
public class MediaPlayerSoundAndMusic {
    private MediaPlayer music;

    public void instializeMusic(Context context, int rawId) {
        // create returns null when the clip cannot be opened. Every method checks for that.
        music = MediaPlayer.create(context, rawId);
        if (music != null) {
            music.setLooping(true);
        }
    }

    public void startMainMusic() {
        // The isPlaying check makes repeated calls harmless, for example on each resume.
        if (music != null && !music.isPlaying()) {
            music.start();
        }
    }

    public void pauseMainMusic() {
        if (music != null && music.isPlaying()) {
            music.pause();
        }
    }
}
