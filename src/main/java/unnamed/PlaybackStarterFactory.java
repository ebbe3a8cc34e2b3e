package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a new PlaybackStarter on every get(). Each delegate holder it reads must already have its
 * delegate set.
 */
public final class PlaybackStarterFactory implements Provider2 {
    private final ProviderHandle holderProvider;
    private final ProviderHandle executorProvider;
    private final ProviderHandle schedulerProvider;
    private final ProviderHandle sourceProvider;
    private final ProviderHandle clientProvider;
    private final ProviderHandle clockProvider;
    private final ProviderHandle resolverProvider;
    private final ProviderHandle listenerProvider;

    public PlaybackStarterFactory(ProviderHandle holderProvider, ProviderHandle executorProvider, ProviderHandle schedulerProvider, ProviderHandle sourceProvider, ProviderHandle clientProvider, ProviderHandle clockProvider, ProviderHandle resolverProvider, ProviderHandle listenerProvider) {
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
        // holderProvider and executorProvider must be the concrete holder types. Any other type
        // fails with ClassCastException.
        AppContext appContext = ((AppContextHolder) holderProvider).appContext;
        ProviderHandle executorDelegate = ((DelegateHolder) executorProvider).delegate;
        // An unset executor delegate or client delegate means the graph is not wired yet. Either
        // one falls through to the IllegalStateException below.
        if (executorDelegate != null) {
            Executor executor = (Executor) executorDelegate.get();
            WatchNextLoader watchNextLoader = (WatchNextLoader) schedulerProvider.get();
            OfflineContext offlineContext = (OfflineContext) sourceProvider.get();
            ProviderHandle clientDelegate = ((DelegateHolder) clientProvider).delegate;
            if (clientDelegate != null) {
                NetworkState networkState = (NetworkState) clientDelegate.get();
                SourceHolder2 sourceHolder2 = (SourceHolder2) clockProvider.get();
                EmptyIndexed emptyIndexed = (EmptyIndexed) resolverProvider.get();
                ProviderHandle listener = listenerProvider;
                // listenerProvider is passed unresolved, and PlaybackStarter keeps it as
                // sourceProvider.
                return new PlaybackStarter(executor, offlineContext, sourceHolder2, listener);
            }
        }
        throw new IllegalStateException();
    }
}
