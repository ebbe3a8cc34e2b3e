/*
 * Holds a lazily resolved controller and a WatchPanelHost; the constructor rejects either null
 * through getClass.
 */
package unnamed;

import dagger.Lazy;

public final class ControllerDeps {
    public final Lazy controller;
    public final WatchPanelHost panelHost;

    public ControllerDeps(Lazy controller, WatchPanelHost panelHost) {
        controller.getClass();
        panelHost.getClass();
        this.controller = controller;
        this.panelHost = panelHost;
    }
}
