/*
 * Helpers that name a throwable by its class and walk its cause chain to a given exact class.
 */
package unnamed;

public final class ExceptionNames {
    public static String getExceptionSimpleName(Throwable throwable) {
        String simpleName = throwable.getClass().getSimpleName();
        if (simpleName.endsWith("Exception")) {
            // Strip the outer class prefix of nested classes ('$' is 36).
            return simpleName.contains("$") ? simpleName.substring(simpleName.lastIndexOf(36) + 1) : simpleName;
        } else if (throwable instanceof ApiException) {
            return "ApiException";
        } else {
            return "ObfuscatedException";
        }
    }

    public static Throwable findCauseOfType(Throwable throwable, Class<?> type) {
        // Matches the exact class only, not subclasses, and returns null when the chain ends
        // without a match.
        if (throwable == null || throwable.getClass().equals(type)) {
            return throwable;
        }
        return findCauseOfType(throwable.getCause(), type);
    }
}
