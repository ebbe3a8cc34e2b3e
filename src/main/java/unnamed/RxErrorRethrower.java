/*
 * Throws each error it receives, wrapped in an RxRuntimeException, so a stream error surfaces as a
 * throw.
 */
package unnamed;

import java.util.function.Consumer;

public final class RxErrorRethrower implements Consumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
