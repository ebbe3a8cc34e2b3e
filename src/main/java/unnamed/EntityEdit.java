package unnamed;

/**
 * An entity edit tagged with its edit id, which EditIdExtractor and EditIdFunction read.
 */
public final class EntityEdit {
    public Object editId;
}
