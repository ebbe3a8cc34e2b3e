package unnamed;

/**
 * Thrown by default methods that an implementation has to override (the delayed-event store and
 * dispatcher interfaces). Unchecked, since those methods declare no exceptions.
 */
public class NotImplementedException extends RuntimeException {
    public NotImplementedException(String message) {
        super(message);
    }
}
