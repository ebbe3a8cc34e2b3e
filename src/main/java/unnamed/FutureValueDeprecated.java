/*
 * Deprecated wrapper that stores a ListenableFuture as a Value, as FutureValue does.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

@Deprecated
public final class FutureValueDeprecated extends Value {
    public FutureValueDeprecated(ListenableFuture listenableFuture) {
        super(listenableFuture);
    }
}
