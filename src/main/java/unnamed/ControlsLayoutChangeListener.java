package unnamed;

import android.view.View;

/** Refreshes the player controls overlay's layout when a view it watches is laid out anew. */
public final class ControlsLayoutChangeListener implements View.OnLayoutChangeListener {
    public final UnpluggedPlayerControlsOverlayImpl overlay;

    public ControlsLayoutChangeListener(UnpluggedPlayerControlsOverlayImpl overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        overlay.refreshLayout();
    }
}
