package unnamed;

/**
 * Creates a new ReloadCheckTask on every get().
 */
public final class ReloadCheckTaskFactory implements Provider2 {
    private final InstanceProvider configProvider;
    private final InstanceProvider queueStateProvider;
    private final InstanceProvider playerFlagsProvider;
    private final InstanceProvider watchPageProvider;
    private final InstanceProvider clockProvider;

    public ReloadCheckTaskFactory(InstanceProvider config, InstanceProvider queueState, InstanceProvider playerFlags, InstanceProvider watchPage, InstanceProvider clock) {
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
        // The provider must be a ComponentHolder, and the controller comes from its component. A
        // null controller throws NullPointerException before the task is built.
        WatchPageController watchPage = ((WatchComponent) ((ComponentHolder) watchPageProvider).component.get()).watchPageController();
        watchPage.getClass();

        Clock3 clock = (Clock3) clockProvider.get();
        return new ReloadCheckTask(config, queueState, playerFlags, watchPage, clock);
    }
}
