/*
 * Builds a new ControllerDeps on each get. The controller provider is wrapped as a dagger Lazy,
 * which leaves resolving the controller to that Lazy, while the panel host is fetched at once from
 * experimentsProvider.
 */
package unnamed;

import dagger.Lazy;

public final class ControllerDepsFactory implements Provider2 {
    public final InjectProvider controllerProvider;
    public final InjectProvider experimentsProvider;

    public ControllerDepsFactory(InjectProvider controllerProvider, InjectProvider experimentsProvider) {
        this.controllerProvider = controllerProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final Object get() {
        Lazy lazy = ScopedProvider.lazy(this.controllerProvider);
        WatchPanelHost panelHost = (WatchPanelHost) this.experimentsProvider.get();
        return new ControllerDeps(lazy, panelHost);
    }
}
