/*
 * Sets the controller's focusRestorePending flag whenever a view gains focus. Losing focus leaves
 * the flag alone; FocusChangeListener clears it when focus moves away from the controls.
 */
package unnamed;

import android.view.View;

public final class FocusStateListener implements View.OnFocusChangeListener {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public FocusStateListener(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void onFocusChange(View targetView, boolean isFocused) {
        if (isFocused) {
            this.controller.focusRestorePending = true;
        }
    }
}
