/*
 * Returns the controller's current state on every get call, reading it fresh each time rather than
 * once at construction.
 */
package unnamed;

public final class ControllerStateSupplier implements UntypedValueSupplier {
    public final EngagementController controller;

    public ControllerStateSupplier(EngagementController controller) {
        this.controller = controller;
    }

    @Override
    public final Object get() {
        return this.controller.getState();
    }
}
