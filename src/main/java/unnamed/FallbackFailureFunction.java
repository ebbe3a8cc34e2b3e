/*
 * Turns any failure into a FallbackException with the original as its cause and returns it as an
 * already failed future, so callers see one exception type.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FallbackFailureFunction implements AsyncFunction {

    @Override
    public ListenableFuture apply(Object t) {
        Throwable throwable = (Throwable) t;
        FallbackException fallbackException = new FallbackException(throwable);
        return Futures.immediateFailedFuture(fallbackException);
    }

}
