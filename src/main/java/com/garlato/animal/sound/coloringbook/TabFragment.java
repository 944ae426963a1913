/*
 * Shows one animal category as a two-column grid of images. newInstance stores the category's
 * string resource id in the arguments and onCreate reads it back. onCreateView resolves the id to
 * text and matches that text against the known category strings to pick an image array from
 * MyConstant for a GridImageAdapter.
 */
package com.garlato.animal.sound.coloringbook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlato.animal.sound.Model.MyConstant;
import com.garlato.animal.sound.R;

public class TabFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";

    private int category;
    RecyclerView recyclerView;
    GridImageAdapter gridAdapter;



    public static TabFragment newInstance(int category) {

        // Called on every tab creation, so MyConstant.refreshAds runs each time ViewPager2 builds
        // a page.
        MyConstant.refreshAds();
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, category);
        fragment.setArguments(args);
        return fragment;
    }

    public TabFragment() {

        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, category stays 0 and getString(0) in onCreateView throws
            // Resources.NotFoundException. newInstance is therefore the way to create this
            // fragment.
            category = getArguments().getInt(ARG_PARAM1);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
          View view = inflater.inflate(R.layout.fragment_tab, container, false);
          recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size;
        // each grid row holds two cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        // Fallback for when the category text matches none of the branches below: 30 entries, all
        // set to 0.
        int[] imageResource = new int[30];
          String category_name = getString(category);
          // Matching is by resolved text, not by id, in the current locale. For example, an id
          // whose string equals the farm category name gets MyConstant.category_farm.
          if (category_name.equals(getString(R.string.category_farm))){

              imageResource = MyConstant.category_farm;
          }else if (category_name.equals(getString(R.string.category_forest))){

              // The forest category string selects the category_wild array.
              imageResource = MyConstant.category_wild;
          }else if (category_name.equals(getString(R.string.category_sea))){

              imageResource = MyConstant.category_sea;
          }else if (category_name.equals(getString(R.string.category_bird))){

              imageResource = MyConstant.category_bird;
          }else if (category_name.equals(getString(R.string.category_reptile))){

              imageResource = MyConstant.category_reptile;
          }else if (category_name.equals(getString(R.string.category_insect))){

              imageResource = MyConstant.category_insect;
          }else if (category_name.equals(getString(R.string.category_pet))){

              imageResource = MyConstant.category_pet;
          }

          gridAdapter = new GridImageAdapter(getActivity(),imageResource);
          recyclerView.setAdapter(gridAdapter);

        return view;
    }
}
