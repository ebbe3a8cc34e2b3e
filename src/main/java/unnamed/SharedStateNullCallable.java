/*
 * Callable whose call reads StartupConstants.VALUE and then returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SharedStateNullCallable implements Callable {
    @Override
    public final Object call() {
        Object asyncUtils = StartupConstants.VALUE;
        return null;
    }
}
