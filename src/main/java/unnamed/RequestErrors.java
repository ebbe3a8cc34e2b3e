package unnamed;

/**
 * Sorting of throwables into ClassifiedRequestErrors. Inferred from its one caller, UnpluggedError,
 * which expects null for a throwable of no known kind: the throwable itself or the first of its
 * causes that is a ClassifiedRequestError is returned, else null.
 */
public final class RequestErrors {
    private RequestErrors() {
    }

    public static ClassifiedRequestError fromThrowable(Throwable throwable) {
        Throwable current = throwable;
        // The depth bound keeps a cause cycle from looping forever.
        for (int depth = 0; current != null && depth < 32; depth++) {
            if (current instanceof ClassifiedRequestError) {
                return (ClassifiedRequestError) current;
            }
            current = current.getCause();
        }
        return null;
    }
}
