package unnamed;

import android.view.KeyEvent;

/** Hands the key events of the controls overlay view to the player controls overlay. */
public final class OverlayKeyHandler {
    public final UnpluggedPlayerControlsOverlayImpl overlay;

    public OverlayKeyHandler(UnpluggedPlayerControlsOverlayImpl overlay) {
        this.overlay = overlay;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return overlay.onKeyDown(keyCode, event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return overlay.onKeyUp(keyCode, event);
    }
}
