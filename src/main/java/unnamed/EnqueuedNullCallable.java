/*
 * Callable that always returns null. It is used as the closing step after a group of futures
 * completes.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EnqueuedNullCallable implements Callable {
    @Override
    public final Object call() {
        int i = StartupConstants.VALUE;
        return null;
    }
}
