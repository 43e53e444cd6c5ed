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
 * Hairstyle thumbnails from index 6. The set is picked by gender, then bsSelected.
 */
public class HairstyleFragment extends k {

    GridView gridView ;
    View rootView;
    TabSelectionListener activity;
    ThumbnailAdapter2 adapter;
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.hairstyle, container, false);
        return rootView;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // The host activity must implement TabSelectionListener, or this cast throws.
        activity = (TabSelectionListener)j();

        gridView =  (GridView)rootView.findViewById(R.id.gridView_hair);
        // Both flags are static and read once, so changing them later needs a new view.
        if (GenderActivity.isFemale) {
            if (ChooserActivity.bsSelected) {
                adapter = new ThumbnailAdapter2
                        (j(), bsFeatureThumbnails[6]);
            } else {
                adapter = new ThumbnailAdapter2
                        (j(), bmFeatureThumbnails[6]);
            }

        } else {
            if(ChooserActivity.bsSelected){
                adapter = new ThumbnailAdapter2
                        (j(), mbsFeatureThumbnails[6]);
            }else {

                adapter = new ThumbnailAdapter2
                        (j(), featureThumbnails[6]);
            }

        }
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new HairstyleSelectListener(this));
    }
}
