/*
 * Runnable holding an AbstractResolvableFuture owner and a ListenableFuture; run throws
 * NullPointerException whenever it is called.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class PendingFutureRunnable implements Runnable {
    AbstractResolvableFuture owner;
    ListenableFuture future;

    @Override
    public final void run() {
        throw new NullPointerException();
    }
}
