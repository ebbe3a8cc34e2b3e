package unnamed;

/**
 * Turns a raw response into its model.
 */
public interface Converter {
    Object convert(Object obj);
}
