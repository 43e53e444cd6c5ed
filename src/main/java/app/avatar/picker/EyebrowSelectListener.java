/*
 * Stores the tapped position as EyebrowFragment's adapter selection, refreshes the grid and
 * forwards the position to the host.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

class EyebrowSelectListener implements AdapterView.OnItemClickListener {

	final EyebrowFragment eyebrowFragment;

	EyebrowSelectListener(EyebrowFragment eyebrowFragment) {
		this.eyebrowFragment = eyebrowFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v,
							int position, long id) {
		// Assigned first so the views rebuilt by notifyDataSetChanged use the new selection.
		eyebrowFragment.adapter.selectedPosition = position;
		eyebrowFragment.adapter.notifyDataSetChanged();
		eyebrowFragment.activity.onItemSelected(position);
	}
}
