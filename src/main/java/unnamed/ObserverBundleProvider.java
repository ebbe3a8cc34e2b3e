/*
 * Builds a new ObserverBundle on each get() from the listener set, a PlaybackRequestFactory taken
 * from a delegating holder, and the PairLruCache.
 */
package unnamed;

import java.util.Set;

public final class ObserverBundleProvider implements Provider2 {
    private final InjectProvider listenersProvider;
    private final InjectProvider loggerHolder;
    private final ScopedProvider pairCacheProvider;
    private final ScopedProvider clockProvider;

    public ObserverBundleProvider(InjectProvider listenersProvider, InjectProvider loggerHolder, ScopedProvider pairCacheProvider, ScopedProvider clockProvider) {
        this.listenersProvider = listenersProvider;
        this.loggerHolder = loggerHolder;
        this.pairCacheProvider = pairCacheProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The set comes from a direct cast, so listenersProvider must be a SetProvider or get()
        // throws ClassCastException.
        final Set listeners = ((SetProvider) this.listenersProvider).get();
        // loggerHolder must be a DelegatingProvider with its delegate already assigned; otherwise
        // get() throws IllegalStateException before the factory, cache or clock is resolved.
        InjectProvider loggerSource = ((DelegatingProvider) loggerHolder).delegate;
        if (loggerSource == null) {
            throw new IllegalStateException();
        }
        final PlaybackRequestFactory playbackRequestFactory = (PlaybackRequestFactory) loggerSource.get();
        final PairLruCache pairLruCache = (PairLruCache) pairCacheProvider.get();
        final TimeSource clock = (TimeSource) clockProvider.get();
        return new ObserverBundle(listeners, playbackRequestFactory, pairLruCache);
    }
}
