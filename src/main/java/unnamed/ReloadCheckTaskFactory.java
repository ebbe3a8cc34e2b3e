/*
 * Builds a new ReloadCheckTask from five injected providers on each get.
 */
package unnamed;

public final class ReloadCheckTaskFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider queueStateProvider;
    private final InjectProvider playerFlagsProvider;
    private final InjectProvider watchPageProvider;
    private final InjectProvider clockProvider;

    public ReloadCheckTaskFactory(InjectProvider config, InjectProvider queueState, InjectProvider playerFlags, InjectProvider watchPage, InjectProvider clock) {
        configProvider = config;
        queueStateProvider = queueState;
        playerFlagsProvider = playerFlags;
        watchPageProvider = watchPage;
        clockProvider = clock;
    }

    @Override
    public final Object get() {
        ClientConfig2 config = (ClientConfig2) configProvider.get();
        ConfigManager queueState = (ConfigManager) queueStateProvider.get();
        LocationCard playerFlags = (LocationCard) playerFlagsProvider.get();
        // The watch page controller comes from the component held by the watch page provider, not
        // from its get. That provider must therefore be a ComponentHolder whose component is a
        // WatchComponent. The getClass call rejects a null controller, which the task constructor
        // does not check.
        WatchPageController watchPage = ((WatchComponent) ((ComponentHolder) watchPageProvider).component.get()).watchPageController();
        watchPage.getClass();

        Clock3 clock = (Clock3) clockProvider.get();
        return new ReloadCheckTask(config, queueState, playerFlags, watchPage, clock);
    }
}
