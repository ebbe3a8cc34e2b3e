/*
 * A singleton supplier of scheduler flags: the constructor wraps one SchedulerNoFatalFlagsImpl in
 * a constant supplier, and get returns it typed as SchedulerNoFatalFlags.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.SchedulerNoFatalFlags;
import unnamed.SchedulerNoFatalFlagsImpl;

public final class SchedulerNoFatal implements Supplier {
    public static final SchedulerNoFatal INSTANCE = new SchedulerNoFatal();

    public final Supplier supplier;

    public SchedulerNoFatal() {
        SchedulerNoFatalFlagsImpl flagsImpl = new SchedulerNoFatalFlagsImpl();
        // Suppliers.ofInstance returns the same object on every get, so all callers share one
        // flags instance.
        this.supplier = Suppliers.ofInstance(flagsImpl);
    }

    @Override
    public final Object get() {
        return (SchedulerNoFatalFlags) this.supplier.get();
    }
}
