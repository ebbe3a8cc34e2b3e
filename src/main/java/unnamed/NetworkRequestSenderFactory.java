/*
 * Builds a RequestScheduler from two HttpPingSenders, a TimeSource and a TaskRunner. The first
 * sender comes from the delegate of a DelegatingProvider, so that delegate must be set before
 * get() is called.
 */
package unnamed;

public final class NetworkRequestSenderFactory implements Provider2 {
    private final InjectProvider delegatingProvider;
    private final InjectProvider pingSenderProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider executorProvider;

    public NetworkRequestSenderFactory(InjectProvider delegatingProvider, InjectProvider pingSenderProvider, InjectProvider clockProvider, InjectProvider executorProvider) {
        this.delegatingProvider = delegatingProvider;
        this.pingSenderProvider = pingSenderProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // delegatingProvider must actually be a DelegatingProvider. A null delegate throws
        // IllegalStateException before any other provider is asked for a value.
        InjectProvider dependency = ((DelegatingProvider) this.delegatingProvider).delegate;
        if (dependency == null) {
            throw new IllegalStateException();
        }
        HttpPingSender sender = (HttpPingSender) dependency.get();
        HttpPingSender pingSender = (HttpPingSender) this.pingSenderProvider.get();
        TimeSource clock = (TimeSource) this.clockProvider.get();
        TaskRunner executor = (TaskRunner) this.executorProvider.get();
        // Argument order matters: the delegate's sender goes first and pingSenderProvider's sender
        // second.
        return new RequestScheduler(sender, pingSender, clock, executor);
    }
}
