package unnamed;

import android.view.View;

/** Shows the player controls when the controls overlay view gains focus. */
public final class OverlayFocusListener implements View.OnFocusChangeListener {
    public final UnpluggedPlayerControlsOverlayImpl overlay;

    public OverlayFocusListener(UnpluggedPlayerControlsOverlayImpl overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            overlay.showControls(false);
        }
    }
}
