package unnamed;

/**
 * A function from one value to another, as the stream operators and hooks take it.
 */
public interface bvma {
    Object apply(Object value);
}
