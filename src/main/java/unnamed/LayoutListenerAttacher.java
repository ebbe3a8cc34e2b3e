/*
 * When a subscription arrives, registers the controller's layout change listener on the scrub
 * target view, so each later layout of that view publishes its horizontal bounds.
 */
package unnamed;

public final class LayoutListenerAttacher implements ValueConsumer {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public LayoutListenerAttacher(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        this.controller.controlsViews.scrubTarget.addOnLayoutChangeListener(this.controller.layoutChangeListener);
    }
}
