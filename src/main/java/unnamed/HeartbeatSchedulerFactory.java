/*
 * Provider that builds a new HeartbeatScheduler on each get() call. The clock and executor come
 * from DelegatingProvider instances whose delegates must be set first; if either is null, get()
 * throws IllegalStateException. requestProvider supplies the EmptyFlagList that gives the
 * interval. loggerProvider supplies the TimeSource.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class HeartbeatSchedulerFactory implements Provider2 {
    private final InjectProvider senderProvider;
    private final InjectProvider requestProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider loggerProvider;

    public HeartbeatSchedulerFactory(InjectProvider senderProvider, InjectProvider requestProvider, InjectProvider executorProvider, InjectProvider loggerProvider) {
        this.senderProvider = senderProvider;
        this.requestProvider = requestProvider;
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider senderDelegate = ((DelegatingProvider) this.senderProvider).delegate;
        if (senderDelegate != null) {
            // The clock is resolved before the executor delegate is checked, so it is created even
            // on a call that then throws.
            MdxClock mdxClock = (MdxClock) senderDelegate.get();
            EmptyFlagList configProvider2 = (EmptyFlagList) this.requestProvider.get();
            InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
            if (executorDelegate != null) {
                // The executor delegate result is cast to ListeningScheduledExecutorService; any
                // other type fails here with ClassCastException.
                return new HeartbeatScheduler(mdxClock, configProvider2, (ListeningScheduledExecutorService) executorDelegate.get(), (TimeSource) this.loggerProvider.get());
            }
        }
        // Reached when the sender or executor delegate is still unset.
        throw new IllegalStateException();
    }
}
