/*
 * Maps a Boolean to a stream: true yields the value held by the Dispatcher3 source, and false
 * yields Observables.EMPTY. Non-Boolean input fails the unboxing cast.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StateSwitchMapper implements Scheduler3 {
    public final Callable source;

    public StateSwitchMapper(final Callable source) {
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) {
        final bygr result;
        if ((boolean)o) {
            result = (bygr) ((Dispatcher3)this.source).value;
        }
        else {
            result = Observables.EMPTY;
            final Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        }
        return result;
    }
}
