/*
 * Forwards checked-state changes to the switch's own checkedChangeListener, but only while the
 * switch's updatingChecked flag is true. Changes that arrive while the flag is false, or while no
 * listener is set, are dropped without any callback.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedSwitchCompat;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    final UnpluggedSwitchCompat switchView;

    public CheckedChangeForwarder(UnpluggedSwitchCompat switchView) {
        this.switchView = switchView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        UnpluggedSwitchCompat unpluggedSwitchCompat = this.switchView;
        if (unpluggedSwitchCompat.updatingChecked) {
            CompoundButton.OnCheckedChangeListener listener = unpluggedSwitchCompat.checkedChangeListener;
            if (listener != null) {
                listener.onCheckedChanged(button, isChecked);
            }
        }
    }
}
