/*
 * Holds a memoized supplier of the streamz instance, created on the first get and shared
 * afterwards; subclasses decide how tasks run.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public abstract class StreamzBase {
    public StreamzBase(final Supplier streamzSupplier) {
        this.streamzSupplier = Suppliers.memoize(streamzSupplier);
    }

    public final Supplier streamzSupplier;

    public abstract void execute(final Runnable runnable);
}
