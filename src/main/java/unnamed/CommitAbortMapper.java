/*
 * Turns a failure value into an already-failed future. Its EntityStoreException wraps an
 * IllegalArgumentException whose cause is that value, which must be a Throwable.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class CommitAbortMapper implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        return Futures.immediateFailedFuture(new EntityStoreException(new IllegalArgumentException("Commit aborted due to an exception during PendingEdits execution", (Throwable) obj), -1, 4, 5));
    }
}
