/*
 * Second ListenableFuture wrapper with its own class-based map key.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureValueB extends Value {
    public FutureValueB(ListenableFuture listenableFuture) {
        super(listenableFuture);
    }
}
