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
 * Goggle thumbnails. The female sets use index 7 and the male sets use index 8.
 */
public class GoggleFragment extends k {


    GridView gridView ;
    View rootView;
    TabSelectionListener activity;
    ThumbnailAdapter2 adapter;
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.goggle_layout, container, false);
        return rootView;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // The host activity must implement TabSelectionListener, or this cast throws.
        activity = (TabSelectionListener)j();

        gridView =  (GridView)rootView.findViewById(R.id.grid_eyebrow);

        // The index differs by gender branch, so each set must hold goggle lists at the index used
        // for it.
        if (GenderActivity.isFemale) {
            if (ChooserActivity.bsSelected) {
                adapter = new ThumbnailAdapter2
                        (j(), bsFeatureThumbnails[7]);
            } else {
                adapter = new ThumbnailAdapter2
                        (j(), bmFeatureThumbnails[7]);
            }

        } else {
            if(ChooserActivity.bsSelected){
                adapter = new ThumbnailAdapter2
                        (j(), mbsFeatureThumbnails[8]);
            }else {
                adapter = new ThumbnailAdapter2
                        (j(), featureThumbnails[8]);
            }

        }
        gridView.setAdapter(adapter);



        gridView.setOnItemClickListener(new GoggleSelectListener(this));
    }
}
