package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Lets a plain function stand where an async function is expected (for example a store's update): apply
 * runs the function at once and returns its result as an already completed future. An exception thrown by
 * the function propagates from apply.
 */
public final class AsyncFunctionAdapter implements AsyncFunction {
    private final Function function;

    public AsyncFunctionAdapter(Function function) {
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return Futures.immediateFuture(this.function.apply(input));
    }
}
