/*
 * Supplies the ListenableFuture given at construction on every get call, and never waits on or
 * completes it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Supplier;

public final class ConstantFutureSupplier implements Supplier {
    public final ListenableFuture future;

    public ConstantFutureSupplier(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return this.future;
    }
}
