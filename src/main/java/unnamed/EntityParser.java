package unnamed;

/**
 * Parses an encoded entity id string into an {@link EntityRecord}.
 */
public interface EntityParser {

  /**
   * Both implementations return null when the string cannot be decoded.
   */
  EntityRecord parse(String encodedString);
}
