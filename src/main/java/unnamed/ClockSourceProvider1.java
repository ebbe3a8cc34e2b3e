/*
 * Looks up a FlagBuffer through the client provider's delegate and passes it to
 * ChannelSelector.selectByFlag together with the fixed flag and dagger Lazy wrappers around the
 * cache and executor providers, returning the selected StreamChannel as is.
 */
package unnamed;

import dagger.Lazy;

/**
 * Supplies the StreamChannel that ChannelSelector.selectByFlag picks for flag 1073829872.
 * ClockSourceProvider2 to 5 differ only in this constant.
 */
public final class ClockSourceProvider1 implements Provider2 {

    /**
     * Must be a DelegatingProvider; its delegate yields the FlagBuffer.
     */
    private final InjectProvider clientProvider;

    private final InjectProvider cacheProvider;

    private final InjectProvider executorProvider;

    public ClockSourceProvider1(InjectProvider clientProvider, InjectProvider cacheProvider, InjectProvider executorProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate;
        // Checked on every call, so get() throws IllegalStateException until the delegate is
        // bound.
        if ((delegate = ((DelegatingProvider) this.clientProvider).delegate) == null) {
            throw new IllegalStateException();
        } else {
            FlagBuffer buffer = (FlagBuffer) delegate.get();
            Lazy cache = ScopedProvider.lazy(this.cacheProvider);
            Lazy executor = ScopedProvider.lazy(this.executorProvider);
            StreamChannel clockSource = ChannelSelector.selectByFlag(buffer, 1073829872, cache, executor);
            return clockSource;
        }
    }
}
