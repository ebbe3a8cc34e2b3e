package unnamed;

/**
 * Supplies the tag an element presenter records as its registry name (for example the marker a
 * container stream returns when it has been invalidated).
 */
public interface TagSource {
    String getTag();
}
