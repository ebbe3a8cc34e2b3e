/*
 * Wraps a single CapabilityFeaturesFlagsImpl in Suppliers.ofInstance, so every get() on a holder
 * returns that same object, typed as CapabilityFeaturesFlags.
 */
package googledata.experiments.mobile.gmscore.auth_account.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.CapabilityFeaturesFlags;
import unnamed.CapabilityFeaturesFlagsImpl;

public final class CapabilityFeatures implements Supplier {
    /**
     * Created when the class loads; the public constructor still allows separate holders, each
     * with its own flags object.
     */
    public static final CapabilityFeatures INSTANCE = new CapabilityFeatures();
    public final Supplier supplier;

    public CapabilityFeatures() {
        CapabilityFeaturesFlagsImpl feature = new CapabilityFeaturesFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return (CapabilityFeaturesFlags) this.supplier.get();
    }
}
