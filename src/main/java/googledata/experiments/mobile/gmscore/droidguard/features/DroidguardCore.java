/*
 * Hands out one cached DroidguardCoreFlagsImpl through a Guava Supplier. The static initializer
 * builds the shared instance, and get returns whatever the wrapped supplier first produced, cast
 * to DroidguardCoreFlags.
 */
package googledata.experiments.mobile.gmscore.droidguard.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.DroidguardCoreFlags;
import unnamed.DroidguardCoreFlagsImpl;

public final class DroidguardCore implements Supplier {
    public static DroidguardCore instance;
    public final Supplier delegate;

    static {
        DroidguardCoreFlagsImpl droidguard = new DroidguardCoreFlagsImpl();
        instance = new DroidguardCore(Suppliers.ofInstance(droidguard));
    }

    public DroidguardCore() {
        DroidguardCoreFlagsImpl droidguard = new DroidguardCoreFlagsImpl();
        Supplier supplier = Suppliers.ofInstance(droidguard);
        // Memoizing means the wrapped supplier is asked only once, and every later get call
        // returns that first result.
        this.delegate = Suppliers.memoize(supplier);
    }

    @Override
    public final Object get() {
        return (DroidguardCoreFlags) this.delegate.get();
    }

    public DroidguardCore(Supplier supplier) {
        this.delegate = Suppliers.memoize(supplier);
    }
}
