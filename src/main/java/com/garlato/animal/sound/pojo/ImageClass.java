package com.garlato.animal.sound.pojo;

/**
 * One flash card: the drawing, the real photo, the animal's own sound (when the flag is set), the
 * recorded name clip (when its flag is set), the name string, the card colour and the group type.
 */
public class ImageClass {
    private int imageResourceId;
    private int imageResourceRealId;
    /**
     * The imageSoundId getter returns the value even when this flag is clear. Callers must check
     * the flag first.
     */
    private boolean imageSoundIdFlag;
    private int imageSoundId;
    /**
     * This flag gates imageNameSoundID in the same way: the getter ignores it.
     */
    private boolean imageNameSoundIDFlag;
    /**
     * A raw resource id; the tests compare its entry name with the sound played.
     */
    private int imageNameSoundID;
    /**
     * A string resource id, turned into text with getString.
     */
    private int imageName;
    private int imageBackgroundColor;
    private int imageType;

    public ImageClass(int imageResourceId, int imageResourceRealId, boolean imageSoundIdFlag, int imageSoundId,
                      boolean imageNameSoundIDFlag, int imageNameSoundID, int imageName, int imageBackgroundColor,
                      int imageType) {
        this.imageResourceId = imageResourceId;
        this.imageResourceRealId = imageResourceRealId;
        this.imageSoundIdFlag = imageSoundIdFlag;
        this.imageSoundId = imageSoundId;
        this.imageNameSoundIDFlag = imageNameSoundIDFlag;
        this.imageNameSoundID = imageNameSoundID;
        this.imageName = imageName;
        this.imageBackgroundColor = imageBackgroundColor;
        this.imageType = imageType;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getImageResourceRealId() {
        return imageResourceRealId;
    }

    public boolean isImageSoundIdFlag() {
        return imageSoundIdFlag;
    }

    public int getImageSoundId() {
        return imageSoundId;
    }

    public boolean isImageNameSoundIDFlag() {
        return imageNameSoundIDFlag;
    }

    public int getImageNameSoundID() {
        return imageNameSoundID;
    }

    public int getImageName() {
        return imageName;
    }

    public int getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public int getImageType() {
        return imageType;
    }
}
