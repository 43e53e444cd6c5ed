/*
 * Turns an array of drawable resource ids into square ImageView cells for a GridView, reusing
 * recycled cells. Each bind repaints the cell's background from selectedPosition, so a caller
 * moves the highlight by setting that field and then calling notifyDataSetChanged to make the grid
 * rebind its visible cells.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of thumbnail drawables; the cell at selectedPosition is marked with a highlight behind it.
 */
public class ThumbnailAdapter2 extends BaseAdapter {

    /**
     * -1 matches no position, so no cell is highlighted until a tap sets it.
     */
    public int selectedPosition = -1;

    private Context context;
    private int[] thumbnailIds;

    public ThumbnailAdapter2(Context context, int[] thumbnailIds) {
        this.context = context;
        this.thumbnailIds = thumbnailIds;
    }

    @Override
    public int getCount() {
        return thumbnailIds.length;
    }

    @Override
    public Object getItem(int position) {
        return thumbnailIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView thumbnail = (ImageView) convertView;
        // Size, scale type and padding are set only when a cell is created; a recycled convertView
        // keeps them, so only the image and background change per bind.
        if (thumbnail == null) {
            thumbnail = new ImageView(context);
            // 64 dp in pixels, e.g. density 2.0 gives 128 px cells.
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            thumbnail.setLayoutParams(new AbsListView.LayoutParams(size, size));
            thumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
            thumbnail.setPadding(4, 4, 4, 4);
        }
        thumbnail.setImageResource(thumbnailIds[position]);
        // Orange behind the selected cell, white behind the others.
        thumbnail.setBackgroundColor(position == selectedPosition ? 0xffff9800 : 0xffffffff);
        return thumbnail;
    }
}
