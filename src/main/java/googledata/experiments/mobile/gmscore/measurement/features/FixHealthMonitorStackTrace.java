/*
 * Supplies one FixHealthMonitorStackTraceFlags object: the constructor creates a
 * FixHealthMonitorStackTraceFlagsImpl, and Suppliers.ofInstance returns it unchanged on every
 * get(), so callers of one holder share it.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FixHealthMonitorStackTraceFlags;
import unnamed.FixHealthMonitorStackTraceFlagsImpl;

public final class FixHealthMonitorStackTrace implements Supplier {
    /**
     * Created when the class loads.
     */
    public static final FixHealthMonitorStackTrace INSTANCE = new FixHealthMonitorStackTrace();
    public final Supplier supplier;

    public FixHealthMonitorStackTrace() {
        FixHealthMonitorStackTraceFlagsImpl feature = new FixHealthMonitorStackTraceFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override
    public final Object get() {
        return (FixHealthMonitorStackTraceFlags) this.supplier.get();
    }
}
