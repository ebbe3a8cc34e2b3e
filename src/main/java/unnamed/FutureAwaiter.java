/*
 * Callable that checks a list of futures, all of which must already be complete, and surfaces the
 * first failure. call walks the list in order, throwing IllegalStateException at a pending future
 * and ExecutionException at the first failed one; otherwise it returns 0.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class FutureAwaiter implements Callable {
    public final ArrayList futures;

    public FutureAwaiter(ArrayList list) {
        this.futures = list;
    }

    @Override
    public final Object call() throws ExecutionException {
        ArrayList futures = this.futures;
        // The size is read once, so the list must not change during the call; an empty list
        // returns 0 at once.
        int n = futures.size();
        int index = 0;
        while (index < n) {
            ListenableFuture future = (ListenableFuture) futures.get(index);
            if (!future.isDone()) {
                throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
            }
            // The result of each done future is read and then discarded; a failed future throws
            // ExecutionException here.
            Futures.getDone(future);
            index = index + 1;
        }
        return 0;
    }
}
