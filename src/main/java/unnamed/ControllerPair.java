/*
 * Holds one WatchNextUpdater and one TimeBarController together, so one injected value carries
 * both.
 */
package unnamed;

public final class ControllerPair {
    public final WatchNextUpdater updater;
    public final TimeBarController controller;

    public ControllerPair(WatchNextUpdater updater, TimeBarController controller) {
        this.updater = updater;
        this.controller = controller;
    }
}
