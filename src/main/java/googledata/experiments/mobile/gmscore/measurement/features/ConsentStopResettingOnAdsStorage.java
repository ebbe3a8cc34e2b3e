/*
 * Holds one ConsentStopResettingOnAdsStorageFlagsImpl behind Suppliers.ofInstance; get() returns
 * it as ConsentStopResettingOnAdsStorageFlags, and readFlags fetches the same object through the
 * same supplier.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ConsentStopResettingOnAdsStorageFlags;
import unnamed.ConsentStopResettingOnAdsStorageFlagsImpl;

public final class ConsentStopResettingOnAdsStorage implements Supplier {
    public static final ConsentStopResettingOnAdsStorage INSTANCE = new ConsentStopResettingOnAdsStorage();
    public final Supplier supplier;

    public ConsentStopResettingOnAdsStorage() {
        ConsentStopResettingOnAdsStorageFlagsImpl feature = new ConsentStopResettingOnAdsStorageFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    // Reads the flags without using them.
    public final void readFlags() {
        // The value stays in a local and is dropped, so the method returns nothing; the cast still
        // throws ClassCastException at run time if the stored object is not a
        // ConsentStopResettingOnAdsStorageFlags.
        ConsentStopResettingOnAdsStorageFlags flags = (ConsentStopResettingOnAdsStorageFlags) this.supplier.get();
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return (ConsentStopResettingOnAdsStorageFlags) this.supplier.get();
    }
}
