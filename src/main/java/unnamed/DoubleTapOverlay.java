package unnamed;

import android.view.View;
import android.view.ViewStub;

/**
 * The double-tap seek overlay of the player controls: its container (the controls overlay view), the
 * stub it inflates, the controls overlay, the seek handler, and its animation view and flags.
 */
public final class DoubleTapOverlay {
    public final View container;
    public final ViewStub stub;
    public final UnpluggedPlayerControlsOverlayImpl controlsOverlay;
    public final SeekHandler seekHandler;
    public boolean animationEnabled;
    public boolean extendedAnimationEnabled;
    public View animationView;

    public DoubleTapOverlay(View container, ViewStub stub, UnpluggedPlayerControlsOverlayImpl controlsOverlay, SeekHandler seekHandler) {
        this.container = container;
        this.stub = stub;
        this.controlsOverlay = controlsOverlay;
        this.seekHandler = seekHandler;
    }
}
