package unnamed;

/**
 * Accepts every state: it ignores both arguments and always returns TRUE.
 */
public final class AlwaysTrueFilter implements ObjectBiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        LastCrashState lastCrashState = (LastCrashState) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        return Boolean.TRUE;
    }
}
