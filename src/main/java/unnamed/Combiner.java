package unnamed;

/**
 * Combines two values into one.
 */
public interface Combiner {
    Object combine(Object first, Object second);
}
