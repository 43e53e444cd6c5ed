/*
 * Shows a grid of thumbnails for one avatar feature and reports the picked position to the host.
 * onCreateView keeps the inflated root, and onActivityCreated searches it for the grid. The
 * thumbnail set comes from the static ChooserActivity.bsSelected flag. BeardSelectListener then
 * uses both the adapter and activity fields assigned here.
 */
package app.avatar.picker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.fennofen.cartoonavtar.ChooserActivity;
import com.fennofen.cartoonavtar.R;
import com.fennofen.cartoonavtar.TabSelectionListener;

import adapters.ThumbnailAdapter2;

import static helper.AvatarPartIds.featureThumbnails;
import static helper.AvatarPartIds.mbsFeatureThumbnails;

public class BeardFragment extends Fragment {

    GridView gridView ;
    View rootView;
    TabSelectionListener activity;
    ThumbnailAdapter2 adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.beard_layout, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (TabSelectionListener)getActivity();

        gridView =  rootView.findViewById(R.id.grid_eyebrow);
        // Only bsSelected is consulted, and both tables are read at index 7;
        // GenderActivity.isFemale plays no part here. The flag is read once per onActivityCreated,
        // so a later change shows only after the view is rebuilt.
        if(ChooserActivity.bsSelected){
            adapter = new ThumbnailAdapter2
                    (getActivity(), mbsFeatureThumbnails[7]);
        }else {
            adapter = new ThumbnailAdapter2
                    (getActivity(), featureThumbnails[7]);
        }
        gridView.setAdapter(adapter);



        // The listener is attached after adapter and activity are assigned, so its reads of both
        // fields find them set.
        gridView.setOnItemClickListener(new BeardSelectListener(this));
    }
}
