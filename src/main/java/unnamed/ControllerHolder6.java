/*
 * Carries the shared ControllerRegistry into each controller's parameters; the reference cannot
 * change.
 */
package unnamed;

public final class ControllerHolder6 {
    public final ControllerRegistry controllerRegistry;

    public ControllerHolder6(ControllerRegistry controllerRegistry) {
        this.controllerRegistry = controllerRegistry;
    }
}
