package unnamed;

/**
 * Turns one value into another.
 */
public interface ServiceBindingFn {
    Object apply(Object input);
}
