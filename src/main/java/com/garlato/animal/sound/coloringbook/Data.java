/*
 * Mutable record for one coloring item: an image id, a text, a colour sequence number, a colour id
 * and a clicked flag, each with a getter and a setter.
 */
package com.garlato.animal.sound.coloringbook;

public class Data {

    public int imageId;
    public String txt;
    public int colorSeq;

    public int getColorId() {
        return colorId;
    }

    /**
     * Package-private, unlike the other fields, so code outside this package reaches it only
     * through getColorId and setColorId.
     */
    int colorId;
    public boolean clicked;

    public Data(int seq, int image, String text, int colorid){
        imageId=image;
        txt=text;
        colorSeq=seq;
        colorId=colorid;
        // Every new item starts unclicked, whatever the other arguments are.
        clicked=false;
    }

    public int getColorSeq() {
        return colorSeq;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTxt() {
        return txt;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setColorSeq(int colorSeq) {
        this.colorSeq = colorSeq;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
