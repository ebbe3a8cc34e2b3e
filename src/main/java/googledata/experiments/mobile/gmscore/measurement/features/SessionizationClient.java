/*
 * Provides a single SessionizationClientFlagsImpl through the Supplier interface. The constructor
 * creates and wraps the object, and get() returns it cast to SessionizationClientFlags.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.SessionizationClientFlags;
import unnamed.SessionizationClientFlagsImpl;

public final class SessionizationClient implements Supplier {
    /**
     * Created when the class initializes, so the first access already finds the flags object
     * built.
     */
    public static final SessionizationClient INSTANCE = new SessionizationClient();
    public final Supplier instanceSupplier;

    public SessionizationClient() {
        SessionizationClientFlagsImpl flags = new SessionizationClientFlagsImpl();
        this.instanceSupplier = Suppliers.ofInstance(flags);
    }

    @Override
    public final Object get() {
        return (SessionizationClientFlags) this.instanceSupplier.get();
    }
}
