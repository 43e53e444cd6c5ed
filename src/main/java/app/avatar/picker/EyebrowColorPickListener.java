/*
 * Item-click listener for the eyebrow color grid. It holds its fragment so it can reach the host
 * activity on each tap.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards only the tapped position to the host through onColorSelected.
 */
class EyebrowColorPickListener implements AdapterView.OnItemClickListener {

	final EyebrowColorFragment eyebrowColorFragment;

	EyebrowColorPickListener(EyebrowColorFragment eyebrowColorFragment) {
		this.eyebrowColorFragment = eyebrowColorFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v,
							int position, long id) {
		// Reads the activity field at click time; EyebrowColorFragment assigns it before attaching
		// this listener.
		eyebrowColorFragment.activity.onColorSelected(position);
	}
}
