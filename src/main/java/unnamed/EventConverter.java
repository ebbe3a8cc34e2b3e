package unnamed;

/**
 * Turns one event into another value.
 */
public interface EventConverter {
    Object convert(Object event);
}
