/*
 * Builds a HandoffComponents from six injected providers on each get(). Two of them, commandSource
 * and networkSource, are reached through the delegate of a DelegatingProvider, so both must be
 * DelegatingProvider instances whose delegate is set by the time get() runs. The other four are
 * called directly. The values go to the HandoffComponents constructor in the order session
 * manager, time source, MDX clock, network status, route manager, store.
 */
package unnamed;

/**
 * Each get() builds a new HandoffComponents. The field names do not match what the providers
 * yield: settings gives the TimeSource, and algorithms gives the MediaRouteManager.
 */
public final class HandoffComponentsProvider implements Provider2 {
    private final InjectProvider commandSource;
    private final InjectProvider settings;
    private final InjectProvider clock;
    private final InjectProvider networkSource;
    private final InjectProvider algorithms;
    private final InjectProvider storage;

    public HandoffComponentsProvider(InjectProvider commandSource, InjectProvider settings, InjectProvider clock, InjectProvider networkSource, InjectProvider algorithms, InjectProvider storage) {
        this.commandSource = commandSource;
        this.settings = settings;
        this.clock = clock;
        this.networkSource = networkSource;
        this.algorithms = algorithms;
        this.storage = storage;
    }

    @Override
    public final Object get() {
        InjectProvider bugu = ((DelegatingProvider) this.commandSource).delegate;
        // Delegates are read on every call rather than captured in the constructor, so a delegate
        // set after this provider was made is still picked up.
        if (bugu != null) {
            MdxSessionManager sessionManager = (MdxSessionManager) bugu.get();
            TimeSource systemClock = (TimeSource) this.settings.get();
            MdxClock mdxClock = (MdxClock) this.clock.get();
            InjectProvider bugu2 = ((DelegatingProvider) this.networkSource).delegate;
            // This second check runs after settings and clock have already been asked for values,
            // so a missing network delegate throws IllegalStateException only after those two
            // calls.
            if (bugu2 != null) {
                NetworkStatus networkStatus = (NetworkStatus) bugu2.get();
                MediaRouteManager routeManager = (MediaRouteManager) this.algorithms.get();
                HandoffStore store = (HandoffStore) this.storage.get();
                HandoffComponents handoffComponents = new HandoffComponents(sessionManager, systemClock, mdxClock, networkStatus, routeManager, store);
                return handoffComponents;
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }
}
