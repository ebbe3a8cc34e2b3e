package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Deprecated Value subclass holding a ListenableFuture passed straight to the Value constructor.
 */
@Deprecated
public final class DeprecatedFutureWrapper extends Value {
    public DeprecatedFutureWrapper(ListenableFuture value) {
        super(value);
    }
}
