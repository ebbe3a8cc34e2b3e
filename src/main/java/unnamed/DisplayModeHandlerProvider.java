/*
 * Creates a DisplayModeHandler on each get() call, pairing an updater and a time bar controller
 * fetched from the dependencies provider. That provider must be a ControllerPairProvider, or the
 * cast throws.
 */
package unnamed;

public final class DisplayModeHandlerProvider implements Provider2 {
    private final InjectProvider dependenciesProvider;

    public DisplayModeHandlerProvider(InjectProvider dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public final Object get() {
        WatchNextUpdater updater = (WatchNextUpdater) ((ControllerPairProvider) this.dependenciesProvider).updaterProvider.get();
        TimeBarController controller = (TimeBarController) ((ControllerPairProvider) this.dependenciesProvider).controllerProvider.get();

        return new DisplayModeHandler(new ControllerPair(updater, controller));
    }
}
