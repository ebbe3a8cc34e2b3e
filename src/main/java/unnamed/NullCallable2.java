/*
 * Callable that always returns null. FutureMonitorDispatcher uses it as the step after all reports
 * finish.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable2 implements Callable {
    @Override
    public final Object call() {
        return null;
    }
}
