package app.avatar.picker;

import android.os.Bundle;
import android.support.v4.app.k;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.fennofen.cartoonavtar.ChooserActivity;
import com.fennofen.cartoonavtar.GenderActivity;
import com.fennofen.cartoonavtar.R;
import com.fennofen.cartoonavtar.TabSelectionListener;

import adapters.ThumbnailAdapter2;

import static helper.Thumbnails.bmFeatureThumbnails;
import static helper.Thumbnails.bsFeatureThumbnails;
import static helper.Thumbnails.featureThumbnails;
import static helper.Thumbnails.mbsFeatureThumbnails;

/**
 * Face thumbnails from index 1. The set is picked by gender, then bsSelected.
 */
public class FaceFragment extends k {

    GridView gridView ;
    View rootView;
    TabSelectionListener activity;
    ThumbnailAdapter2 adapter;
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.face, container, false);
        return rootView;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // The host activity must implement TabSelectionListener, or this cast throws.
        activity = (TabSelectionListener)j();

        gridView =  (GridView)rootView.findViewById(R.id.grid_face);
        // All four branches read index 1, so every set must hold a face list there.
        if (GenderActivity.isFemale) {
            if (ChooserActivity.bsSelected) {
                adapter = new ThumbnailAdapter2
                        (j(), bsFeatureThumbnails[1]);
            } else {
                adapter = new ThumbnailAdapter2
                        (j(), bmFeatureThumbnails[1]);
            }
        } else {
            if(ChooserActivity.bsSelected){
                adapter = new ThumbnailAdapter2
                        (j(), mbsFeatureThumbnails[1]);
            }else {
                adapter = new ThumbnailAdapter2
                        (j(), featureThumbnails[1]);
            }
        }
        gridView.setAdapter(adapter);



        gridView.setOnItemClickListener(new FaceSelectListener(this));
    }
}
