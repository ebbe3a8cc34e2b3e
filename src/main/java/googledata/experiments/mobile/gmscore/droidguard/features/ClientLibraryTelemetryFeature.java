/*
 * Gives out a ClientLibraryTelemetryFeatureFlags object: construction makes one
 * ClientLibraryTelemetryFeatureFlagsImpl, Suppliers.ofInstance pins it, and get() returns that
 * instance each time.
 */
package googledata.experiments.mobile.gmscore.droidguard.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ClientLibraryTelemetryFeatureFlags;
import unnamed.ClientLibraryTelemetryFeatureFlagsImpl;

public final class ClientLibraryTelemetryFeature implements Supplier {
    /**
     * Built eagerly at class load, so reading INSTANCE never waits on flag creation later.
     */
    public static final ClientLibraryTelemetryFeature INSTANCE = new ClientLibraryTelemetryFeature();
    public final Supplier supplier;

    public ClientLibraryTelemetryFeature() {
        ClientLibraryTelemetryFeatureFlagsImpl feature = new ClientLibraryTelemetryFeatureFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return (ClientLibraryTelemetryFeatureFlags) this.supplier.get();
    }
}
