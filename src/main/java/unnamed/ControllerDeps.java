package unnamed;

/**
 * Pairs a lazily wrapped controller with the panel host. Both must be non-null.
 */
public final class ControllerDeps {
    public final LazyValue controller;
    public final WatchPanelHost panelHost;

    public ControllerDeps(LazyValue controller, WatchPanelHost panelHost) {
        controller.getClass();
        panelHost.getClass();
        this.controller = controller;
        this.panelHost = panelHost;
    }
}
