package unnamed;

/**
 * Turns one value into another.
 */
public interface ConfigTransform {
    Object apply(Object input);
}
