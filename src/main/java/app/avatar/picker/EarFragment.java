/*
 * Shows the thumbnail grid for one avatar feature and reports taps to the host activity.
 * onCreateView inflates and keeps rootView. onActivityCreated casts the host to
 * TabSelectionListener, picks the thumbnail table from ChooserActivity.bsSelected, and attaches
 * EarSelectListener, which relies on the adapter and activity fields set there.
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

public class EarFragment extends Fragment {

    GridView gridView ;
    View rootView;
    TabSelectionListener activity;
    ThumbnailAdapter2 adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.ear_layout, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (TabSelectionListener)getActivity();

        // findViewById must find this id in the inflated layout. A null grid would make setAdapter
        // throw.
        gridView =  rootView.findViewById(R.id.grid_eyebrow);
        // Both tables are read at index 10 whatever GenderActivity.isFemale holds. With bsSelected
        // true the grid shows mbsFeatureThumbnails[10].
        if(ChooserActivity.bsSelected){
            adapter = new ThumbnailAdapter2
                    (getActivity(), mbsFeatureThumbnails[10]);
        }else {
            adapter = new ThumbnailAdapter2
                    (getActivity(), featureThumbnails[10]);
        }
        gridView.setAdapter(adapter);



        gridView.setOnItemClickListener(new EarSelectListener(this));
    }
}
