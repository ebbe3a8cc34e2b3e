package unnamed;

/**
 * Carries an error raised inside wrapped work back to the thread that ran it. Wrapped work records
 * the error in pendingError for its own thread; the wrapper that ran it takes the error out,
 * clears it and rethrows it.
 */
public final class ErrorPropagation {
    public final ThreadLocal pendingError = new ThreadLocal();
}
