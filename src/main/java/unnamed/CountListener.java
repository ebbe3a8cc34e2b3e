package unnamed;

/**
 * Listener a {@link Countable} takes through addListener. No file in the tree implements or
 * calls it, so only the type is written here.
 */
public interface CountListener {
}
