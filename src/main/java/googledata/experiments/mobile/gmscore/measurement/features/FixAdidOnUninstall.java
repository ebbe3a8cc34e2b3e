/*
 * Supplies FixAdidOnUninstallFlags through a memoized delegate. The first get() call asks the
 * delegate, and every later call returns that same cached result. The no-argument constructor and
 * DEFAULT_INSTANCE both wrap one fixed FixAdidOnUninstallFlagsImpl.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FixAdidOnUninstallFlags;
import unnamed.FixAdidOnUninstallFlagsImpl;

public final class FixAdidOnUninstall implements Supplier {
    public static final FixAdidOnUninstall DEFAULT_INSTANCE = new FixAdidOnUninstall(Suppliers.ofInstance(new FixAdidOnUninstallFlagsImpl()));
    public final Supplier delegate;

    public FixAdidOnUninstall() {
        this(Suppliers.ofInstance(new FixAdidOnUninstallFlagsImpl()));
    }

    public FixAdidOnUninstall(Supplier delegate) {
        // Suppliers.memoize caches the first value the delegate returns. A delegate that gives
        // different results later is therefore never consulted again.
        this.delegate = Suppliers.memoize(delegate);
    }

    @Override
    public final Object get() {
        // The cast requires the delegate to produce a FixAdidOnUninstallFlags; any other type
        // throws ClassCastException here.
        return (FixAdidOnUninstallFlags) this.delegate.get();
    }
}
