/*
 * An Action5 that, when run, removes the controller's layout change listener from the scrub target
 * in its controls views.
 */
package unnamed;

public final class ScrubTargetLayoutListenerDetacher implements Action5 {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public ScrubTargetLayoutListenerDetacher(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.controlsViews.scrubTarget.removeOnLayoutChangeListener(this.controller.layoutChangeListener);
    }
}
