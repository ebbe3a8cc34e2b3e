/*
 * Casts the incoming result to Boolean, then discards it and returns an already completed null
 * future, so a Boolean stage continues as a Void one.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class BooleanIgnoringFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return Futures.immediateFuture(null);
    }
}
