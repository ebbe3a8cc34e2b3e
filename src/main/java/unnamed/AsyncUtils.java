package unnamed;

/**
 * Helpers of the listener-store futures. For now holds only what FailureHandlerFunction uses: the
 * class-level shared state its lambdas read first, and the fallback that turns a failed check into
 * false.
 */
public final class AsyncUtils {
    public static final SharedState asyncUtils = new SharedState();

    /** The fallback value of a check that failed with the given exception: false. */
    public static Boolean falseOnFailure(Exception exception) {
        return Boolean.FALSE;
    }
}
