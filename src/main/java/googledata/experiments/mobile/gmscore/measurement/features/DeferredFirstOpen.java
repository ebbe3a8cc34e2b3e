/*
 * Returns one DeferredFirstOpenFlags object through Guava's Supplier: a DeferredFirstOpenFlagsImpl
 * made in the constructor is wrapped by Suppliers.ofInstance, so get() always yields that
 * instance.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.DeferredFirstOpenFlags;
import unnamed.DeferredFirstOpenFlagsImpl;

public final class DeferredFirstOpen implements Supplier {
    public static final DeferredFirstOpen INSTANCE = new DeferredFirstOpen();
    public final Supplier supplier;

    public DeferredFirstOpen() {
        DeferredFirstOpenFlagsImpl feature = new DeferredFirstOpenFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return (DeferredFirstOpenFlags) this.supplier.get();
    }
}
