package unnamed;

/**
 * A function from one value to another.
 */
public interface MappingFunction {
    Object apply(Object value);
}
