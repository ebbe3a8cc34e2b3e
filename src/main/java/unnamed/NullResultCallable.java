/*
 * Callable whose call does no work and always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullResultCallable implements Callable {
    @Override
    public final Object call() {
        return null;
    }
}
