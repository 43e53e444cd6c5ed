package app.avatar.picker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.fennofen.cartoonavtar.R;
import com.fennofen.cartoonavtar.TabSelectionListener;

import adapters.ColorPalette;

/**
 * Palette grid for skin color. A tap goes to the host activity and is stored in the "Bodycolor"
 * preferences, where the outfit screen and the ears read it.
 */
public class ColorFragment extends Fragment {

    GridView gridView ;
    View rootView;
    TabSelectionListener activity;
    SharedPreferences preferences;
    /**
     * In this class, editor is never assigned.
     */
    SharedPreferences.Editor editor;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.beardcolor_layout, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement TabSelectionListener, or this cast throws.
        activity = (TabSelectionListener)getActivity();
        // The file name must match the one the outfit screen and the ears open, or they read an
        // empty file and get no picked colour.
        preferences = getActivity().getSharedPreferences("Bodycolor", Context.MODE_PRIVATE);

        gridView =  rootView.findViewById(R.id.grid_eyebrow);
        // Each tab gets its own palette. The position reported by a tap indexes
        // ColorPalette.colors.
        gridView.setAdapter(new ColorPalette(getActivity()));

        gridView.setOnItemClickListener(new PreferenceSaveListener(this));
    }
}
