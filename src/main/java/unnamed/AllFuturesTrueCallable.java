/*
 * Checks a list of futures that must all have finished, and yields Boolean.TRUE only if every one
 * holds true. Futures are read in list order, and the scan stops at the first one holding false.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class AllFuturesTrueCallable implements Callable {
    public final List futures;

    public AllFuturesTrueCallable(List futures) {
        this.futures = futures;
    }

    @Override
    public final Object call() throws Exception {
        SharedState asyncUtils = AsyncUtils.asyncUtils;
        List futures = this.futures;
        boolean allTrue = true;
        // True unless some already completed future holds false; an empty list counts as true
        if (!(futures instanceof Collection) || futures.size() != 0) {
            List list = futures;
            Preconditions.checkPositionIndex(0, list.size());
            ListIterator iterator = list.listIterator(0);
            while (iterator.hasNext()) {
                // Each element must be a ListenableFuture, or the cast throws ClassCastException.
                Future future = (ListenableFuture) iterator.next();
                // A future is only checked here when its turn comes, so for [true, false, still
                // running] the scan stops at false and returns false without throwing.
                if (!future.isDone()) {
                    throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
                }
                // A failed future makes the uninterruptible get throw ExecutionException, and a
                // null result throws NullPointerException when unboxed.
                if (!(Boolean) Uninterruptibles.getUninterruptibly(future)) {
                    allTrue = false;
                    break;
                }
            }
        }
        return allTrue;
    }
}
