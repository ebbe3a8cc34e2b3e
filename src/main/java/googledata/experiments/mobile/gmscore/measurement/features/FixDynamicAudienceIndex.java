/*
 * Hands out a single flags object through a Guava Supplier, with a shared static instance built on
 * a fixed FixDynamicAudienceIndexFlagsImpl.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FixDynamicAudienceIndexFlags;
import unnamed.FixDynamicAudienceIndexFlagsImpl;

public final class FixDynamicAudienceIndex implements Supplier {
    public final Supplier supplier;
    public static FixDynamicAudienceIndex INSTANCE;
    static {
    INSTANCE = new FixDynamicAudienceIndex(
            Suppliers.ofInstance(new FixDynamicAudienceIndexFlagsImpl()));
    }
    @Override
    public final Object get() {
        // The cast throws ClassCastException if the supplied value isn't a
        // FixDynamicAudienceIndexFlags.
        return (FixDynamicAudienceIndexFlags) supplier.get();
    }
    public FixDynamicAudienceIndex(Supplier supplier) {
        // The given supplier is wrapped before it is stored
        this.supplier = Suppliers.memoize(supplier);
    }
    public FixDynamicAudienceIndex() {
        this(Suppliers.ofInstance(new FixDynamicAudienceIndexFlagsImpl()));
    }
}
