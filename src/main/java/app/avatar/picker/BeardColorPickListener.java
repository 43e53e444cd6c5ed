package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Only forwards the tapped palette position to the host through onColorSelected.
 */
class BeardColorPickListener implements AdapterView.OnItemClickListener {

    final BeardColorFragment beardColorFragment;

    BeardColorPickListener(BeardColorFragment beardColorFragment) {
        this.beardColorFragment = beardColorFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        beardColorFragment.activity.onColorSelected(position);
    }
}
