/*
 * Async function that casts its input to Integer, ignores it and always returns an already
 * completed future holding null; non-Integer input throws ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class IntegerAsyncFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        Integer value = (Integer) obj;
        ListenableFuture anInt1 = Futures.immediateFuture(null);
        return anInt1;
    }
}
