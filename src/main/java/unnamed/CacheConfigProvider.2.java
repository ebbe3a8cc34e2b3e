package unnamed;

import com.google.common.base.Supplier;

import java.security.Key;

/**
 * Builds a fresh CacheConfig on every get() call, fetching the seven inputs in constructor
 * argument order.
 */
public final class CacheConfigProvider implements ProviderFactory {
    private final InstanceProvider supplierProvider;
    private final InstanceProvider keyProvider;
    private final InstanceProvider environmentProvider;
    private final InstanceProvider configProvider;
    private final InstanceProvider servicesProvider;
    private final InstanceProvider segmentMapStoreProvider;
    private final InstanceProvider eventReporterProvider;

    public CacheConfigProvider(InstanceProvider supplierProvider, InstanceProvider keyProvider, InstanceProvider environmentProvider, InstanceProvider configProvider, InstanceProvider servicesProvider, InstanceProvider segmentMapStoreProvider, InstanceProvider eventReporterProvider) {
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
        // The supplier, environment, services and segment map store providers must be
        // DelegatingProvider instances. Otherwise the cast throws ClassCastException. A null
        // delegate stops before any later input is fetched.
        InstanceProvider delegate = ((DelegatingProvider) this.supplierProvider).delegate;
        if (delegate != null) {
            Supplier supplier = (Supplier) delegate.get();
            // The key, config and reporter providers are called directly, with no delegate check.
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
                        return new CacheConfig(supplier, key, environment, config, services, segmentMapStore, eventReporter);
                    }
                }
            }
        }
        // Reached only when one of the four delegates is still null.
        throw new IllegalStateException();
    }
}
