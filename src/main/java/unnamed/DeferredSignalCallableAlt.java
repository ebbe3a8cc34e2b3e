/*
 * Fetches the primary ClientInfoSource from a lazily obtained pair, resets it and returns it, or
 * returns null when there is no primary.
 */
package unnamed;

import j$.util.Optional;
import java.util.concurrent.Callable;
import dagger.Lazy;

public final class DeferredSignalCallableAlt implements Callable {
    public final Optional optional;

    public DeferredSignalCallableAlt(Optional optional) {
        this.optional = optional;
    }

    @Override
    public final Object call() {
        // An empty optional makes get() throw, so the optional must hold a value by the time
        // call() runs.
        ClientInfoSource primaryClientInfoSource = (ClientInfoSource)((ClientInfoSourcePair)((Lazy)optional.get()).get()).getPrimary();
        if (primaryClientInfoSource != null) {
            primaryClientInfoSource.reset();
        } else {
            primaryClientInfoSource = null;
        }
        return primaryClientInfoSource;
    }
}
