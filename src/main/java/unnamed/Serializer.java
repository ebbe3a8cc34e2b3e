package unnamed;

/**
 * Turns a value into the form a transport sends.
 */
public interface Serializer {
    Object serialize(Object value);
}
