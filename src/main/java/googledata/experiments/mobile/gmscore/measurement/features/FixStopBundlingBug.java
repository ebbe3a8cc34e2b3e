/*
 * Serves a single FixStopBundlingBugFlagsImpl through the Supplier interface. A shared INSTANCE is
 * created when the class is initialized.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FixStopBundlingBugFlags;
import unnamed.FixStopBundlingBugFlagsImpl;

public final class FixStopBundlingBug implements Supplier {
    public static final FixStopBundlingBug INSTANCE = new FixStopBundlingBug();
    public final Supplier instanceSupplier;

    /**
     * Every construction, INSTANCE included, builds its own flags implementation, so separate
     * instances never share one.
     */
    public FixStopBundlingBug() {
        FixStopBundlingBugFlagsImpl flags = new FixStopBundlingBugFlagsImpl();
        this.instanceSupplier = Suppliers.ofInstance(flags);
    }

    @Override
    public final Object get() {
        return (FixStopBundlingBugFlags) this.instanceSupplier.get();
    }
}
