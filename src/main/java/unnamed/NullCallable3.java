/*
 * A Callable whose call always returns null and has no other effect.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable3 implements Callable {
    @Override
    public final Object call() {
        return null;
    }
}
