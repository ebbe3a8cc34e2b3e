package unnamed;

/**
 * Maps one item to a value.
 */
public interface ItemFunction {
    Object apply(Object item);
}
