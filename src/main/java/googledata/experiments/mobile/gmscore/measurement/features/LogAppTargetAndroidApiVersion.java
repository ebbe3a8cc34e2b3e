/*
 * Supplies a LogAppTargetAndroidApiVersionFlags object through the Supplier interface; the wrapped
 * supplier is memoized, so the first value it returns is kept and handed back by every later get
 * call.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.LogAppTargetAndroidApiVersionFlags;
import unnamed.LogAppTargetAndroidApiVersionFlagsImpl;

public final class LogAppTargetAndroidApiVersion implements Supplier {
    public static final LogAppTargetAndroidApiVersion INSTANCE;

    static {
        // Goes through the delegate constructor, so INSTANCE gets the same Suppliers.memoize
        // treatment as instances made with the no-argument constructor.
        INSTANCE = new LogAppTargetAndroidApiVersion(Suppliers.ofInstance(new LogAppTargetAndroidApiVersionFlagsImpl()));
    }

    public final Supplier supplier;

    /**
     * Builds a fresh LogAppTargetAndroidApiVersionFlagsImpl per instance, so two instances made
     * this way never hand out the same flags object.
     */
    public LogAppTargetAndroidApiVersion() {
        this.supplier = Suppliers.memoize(Suppliers.ofInstance(new LogAppTargetAndroidApiVersionFlagsImpl()));
    }

    @Override
    public final Object get() {
        // The cast holds only if the supplier yields a LogAppTargetAndroidApiVersionFlags; any
        // other type makes this throw ClassCastException.
        return (LogAppTargetAndroidApiVersionFlags) this.supplier.get();
    }

    public LogAppTargetAndroidApiVersion(Supplier delegate) {
        this.supplier = Suppliers.memoize(delegate);
    }

}
