/*
 * Builds a new ControllerPair on each get by asking both injected providers, the updater provider
 * first and then the controller provider, since Java evaluates arguments left to right.
 */
package unnamed;

public final class ControllerPairProvider implements Provider2 {
    public final InjectProvider updaterProvider;
    public final InjectProvider controllerProvider;

    public ControllerPairProvider(InjectProvider updaterProvider, InjectProvider controllerProvider) {
        this.updaterProvider = updaterProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        return new ControllerPair((WatchNextUpdater) this.updaterProvider.get(), (TimeBarController) this.controllerProvider.get());
    }
}
