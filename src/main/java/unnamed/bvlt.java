package unnamed;

/**
 * A function from two values to one, as the stream combiners and the subscribe hooks take it.
 */
public interface bvlt {
    Object a(Object first, Object second);
}
