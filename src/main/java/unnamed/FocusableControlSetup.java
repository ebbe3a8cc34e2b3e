package unnamed;

import android.view.View;

import java.util.function.Consumer;

/** Makes a control of the player controls overlay focusable and routes its clicks to the overlay. */
public final class FocusableControlSetup implements Consumer {
    public final UnpluggedPlayerControlsOverlayImpl overlay;

    public FocusableControlSetup(UnpluggedPlayerControlsOverlayImpl overlay) {
        this.overlay = overlay;
    }

    @Override
    public void accept(Object value) {
        View view = (View) value;
        if (view != null) {
            view.setFocusable(true);
            view.setOnClickListener(overlay);
        }
    }
}
