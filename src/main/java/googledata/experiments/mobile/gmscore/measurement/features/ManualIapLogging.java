/*
 * Supplies a ManualIapLoggingFlags object from a Guava supplier that returns the object it was
 * given on every call. One shared copy lives in INSTANCE.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ManualIapLoggingFlags;
import unnamed.ManualIapLoggingFlagsImpl;

public final class ManualIapLogging implements Supplier {
    public static final ManualIapLogging INSTANCE = new ManualIapLogging();
    public final Supplier instanceSupplier;

    public ManualIapLogging() {
        ManualIapLoggingFlagsImpl flags = new ManualIapLoggingFlagsImpl();
        this.instanceSupplier = Suppliers.ofInstance(flags);
    }

    /**
     * Returns the same object on every call; the cast only narrows its type.
     */
    @Override
    public final Object get() {
        return (ManualIapLoggingFlags) this.instanceSupplier.get();
    }
}
