/*
 * Supplies one TabFragment per ViewPager2 page, each built from the category string resource id at
 * that position. The page count is the itemCount passed in rather than an array length. itemCount
 * must therefore not exceed the length of categoryNames, or of pageImages when getPageImage is
 * used, or an index throws ArrayIndexOutOfBoundsException.
 */
package com.garlato.animal.sound.coloringbook;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class TabAdapter extends FragmentStateAdapter {

    int[] categoryNames;
    int[] pageImages;
    int itemCount;


    public TabAdapter(@NonNull FragmentManager fragmentManager,
                      @NonNull Lifecycle lifecycle,int itemCount, int[] pageImages,int[] categoryNames) {

        super(fragmentManager, lifecycle);
        this.pageImages = pageImages;
        this.itemCount = itemCount;
        this.categoryNames = categoryNames;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this when a page is first needed. The int passed on is a
        // string resource id, which TabFragment resolves with getString.
        return TabFragment.newInstance(getAnimalCategoryName(position));
    }

    public int getAnimalCategoryName(int position) {
        return categoryNames[position];
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public int getPageImage(int position) {
        return pageImages[position];
    }
}
