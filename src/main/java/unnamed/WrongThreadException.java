package unnamed;

/**
 * Thrown when a method is called on the wrong thread (the main thread, or a background thread).
 */
public final class WrongThreadException extends RuntimeException {
    public WrongThreadException(String message) {
        super(message);
    }
}
