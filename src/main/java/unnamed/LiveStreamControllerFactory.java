/*
 * Builds a new LiveStreamController on each get call, taking one value from each provider and
 * casting it to the constructor's parameter types.
 */
package unnamed;

import java.util.Objects;

/**
 * Factory for creating live stream controller with necessary dependencies.
 */
public final class LiveStreamControllerFactory implements Provider2 {

    private final InjectProvider playerControllerProvider;
    private final InjectProvider configProvider;
    private final InjectProvider listenersProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider liveStatusProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider sessionStateProvider;

    public LiveStreamControllerFactory(InjectProvider playerControllerProvider,
                                       InjectProvider configProvider, InjectProvider liveStatusProvider, InjectProvider loggerProvider,
                                       InjectProvider listenersProvider, InjectProvider sessionStateProvider,
                                       InjectProvider eventBusProvider) {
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
