package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.SchedulerNoFatalFlags;
import unnamed.SchedulerNoFatalFlagsImpl;

public final class SchedulerNoFatal implements Supplier {
    public static final SchedulerNoFatal INSTANCE = new SchedulerNoFatal();

    public final Supplier supplier;

    public SchedulerNoFatal() {
        SchedulerNoFatalFlagsImpl flagsImpl = new SchedulerNoFatalFlagsImpl();
        this.supplier = new Suppliers$SupplierOfInstance(flagsImpl);
    }

    @Override
    public final Object get() {
        // The cast holds only because the constructor always wraps the supplier as a
        // SupplierOfInstance; every call returns that one flags instance.
        return (SchedulerNoFatalFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }
}
