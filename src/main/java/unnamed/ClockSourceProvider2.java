/*
 * Fetches a FlagBuffer from the delegate behind clientProvider, wraps the cache and executor
 * providers as dagger Lazy handles, and returns whatever StreamChannel
 * ChannelSelector.selectByFlag picks for this class's flag.
 */
package unnamed;

import dagger.Lazy;

/**
 * Same as ClockSourceProvider1, but passes flag 1073829873 to ChannelSelector.selectByFlag.
 */
public final class ClockSourceProvider2 implements Provider2 {

    /**
     * Cast to DelegatingProvider in get(); any other provider type fails with ClassCastException.
     */
    private final InjectProvider clientProvider;

    private final InjectProvider cacheProvider;

    private final InjectProvider executorProvider;

    public ClockSourceProvider2(InjectProvider clientProvider, InjectProvider cacheProvider, InjectProvider executorProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate;
        delegate = ((DelegatingProvider) this.clientProvider).delegate;
        // An unbound delegate makes every get() call throw IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        FlagBuffer buffer = (FlagBuffer) delegate.get();
        Lazy cache = ScopedProvider.lazy(this.cacheProvider);
        Lazy executor = ScopedProvider.lazy(this.executorProvider);
        StreamChannel clockSource = ChannelSelector.selectByFlag(buffer, 1073829873, cache, executor);
        return clockSource;
    }
}
