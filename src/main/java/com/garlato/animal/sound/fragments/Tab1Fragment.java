/*
 * Displays a grid of animal images for one animal type through ImageAdapter, reading the type from
 * the "param" argument. Tapping a cell only shows a toast with its position.
 */
package com.garlato.animal.sound.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garlato.animal.sound.ImageAdapter;
import com.garlato.animal.sound.R;

public class Tab1Fragment extends Fragment {
    private int animalType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The creator must set arguments holding an int under "param". A missing key reads as 0,
        // and missing arguments make getArguments() null, so this line throws.
        animalType = getArguments().getInt("param");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab1, container, false);
        GridView gridview = view.findViewById(R.id.grid_view);
        // The adapter gets the hosting activity as its context, which is attached while
        // onCreateView runs.
        gridview.setAdapter(new ImageAdapter(getActivity(), animalType));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                Toast.makeText(Tab1Fragment.this.getActivity(),
                        "pos::" + position, Toast.LENGTH_LONG).show();
            }
        });
        return view;
    }
}
