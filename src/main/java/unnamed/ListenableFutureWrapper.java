package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Value subclass holding a ListenableFuture passed unchanged to the Value constructor.
 */
public final class ListenableFutureWrapper extends Value {
    public ListenableFutureWrapper(ListenableFuture value) {
        super(value);
    }
}
