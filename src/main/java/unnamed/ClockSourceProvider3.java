/*
 * Resolves a FlagBuffer via the delegate of clientProvider, then asks ChannelSelector.selectByFlag
 * for the StreamChannel matching this class's flag, giving it the cache and executor providers
 * wrapped as dagger Lazy handles; nothing is kept between calls.
 */
package unnamed;

import dagger.Lazy;

/**
 * Same as ClockSourceProvider1, but passes flag 1073829874 to ChannelSelector.selectByFlag.
 */
public final class ClockSourceProvider3 implements Provider2 {

    private final InjectProvider clientProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider executorProvider;

    public ClockSourceProvider3(InjectProvider clientProvider, InjectProvider cacheProvider, InjectProvider executorProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate;
        // The delegate is read on each call; if it has not been bound yet, get() fails with
        // IllegalStateException.
        if ((delegate = ((DelegatingProvider) this.clientProvider).delegate) == null) {
            throw new IllegalStateException();
        }

        FlagBuffer buffer = (FlagBuffer) delegate.get();
        Lazy cache = ScopedProvider.lazy(this.cacheProvider);
        Lazy executor = ScopedProvider.lazy(this.executorProvider);
        StreamChannel clockSource = ChannelSelector.selectByFlag(
                buffer,
                1073829874,
                cache,
                executor
        );
        return clockSource;
    }
}
