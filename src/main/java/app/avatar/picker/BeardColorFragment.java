/*
 * Shows a color palette grid and reports taps to the host activity. onCreateView inflates and
 * keeps the root view. onActivityCreated casts the host to TabSelectionListener, fills the grid
 * with a ColorPalette adapter and attaches BeardColorPickListener, which reads the activity field
 * set here.
 */
package app.avatar.picker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.fennofen.cartoonavtar.R;
import com.fennofen.cartoonavtar.TabSelectionListener;

import adapters.ColorPalette;

public class BeardColorFragment extends Fragment {

    GridView gridView ;
    View rootView;
    TabSelectionListener activity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.beardcolor_layout, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement TabSelectionListener.
        activity = (TabSelectionListener)getActivity();

        // rootView is set in onCreateView(), which runs before this method.
        gridView =  rootView.findViewById(R.id.grid_eyebrow);
        ColorPalette adapter = new ColorPalette(getActivity());
        gridView.setAdapter(adapter);


        gridView.setOnItemClickListener(new BeardColorPickListener(this));
    }
}
