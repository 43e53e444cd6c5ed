/*
 * The receiver gets a grid position, not a colour value; position i stands for
 * ColorPalette.colors[i], e.g. 0 for white.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards only the tapped position to the host through onColorSelected.
 */
class HairColorPickListener implements AdapterView.OnItemClickListener {

    final HairColorFragment hairColorFragment;

    HairColorPickListener(HairColorFragment hairColorFragment) {
        this.hairColorFragment = hairColorFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        hairColorFragment.activity.onColorSelected(position);
    }
}
