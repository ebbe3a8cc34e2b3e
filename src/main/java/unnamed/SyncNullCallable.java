/*
 * Callable that always returns null. It is used as the closing step once every scheduling future
 * has succeeded.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SyncNullCallable implements Callable {
    @Override
    public final Object call() {
        int i = StartupConstants.VALUE;
        return null;
    }
}
