/*
 * Predicate over a LastCrashState and a Continuation that ignores both and returns Boolean.TRUE
 * for every input.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AlwaysTrueFilter implements ObjectBiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        LastCrashState lastCrashState = (LastCrashState) obj;
        Continuation continuation = (Continuation) obj2;
        return Boolean.TRUE;
    }
}
