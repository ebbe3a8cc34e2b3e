package unnamed;

public final class LayoutListenerDetacher implements Action5 {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public LayoutListenerDetacher(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Removes the instance LayoutListenerAttacher added, so no further bounds are published.
        this.controller.controlsViews.scrubTarget.removeOnLayoutChangeListener(this.controller.layoutChangeListener);
    }
}
