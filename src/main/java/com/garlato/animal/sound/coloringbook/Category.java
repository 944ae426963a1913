/*
 * Holds an icon int and a category label, both set in the constructor and read through two
 * getters, with no setters.
 */
package com.garlato.animal.sound.coloringbook;

public class Category {
    int icon;
    String category;

    public Category(int icon, String category){
        this.icon=icon;
        this.category=category;
    }

    public String getCategory() {
        return category;
    }

    public int getIcon() {
        return icon;
    }
}
