/*
 * Wraps one DmaConsentFlagsImpl with Suppliers.ofInstance so that get() keeps returning the same
 * object, cast to DmaConsentFlags.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.DmaConsentFlags;
import unnamed.DmaConsentFlagsImpl;

public final class DmaConsent implements Supplier {
    public static final DmaConsent INSTANCE = new DmaConsent();
    public final Supplier supplier;

    public DmaConsent() {
        DmaConsentFlagsImpl feature = new DmaConsentFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return (DmaConsentFlags) this.supplier.get();
    }
}
