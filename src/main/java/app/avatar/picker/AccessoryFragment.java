/*
 * Shows one set of cap thumbnails in a grid and reports taps to the host activity. onCreateView
 * inflates the layout and keeps it in rootView; onActivityCreated then casts the host to
 * TabSelectionListener, picks the thumbnail set from the static GenderActivity.isFemale and
 * ChooserActivity.bsSelected flags, and installs both the adapter and an AccessorySelectListener.
 * The listener reads the package-visible adapter and activity fields, so both are set here before
 * the click listener exists.
 */
package app.avatar.picker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.fennofen.cartoonavtar.ChooserActivity;
import com.fennofen.cartoonavtar.GenderActivity;
import com.fennofen.cartoonavtar.R;
import com.fennofen.cartoonavtar.TabSelectionListener;

import adapters.ThumbnailAdapter2;

import static helper.AvatarPartIds.bmFeatureThumbnails;
import static helper.AvatarPartIds.bsFeatureThumbnails;
import static helper.AvatarPartIds.featureThumbnails;
import static helper.AvatarPartIds.mbsFeatureThumbnails;

/**
 * Cap thumbnails. The female sets use index 8 and the male sets use index 9.
 */
public class AccessoryFragment extends Fragment {

    GridView gridView ;
    View rootView;
    TabSelectionListener activity;
    ThumbnailAdapter2 adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.goggle_layout, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the host does not implement TabSelectionListener.
        activity = (TabSelectionListener)getActivity();

        // rootView was stored by onCreateView, which runs before this callback.
        gridView =  rootView.findViewById(R.id.grid_eyebrow);

        // Both flags are read only once, here; changing them later does not rebuild the grid.
        if (GenderActivity.isFemale) {
            if (ChooserActivity.bsSelected) {
                adapter = new ThumbnailAdapter2
                        (getActivity(), bsFeatureThumbnails[8]);
            } else {
                adapter = new ThumbnailAdapter2
                        (getActivity(), bmFeatureThumbnails[8]);
            }

        } else {
            if(ChooserActivity.bsSelected){
                adapter = new ThumbnailAdapter2
                        (getActivity(), mbsFeatureThumbnails[9]);
            }else {
                adapter = new ThumbnailAdapter2
                        (getActivity(), featureThumbnails[9]);
            }

        }
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AccessorySelectListener(this));
    }
}
