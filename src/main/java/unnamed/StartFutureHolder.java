/*
 * AsyncCallable that returns the future it was given. FutureMonitorDispatcher uses it to hand back
 * the task future as the final result once the combined waits finish.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

public final class StartFutureHolder implements AsyncCallable {
    public final ListenableFuture future;

    public StartFutureHolder(ListenableFuture future2) {
        this.future = future2;
    }

    @Override
    public final ListenableFuture call() {
        return this.future;
    }
}
