package unnamed;

/**
 * The stream information a stream descriptor hands out and a format request keeps.
 */
public interface StreamProvider {
}
