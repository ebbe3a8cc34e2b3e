/*
 * Builds a new CacheDependencies on each get() from seven injected providers. The supplier,
 * environment, services and segment map store providers must be DelegatingProviders, and each is
 * read through its delegate. The key, config and event reporter providers are called directly. If
 * any delegate is still null, get() throws instead of building.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.security.Key;

public final class CacheDependenciesProvider implements Provider2 {
    private final InjectProvider supplierProvider;
    private final InjectProvider keyProvider;
    private final InjectProvider environmentProvider;
    private final InjectProvider configProvider;
    private final InjectProvider servicesProvider;
    private final InjectProvider segmentMapStoreProvider;
    private final InjectProvider eventReporterProvider;

    public CacheDependenciesProvider(InjectProvider supplierProvider, InjectProvider keyProvider, InjectProvider environmentProvider, InjectProvider configProvider, InjectProvider servicesProvider, InjectProvider segmentMapStoreProvider, InjectProvider eventReporterProvider) {
        this.supplierProvider = supplierProvider;
        this.keyProvider = keyProvider;
        this.environmentProvider = environmentProvider;
        this.configProvider = configProvider;
        this.servicesProvider = servicesProvider;
        this.segmentMapStoreProvider = segmentMapStoreProvider;
        this.eventReporterProvider = eventReporterProvider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the supplier provider is not a DelegatingProvider.
        // A null delegate means no provider has been attached yet, so the nesting falls through to
        // the throw below.
        InjectProvider delegate = ((DelegatingProvider) this.supplierProvider).delegate;
        if (delegate != null) {
            Supplier supplier = (Supplier) delegate.get();
            // Delegates are checked one by one as values are fetched. A null delegate found later
            // still leaves earlier providers, such as this key provider, already called.
            Key key = (Key) this.keyProvider.get();
            delegate = ((DelegatingProvider) this.environmentProvider).delegate;
            if (delegate != null) {
                CacheEnvironment environment = (CacheEnvironment) delegate.get();
                PlayerStreamingConfig config = (PlayerStreamingConfig) this.configProvider.get();
                delegate = ((DelegatingProvider) this.servicesProvider).delegate;
                if (delegate != null) {
                    CacheServices services = (CacheServices) delegate.get();
                    delegate = ((DelegatingProvider) this.segmentMapStoreProvider).delegate;
                    if (delegate != null) {
                        SegmentMapStore segmentMapStore = (SegmentMapStore) delegate.get();
                        CacheEventReporter eventReporter = (CacheEventReporter) this.eventReporterProvider.get();
                        return new CacheDependencies(supplier, key, environment, config, services, segmentMapStore, eventReporter);
                    }
                }
            }
        }
        // Reached only when one of the four delegates is null; no partial CacheDependencies is
        // returned.
        throw new IllegalStateException();
    }
}
