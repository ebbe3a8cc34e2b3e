package unnamed;

/**
 * A function from one value to another.
 */
public interface ResourceMapper {
    Object apply(Object value);
}
