package unnamed;

import java.util.Objects;

/**
 * Factory for creating live stream controller with necessary dependencies.
 */
public final class LiveStreamControllerFactory implements bugp {

    private final Provider playerControllerProvider;
    private final Provider configProvider;
    private final Provider listenersProvider;
    private final Provider loggerProvider;
    private final Provider liveStatusProvider;
    private final Provider eventBusProvider;
    private final Provider sessionStateProvider;

    /**
     * Parameter order differs from the field order and from LiveStreamController's constructor;
     * get() matches each provider by name, not by position.
     */
    public LiveStreamControllerFactory(Provider playerControllerProvider,
                                       Provider configProvider, Provider liveStatusProvider, Provider loggerProvider,
                                       Provider listenersProvider, Provider sessionStateProvider,
                                       Provider eventBusProvider) {
        this.playerControllerProvider = playerControllerProvider;
        this.configProvider = configProvider;
        this.liveStatusProvider = liveStatusProvider;
        this.loggerProvider = loggerProvider;
        this.listenersProvider = listenersProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final Object get() {
        return new LiveStreamController(
            (PlayerView) this.playerControllerProvider.get(),
            Objects.requireNonNull(((SessionComponent) ((SessionContainerFactory) this.configProvider).sessionProvider.get()).getSessionContainer()),
            (PlayerSource) this.liveStatusProvider.get(),
            (WatchNextUpdater) this.loggerProvider.get(),
            new FeatureSetHolder(((bugw) ((FeatureSetHolderFactory) this.listenersProvider).featuresProvider).get()),
            (PlaybackHost) this.sessionStateProvider.get(),
            (LocationCard) this.eventBusProvider.get()
        );
    }
}
