/*
 * Exposes a DisableNpaForDasherAndUnicornFlags object as a Supplier: the constructor creates one
 * DisableNpaForDasherAndUnicornFlagsImpl, and Suppliers.ofInstance returns that exact object on
 * every get().
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.DisableNpaForDasherAndUnicornFlags;
import unnamed.DisableNpaForDasherAndUnicornFlagsImpl;

public final class DisableNpaForDasherAndUnicorn implements Supplier {
    /**
     * Shared holder made at class load.
     */
    public static final DisableNpaForDasherAndUnicorn INSTANCE = new DisableNpaForDasherAndUnicorn();
    public final Supplier supplier;

    public DisableNpaForDasherAndUnicorn() {
        DisableNpaForDasherAndUnicornFlagsImpl feature = new DisableNpaForDasherAndUnicornFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return (DisableNpaForDasherAndUnicornFlags) this.supplier.get();
    }
}
