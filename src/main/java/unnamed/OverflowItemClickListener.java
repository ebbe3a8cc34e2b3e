package unnamed;

import android.view.View;

/** A click on an item of the inflated overflow overlay: the player controls hide and the menu closes. */
public final class OverflowItemClickListener implements View.OnClickListener {
    public final UnpluggedPlayerControlsOverlayImpl overlay;
    public final OverflowCallbacks callbacks;

    public OverflowItemClickListener(UnpluggedPlayerControlsOverlayImpl overlay, OverflowCallbacks callbacks) {
        this.overlay = overlay;
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View view) {
        overlay.overflowMenu.dismiss();
    }
}
