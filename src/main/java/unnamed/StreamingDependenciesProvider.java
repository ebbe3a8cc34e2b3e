/*
 * Provider that builds a new StreamingDependencies on every get from two injected providers. The
 * flags provider must be a DelegatingProvider whose delegate yields the NetworkMonitor, and the
 * config provider must be a StreamingConfigProvider; other types fail with ClassCastException.
 */
package unnamed;

public final class StreamingDependenciesProvider implements Provider2 {
    public final InjectProvider flagsProvider;
    public final InjectProvider configProvider;

    public StreamingDependenciesProvider(InjectProvider flagsProvider, InjectProvider configProvider) {
        this.flagsProvider = flagsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.flagsProvider).delegate;
        // The delegate has to be set before the first lookup.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        NetworkMonitor playerFlags = (NetworkMonitor) delegate.get();
        StreamingConfig streamingConfig = ((StreamingConfigProvider) this.configProvider).get();
        return new StreamingDependencies(playerFlags, streamingConfig);
    }
}
