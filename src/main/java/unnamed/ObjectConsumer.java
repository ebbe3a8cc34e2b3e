package unnamed;

/**
 * Takes a value; only the member its implementors override.
 */
public interface ObjectConsumer {
    void accept(Object obj);
}
