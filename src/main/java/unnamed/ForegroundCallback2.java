/*
 * Listener that UnpluggedLifecycleController registers with FamilyFlowController between onStart
 * and onStop; it exposes that controller under two field names that hold the same reference.
 */
package unnamed;

public final class ForegroundCallback2 implements Finishable {
    public final UnpluggedLifecycleController autoplayChooserController;
    /** The same controller as autoplayChooserController, under the name FamilyFlowController reads. */
    public final UnpluggedLifecycleController controller;

    public ForegroundCallback2(UnpluggedLifecycleController autoplayChooserController) {
        this.autoplayChooserController = autoplayChooserController;
        this.controller = autoplayChooserController;
    }

    @Override
    public final boolean isDone() {
        throw null;
    }
}
