/*
 * Supplies a ConsentRegionalDefaultsFlags object: the constructor creates one
 * ConsentRegionalDefaultsFlagsImpl and Suppliers.ofInstance keeps returning it, so all get() calls
 * on a holder share that object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ConsentRegionalDefaultsFlags;
import unnamed.ConsentRegionalDefaultsFlagsImpl;

public final class ConsentRegionalDefaults implements Supplier {
    public static final ConsentRegionalDefaults INSTANCE = new ConsentRegionalDefaults();
    public final Supplier supplier;

    public ConsentRegionalDefaults() {
        ConsentRegionalDefaultsFlagsImpl feature = new ConsentRegionalDefaultsFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // A stored object of the wrong type would throw ClassCastException here.
        return (ConsentRegionalDefaultsFlags) this.supplier.get();
    }
}
