/*
 * Provides a FixAdIdConsentFlags object via Supplier: one FixAdIdConsentFlagsImpl is built per
 * holder and pinned by Suppliers.ofInstance, so get() returns it every time.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FixAdIdConsentFlags;
import unnamed.FixAdIdConsentFlagsImpl;

public final class FixAdIdConsent implements Supplier {
    public static final FixAdIdConsent INSTANCE = new FixAdIdConsent();
    public final Supplier supplier;

    public FixAdIdConsent() {
        FixAdIdConsentFlagsImpl feature = new FixAdIdConsentFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return (FixAdIdConsentFlags) this.supplier.get();
    }
}
