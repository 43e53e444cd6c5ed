package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The palette of the colour tabs: one swatch per colour. A picked position indexes colors, and
 * getRgb splits that colour into the red, green and blue that the multiply tint takes.
 */
public class ColorPalette extends BaseAdapter {

    // White first: the multiply leaves a part as drawn, and position 0 is the skin colour the
    // ears and the outfit body get when none was picked. Then the colours the swatch drawables
    // (c_4a151b, c_03ca02, ...) spell.
    public int[] colors = {0xffffff, 0x4a151b, 0x03ca02, 0xc16f7b, 0xc8aca3, 0x00ff00, 0x3f261d, 0x327891};

    private Context context;

    public ColorPalette(Context context) {
        this.context = context;
    }

    /**
     * The top byte is ignored. For example, 0x4a151b gives {74, 21, 27}, ready for applyMultiply.
     */
    public int[] getRgb(int color) {
        return new int[]{(color >> 16) & 0xff, (color >> 8) & 0xff, color & 0xff};
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells come back as convertView; the cast holds only because every cell this
        // adapter makes is an ImageView.
        ImageView swatch = (ImageView) convertView;
        if (swatch == null) {
            swatch = new ImageView(context);
            // 48 dp in pixels, so 96 px at density 2; the cast truncates any fraction.
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            swatch.setLayoutParams(new AbsListView.LayoutParams(size, size));
        }
        // The palette entries carry no alpha byte. Without this OR they would draw fully
        // transparent.
        swatch.setBackgroundColor(0xff000000 | colors[position]);
        return swatch;
    }
}
