package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.ConsentStopResettingOnAdsStorageFlags;
import unnamed.ConsentStopResettingOnAdsStorageFlagsImpl;

/**
 * Supplies one flags object fixed at construction; INSTANCE is the shared instance.
 */
public final class ConsentStopResettingOnAdsStorage implements Supplier {
    public static final ConsentStopResettingOnAdsStorage INSTANCE = new ConsentStopResettingOnAdsStorage();
    public final Supplier supplier;

    public ConsentStopResettingOnAdsStorage() {
        ConsentStopResettingOnAdsStorageFlagsImpl feature = new ConsentStopResettingOnAdsStorageFlagsImpl();
        this.supplier = new Suppliers$SupplierOfInstance(feature);
    }

    // Reads the flags without using them.
    public final void readFlags() {
        // The cast still runs, so a supplier other than SupplierOfInstance would make this call
        // throw.
        ConsentStopResettingOnAdsStorageFlags flags = (ConsentStopResettingOnAdsStorageFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Returns the same object on each call.
        return (ConsentStopResettingOnAdsStorageFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }
}
