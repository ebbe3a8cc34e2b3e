package unnamed;

/**
 * A failed {@link AuthTokenResult} holding the throwable that caused it.
 */
public final class StorageResultError implements AuthTokenResult {
    private final Throwable cause;

    public StorageResultError(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getCause() {
        return this.cause;
    }
}
