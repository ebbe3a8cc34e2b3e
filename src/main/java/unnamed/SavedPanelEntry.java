package unnamed;

/**
 * A saved entry identified by its key. StringNotEqualsPredicate keeps the entries whose key
 * differs from the one it was given.
 */
public final class SavedPanelEntry {
    public String key;
}
