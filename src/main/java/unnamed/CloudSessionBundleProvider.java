/*
 * Builds a new CloudSessionBundle on every get call. Each injected provider is wrapped with
 * ScopedProvider.lazy rather than called directly, and that is how the bundle receives its Lazy
 * fields.
 */
package unnamed;

import dagger.Lazy;

public final class CloudSessionBundleProvider implements Provider2 {
    private final InjectProvider managerSource;
    private final InjectProvider playerSource;
    private final InjectProvider cloudSource;
    private final Lazy observerSource;
    private final Lazy flagsSource;
    private final InjectProvider listenerSource;
    private final InjectProvider stateSource;
    private final InjectProvider queueSource;

    public CloudSessionBundleProvider(InjectProvider managerSource, InjectProvider playerSource, InjectProvider cloudSource, Lazy observerSource, Lazy flagsSource, InjectProvider listenerSource, InjectProvider stateSource, InjectProvider queueSource) {
        this.managerSource = managerSource;
        this.playerSource = playerSource;
        this.cloudSource = cloudSource;
        this.observerSource = observerSource;
        this.flagsSource = flagsSource;
        this.listenerSource = listenerSource;
        this.stateSource = stateSource;
        this.queueSource = queueSource;
    }

    @Override
    public final CloudSessionBundle get() {
        Lazy managerProvider = ScopedProvider.lazy(this.managerSource);
        Lazy playerProvider = ScopedProvider.lazy(this.playerSource);
        Lazy cloudProvider = ScopedProvider.lazy(this.cloudSource);
        ObserverFactory observerFactory = (ObserverFactory) this.observerSource.get();
        // Unlike the other dependencies, the flags holder is fetched right away, so its source is
        // resolved whenever a bundle is built.
        FlagsHolder observer = (FlagsHolder) this.flagsSource.get();
        Lazy listenerProvider = ScopedProvider.lazy(this.listenerSource);
        Lazy stateProvider = ScopedProvider.lazy(this.stateSource);
        Lazy queueProvider = ScopedProvider.lazy(this.queueSource);
        return new CloudSessionBundle(managerProvider, playerProvider, cloudProvider, observer, listenerProvider, stateProvider, queueProvider);
    }
}
