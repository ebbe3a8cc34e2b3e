/*
 * Callable whose call always returns false, autoboxed to Boolean.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FalseCallable implements Callable {
    @Override
    public final Object call() {
        return false;
    }
}
