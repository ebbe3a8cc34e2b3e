package unnamed;

/**
 * Takes one value out of a request message.
 */
public interface ClientExtractor {
    Object extract(Object obj);
}
