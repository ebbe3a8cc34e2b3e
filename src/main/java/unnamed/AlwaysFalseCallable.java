/*
 * Callable whose call always returns Boolean.FALSE, whatever state exists.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AlwaysFalseCallable implements Callable {
    @Override
    public final Object call() {
        long value = TaskWrapper.baseTime;
        return Boolean.FALSE;
    }
}
