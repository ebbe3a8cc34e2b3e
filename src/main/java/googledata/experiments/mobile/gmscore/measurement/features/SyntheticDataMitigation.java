/*
 * Supplies a SyntheticDataMitigationFlags object through the Supplier interface, memoizing the
 * wrapped supplier so the first value it returns is reused by every later get call.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.SyntheticDataMitigationFlags;
import unnamed.SyntheticDataMitigationFlagsImpl;

public final class SyntheticDataMitigation implements Supplier {
    public static final SyntheticDataMitigation INSTANCE;

    static {
        INSTANCE = new SyntheticDataMitigation(Suppliers.ofInstance(new SyntheticDataMitigationFlagsImpl()));
    }

    public final Supplier supplier;

    public SyntheticDataMitigation() {
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(new SyntheticDataMitigationFlagsImpl()));
    }

    @Override
    public final Object get() {
        return (SyntheticDataMitigationFlags) this.supplier.get();
    }

    /**
     * A caller-provided delegate is wrapped in memoize; only its first returned value is kept, and
     * it must be a SyntheticDataMitigationFlags for get to succeed.
     */
    public SyntheticDataMitigation(Supplier delegate) {
        this.supplier = Suppliers.memoize(delegate);
    }

}
