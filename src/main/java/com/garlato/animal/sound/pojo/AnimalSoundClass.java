package com.garlato.animal.sound.pojo;

/**
 * One tile of the sound board: the picture, the sound it plays and the tile colour.
 */
public class AnimalSoundClass {
    private int imageResourceId;
    private int soundId;
    private int bgColor;

    /**
     * The two ids are resource ids and bgColor is a colour int. None of them is checked here.
     */
    public AnimalSoundClass(int imageResourceId, int soundId, int bgColor) {
        this.imageResourceId = imageResourceId;
        this.soundId = soundId;
        this.bgColor = bgColor;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getSoundId() {
        return soundId;
    }

    public int getBgColor() {
        return bgColor;
    }
}
