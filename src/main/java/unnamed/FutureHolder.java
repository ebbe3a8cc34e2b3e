/*
 * AsyncCallable that returns the future it was built with, unchanged, on every call. This lets an
 * existing future stand where an async task is expected.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureHolder implements AsyncCallable {
    public final ListenableFuture future;

    public FutureHolder(ListenableFuture future2) {
        this.future = future2;
    }

    @Override
    public final ListenableFuture call() {
        return this.future;
    }
}
