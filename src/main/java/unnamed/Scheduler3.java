package unnamed;

/**
 * A function from one value to another, as the stream operators and hooks take it.
 */
public interface Scheduler3 {
    Object apply(Object value);
}
