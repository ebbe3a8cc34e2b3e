/*
 * Ignores all state and returns a constant, for use wherever a Callable yielding a Boolean is
 * required.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Always returns Boolean.TRUE.
 */
public final class TrueCallable implements Callable {
    @Override
    public final Object call() {
        Object asyncUtils = StartupConstants.VALUE;
        return Boolean.TRUE;
    }
}
