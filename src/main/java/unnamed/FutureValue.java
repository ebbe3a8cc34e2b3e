/*
 * Wraps a ListenableFuture, and FutureValueB holds the same type under another key.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureValue extends Value {
    public FutureValue(ListenableFuture listenableFuture) {
        super(listenableFuture);
    }
}
