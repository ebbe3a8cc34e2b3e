/*
 * Async function that answers any input exception with the one future it was built with.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FallbackFutureTransform implements AsyncFunction {
    public final ListenableFuture fallback;

    public FallbackFutureTransform(ListenableFuture listenableFuture) {
        this.fallback = listenableFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Exception exc = (Exception) obj;
        // Whatever the exception, every call returns the same future instance.
        return this.fallback;
    }
}
