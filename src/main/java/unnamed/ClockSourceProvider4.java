/*
 * Produces a StreamChannel by reading a FlagBuffer from clientProvider's delegate and passing it,
 * with a fixed flag and Lazy wrappers of the cache and executor providers, to
 * ChannelSelector.selectByFlag; each get() call repeats the whole lookup.
 */
package unnamed;

import dagger.Lazy;

/**
 * Same as ClockSourceProvider1, but passes flag 1073829875 to ChannelSelector.selectByFlag.
 */
public final class ClockSourceProvider4 implements Provider2 {

    /**
     * Expected to be a DelegatingProvider whose delegate supplies the FlagBuffer.
     */
    private final InjectProvider clientProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider executorProvider;

    public ClockSourceProvider4(InjectProvider clientProvider, InjectProvider cacheProvider, InjectProvider executorProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate;
        // Throws IllegalStateException while the delegate is still unset.
        if ((delegate = ((DelegatingProvider) this.clientProvider).delegate) == null) {
            throw new IllegalStateException();
        } else {
            FlagBuffer buffer = (FlagBuffer) delegate.get();
            Lazy cache = ScopedProvider.lazy(this.cacheProvider);
            // New Lazy wrappers are created on every call.
            Lazy lazy = ScopedProvider.lazy(this.executorProvider);
            StreamChannel clockSource;
            clockSource = ChannelSelector.selectByFlag(buffer,
                    1073829875,
                    cache,
                    lazy
                    );
            return clockSource;
        }

    }
}
