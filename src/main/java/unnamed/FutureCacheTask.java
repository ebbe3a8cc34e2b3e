package unnamed;

import com.google.common.base.Strings;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

public final class FutureCacheTask implements Runnable {
    public final ListenableFuture future;

    public FutureCacheTask(ListenableFuture future) {
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Future future = this.future;
        // Must run only after the future completes. Otherwise it throws IllegalStateException
        // naming the future, and nothing is cached. A failed future's cause is rethrown wrapped in
        // an unchecked exception.
        if (!future.isDone()) {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
        }
        ((ResourceLoader) Futures.getUnchecked(future)).cacheResources();
    }
}
