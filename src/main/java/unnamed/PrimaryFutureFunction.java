/*
 * AsyncFunction that returns the primary future of its SyncTask input, so a transform can chain
 * into that future. Any other input throws ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class PrimaryFutureFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        return ((SyncTask) obj).getPrimaryFuture();
    }
}
