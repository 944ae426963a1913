/*
 * Pairs a drawable resource id with a link string for one promoted app; MyConstant builds the list
 * of these and reads them when filling its promoted slot.
 */
package com.garlato.animal.sound.Model;

public class MyMoreApps {
    int imageName;
    String linkName;

    public MyMoreApps(int imageName, String linkName) {
        this.imageName = imageName;
        this.linkName = linkName;
    }

    public int getImageName() {
        return imageName;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setImageName(int imageName) {
        this.imageName = imageName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }
}
