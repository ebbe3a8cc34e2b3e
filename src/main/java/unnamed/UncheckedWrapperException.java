package unnamed;

/**
 * Carries a checked exception through code that cannot throw one; the original is the cause.
 */
public final class UncheckedWrapperException extends RuntimeException {
    public UncheckedWrapperException(Throwable cause) {
        super(cause);
    }
}
