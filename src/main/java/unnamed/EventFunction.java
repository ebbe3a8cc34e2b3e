package unnamed;

/**
 * A function called with each event.
 */
public interface EventFunction {
    Object invoke(Object value);
}
