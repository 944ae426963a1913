/*
 * Supplies ViewPager2 pages, each a new Tab1Fragment given its position under the "param"
 * argument, and looks up a page image and category name by position. The page count comes from
 * itemCount, not from the arrays, so each array must hold at least itemCount entries.
 */
package com.garlato.animal.sound;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garlato.animal.sound.fragments.Tab1Fragment;

public class ViewPagerAdapter extends FragmentStateAdapter {

    int[] categoryNames;
    int[] pageImages;
    int itemCount;

    /**
     * Leaves categoryNames null, so getAnimalCategoryName works only with the other constructor.
     */
    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, int[] pageImages, int itemCount) {
        super(fragmentManager, lifecycle);
        this.pageImages = pageImages;
        this.itemCount = itemCount;
    }

    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, int[] pageImages, int itemCount, int[] categoryNames) {
        super(fragmentManager, lifecycle);
        this.pageImages = pageImages;
        this.itemCount = itemCount;
        this.categoryNames = categoryNames;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new Tab1Fragment();
        Bundle args = new Bundle();
        args.putInt("param", position);
        fragment.setArguments(args);
        return fragment;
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
