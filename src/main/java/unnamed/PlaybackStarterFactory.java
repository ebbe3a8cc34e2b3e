/*
 * Builds a PlaybackStarter from an executor, an offline context, a source holder and the listener
 * provider. The executor and network-state dependencies sit behind DelegatingProvider wrappers,
 * and when either delegate is unset, get() throws IllegalStateException. Every call creates a new
 * starter.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PlaybackStarterFactory implements Provider2 {
    private final InjectProvider holderProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider sourceProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider resolverProvider;
    private final InjectProvider listenerProvider;

    public PlaybackStarterFactory(InjectProvider holderProvider, InjectProvider executorProvider, InjectProvider schedulerProvider, InjectProvider sourceProvider, InjectProvider clientProvider, InjectProvider clockProvider, InjectProvider resolverProvider, InjectProvider listenerProvider) {
        this.holderProvider = holderProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.sourceProvider = sourceProvider;
        this.clientProvider = clientProvider;
        this.clockProvider = clockProvider;
        this.resolverProvider = resolverProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final PlaybackStarter get() {
        // The holder provider must be a bufy, and its field is read directly rather than through
        // get().
        bufw appContext = ((bufy) holderProvider).a;
        InjectProvider executorDelegate = ((DelegatingProvider) executorProvider).delegate;
        if (executorDelegate != null) {
            Executor executor = (Executor) executorDelegate.get();
            WatchNextLoader watchNextLoader = (WatchNextLoader) schedulerProvider.get();
            OfflineContext offlineContext = (OfflineContext) sourceProvider.get();
            // The network-state delegate is checked only after the executor, scheduler and offline
            // context have been obtained, so those providers have already run when this check
            // fails.
            InjectProvider clientDelegate = ((DelegatingProvider) clientProvider).delegate;
            if (clientDelegate != null) {
                NetworkState networkState = (NetworkState) clientDelegate.get();
                SourceHolder2 sourceHolder2 = (SourceHolder2) clockProvider.get();
                EmptyIndexed emptyIndexed = (EmptyIndexed) resolverProvider.get();
                // The listener provider is passed as is, not resolved here, and becomes the
                // starter's sourceProvider.
                InjectProvider listener = listenerProvider;
                return new PlaybackStarter(executor, offlineContext, sourceHolder2, listener);
            }
        }
        throw new IllegalStateException();
    }
}
