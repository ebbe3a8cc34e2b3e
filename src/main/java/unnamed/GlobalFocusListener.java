package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Keeps the player controls up while focus moves between views of the overlay. */
public final class GlobalFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final UnpluggedPlayerControlsOverlayImpl overlay;

    public GlobalFocusListener(UnpluggedPlayerControlsOverlayImpl overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (newFocus != null && !overlay.controlsHidden) {
            overlay.cancelAutoHide();
            overlay.scheduleHide();
        }
    }
}
