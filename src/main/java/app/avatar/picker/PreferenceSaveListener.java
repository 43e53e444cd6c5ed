/*
 * On a tap, reports the position to ColorFragment's host activity, then saves it in the fragment's
 * preferences.
 */
package app.avatar.picker;

import android.view.View;
import android.widget.AdapterView;

class PreferenceSaveListener implements AdapterView.OnItemClickListener {

    final ColorFragment colorFragment;

    PreferenceSaveListener(ColorFragment colorFragment) {
        this.colorFragment = colorFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // The host is told before the save, so it sees the new position even if the write fails.
        colorFragment.activity.onColorSelected(position);

        // A fresh editor is stored on the fragment on every click. preferences must already be
        // set. commit writes synchronously on the click thread and replaces any earlier value
        // under "key"; its boolean result is not checked.
        colorFragment.editor = colorFragment.preferences.edit();
        colorFragment.editor.putInt("key", position);
        colorFragment.editor.commit();
    }
}
