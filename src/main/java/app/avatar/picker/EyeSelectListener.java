/*
 * On a tap, stores the position as the adapter's selection, refreshes the grid and notifies the
 * host.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

class EyeSelectListener implements AdapterView.OnItemClickListener {

	final EyeFragment eyeFragment;

	EyeSelectListener(EyeFragment eyeFragment) {
		this.eyeFragment = eyeFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v,
							int position, long id) {
		// Updated before notifyDataSetChanged so the refreshed grid reflects the new selection.
		eyeFragment.adapter.selectedPosition = position;
		eyeFragment.adapter.notifyDataSetChanged();
		eyeFragment.activity.onItemSelected(position);
	}
}
