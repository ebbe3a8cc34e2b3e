/*
 * Dependency provider that builds a new EventLoggingConfigManagerV2 on every get(), taking the
 * config store, clock and executor from their injected providers. The manager subscribes to the
 * config stream in its constructor, so each call adds another subscription.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EventLoggingConfigManagerV2Provider implements Provider2 {
    private final InjectProvider configFutureProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider executorProvider;

    public EventLoggingConfigManagerV2Provider(InjectProvider configFutureProvider,
                                               InjectProvider clockProvider,
                                               InjectProvider executorProvider) {
        this.configFutureProvider = configFutureProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The first provider must return a ClientConfigStore; any other type fails with
        // ClassCastException.
        ClientConfigStore configStore = (ClientConfigStore) this.configFutureProvider.get();
        return new EventLoggingConfigManagerV2(configStore,
                (TimeSource) this.clockProvider.get(),
                (Executor) this.executorProvider.get());
    }
}
