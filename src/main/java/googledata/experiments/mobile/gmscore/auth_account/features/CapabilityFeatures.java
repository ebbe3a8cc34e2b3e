package googledata.experiments.mobile.gmscore.auth_account.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.CapabilityFeaturesFlags;
import unnamed.CapabilityFeaturesFlagsImpl;

/**
 * One flags object is built per instance and returned by get(); INSTANCE is the shared one.
 */
public final class CapabilityFeatures implements Supplier {
    public static final CapabilityFeatures INSTANCE = new CapabilityFeatures();
    public final Supplier supplier;

    public CapabilityFeatures() {
        CapabilityFeaturesFlagsImpl feature = new CapabilityFeaturesFlagsImpl();
        this.supplier = new Suppliers$SupplierOfInstance(feature);
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // This reads the field directly, so supplier must stay a SupplierOfInstance.
        return (CapabilityFeaturesFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }
}
