package unnamed;

/**
 * Unchecked wrapper that keeps the original exception as its cause.
 */
final class WrappedException extends RuntimeException {
    public WrappedException(final Throwable t) {
        super(t);
    }
}
