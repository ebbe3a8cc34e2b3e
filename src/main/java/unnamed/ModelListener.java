package unnamed;

/**
 * Marks a listener of a model.
 */
public interface ModelListener {
}
