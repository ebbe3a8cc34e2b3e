/*
 * Holds the ControllerDependencies that the controller factory reads to build each controller.
 */
package unnamed;

public final class WatchControllerHolder {
    public final ControllerDependencies dependencies;

    public WatchControllerHolder(ControllerDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
