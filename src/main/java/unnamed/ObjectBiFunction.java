package unnamed;

/**
 * A function of two values; only the member its implementors override.
 */
public interface ObjectBiFunction {
    Object apply(Object obj, Object obj2);
}
