/*
 * Builds dispatchers from a dependencies holder, pairing the caller's listener set with injected
 * collaborators.
 */
package unnamed;

import java.util.Set;

public final class PlayerEventDispatcherFactoryImpl extends PlayerEventDispatcherFactory {
    private final PlayerEventDispatcherDependencies dependencies;

    public PlayerEventDispatcherFactoryImpl(PlayerEventDispatcherDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final PlayerEventDispatcher2 create(Set listeners) {
        PlayerEventDispatcherDependencies dependencies = this.dependencies;

        // Every provider is queried on each create call; arguments follow the constructor order,
        // so swapping two EventSink providers would compile yet misroute events.
        return new PlayerEventDispatcher2((EventBus) dependencies.eventBusProvider.get(), listeners, (EventSink) dependencies.stateStoreProvider.get(), (EventSink) dependencies.actionStoreProvider.get(), (EventSink) dependencies.viewStoreProvider.get(), (EventSink) dependencies.queueStoreProvider.get(), (EventSink) dependencies.historyStoreProvider.get(), (AppComponents) dependencies.clockProvider.get());
    }
}
