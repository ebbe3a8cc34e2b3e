/*
 * Builds a new UnpluggedSettingsCommandResolver on each get call by pairing an updater and a
 * controller from the injected provider. That provider must be a ControllerPairProvider, and its
 * own get is never called.
 */
package unnamed;

public final class UnpluggedSettingsCommandResolverFactory implements Provider2 {

    private final InjectProvider settingsProvider;

    public UnpluggedSettingsCommandResolverFactory(final InjectProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        ControllerPairProvider pairProvider = (ControllerPairProvider)this.settingsProvider;
        WatchNextUpdater updater = (WatchNextUpdater)pairProvider.updaterProvider.get();
        TimeBarController controller = (TimeBarController)pairProvider.controllerProvider.get();
        ControllerPair pair = new ControllerPair(updater, controller);
        return new UnpluggedSettingsCommandResolver(pair);
    }
}
