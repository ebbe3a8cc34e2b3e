package unnamed;

/**
 * Logs the screen of a section list continuation.
 */
public final class ContinuationScreenLogger {
}
