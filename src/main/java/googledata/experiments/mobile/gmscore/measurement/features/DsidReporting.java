package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.DsidReportingFlags;
import unnamed.DsidReportingFlagsImpl;

public final class DsidReporting implements Supplier {
    public static final DsidReporting INSTANCE = new DsidReporting();
    public final Supplier instanceSupplier;

    public DsidReporting() {
        DsidReportingFlagsImpl flags = new DsidReportingFlagsImpl();
        this.instanceSupplier = new Suppliers$SupplierOfInstance(flags);
    }

    @Override
    public final Object get() {
        // Reads the wrapped flags directly; the cast holds only because the constructor always
        // stores a SupplierOfInstance.
        return (DsidReportingFlags) ((Suppliers$SupplierOfInstance) this.instanceSupplier).instance;
    }
}
