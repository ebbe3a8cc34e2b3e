/*
 * Exposes one DsidReportingFlagsImpl through the Supplier interface. The constructor wraps a new
 * implementation in a fixed-instance supplier, and get() returns that same object as
 * DsidReportingFlags.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.DsidReportingFlags;
import unnamed.DsidReportingFlagsImpl;

public final class DsidReporting implements Supplier {
    /**
     * Built during class initialization.
     */
    public static final DsidReporting INSTANCE = new DsidReporting();
    public final Supplier instanceSupplier;

    public DsidReporting() {
        DsidReportingFlagsImpl flags = new DsidReportingFlagsImpl();
        this.instanceSupplier = Suppliers.ofInstance(flags);
    }

    @Override
    public final Object get() {
        return (DsidReportingFlags) this.instanceSupplier.get();
    }
}
