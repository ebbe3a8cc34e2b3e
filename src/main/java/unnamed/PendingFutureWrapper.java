package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Value subclass holding a ListenableFuture passed unchanged to the Value constructor.
 */
public final class PendingFutureWrapper extends Value {
    public PendingFutureWrapper(ListenableFuture value) {
        super(value);
    }
}
