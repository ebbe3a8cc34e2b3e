package unnamed;

/** Run when the player controls overlay's lifecycle reaches CREATED: the controls are refreshed. */
public final class LifecycleCreatedHandler {
    public final UnpluggedPlayerControlsOverlayImpl overlay;

    public LifecycleCreatedHandler(UnpluggedPlayerControlsOverlayImpl overlay) {
        this.overlay = overlay;
    }

    public void onCreated() {
        overlay.requestHideControls();
    }
}
