/*
 * Provides fallback-response flags through a Guava Supplier. The static instance wraps one
 * FallbackResponseFlagsImpl, and get yields the memoized result of the wrapped supplier, cast to
 * FallbackResponseFlags.
 */
package googledata.experiments.mobile.gmscore.droidguard.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.FallbackResponseFlags;
import unnamed.FallbackResponseFlagsImpl;

public final class FallbackResponseFeature implements Supplier {
    public static FallbackResponseFeature instance;
    public final Supplier delegate;

    static {
        FallbackResponseFlagsImpl fallback = new FallbackResponseFlagsImpl();
        instance = new FallbackResponseFeature(Suppliers.ofInstance(fallback));
    }

    public FallbackResponseFeature() {
        FallbackResponseFlagsImpl fallback = new FallbackResponseFlagsImpl();
        Supplier supplier = Suppliers.ofInstance(fallback);
        this.delegate = Suppliers.memoize(supplier);
    }

    @Override
    public final Object get() {
        // If a supplier given to the one-argument constructor returns some other type, this cast
        // throws ClassCastException when get is called.
        return (FallbackResponseFlags) this.delegate.get();
    }

    public FallbackResponseFeature(Supplier supplier) {
        this.delegate = Suppliers.memoize(supplier);
    }
}
