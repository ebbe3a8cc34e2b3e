package unnamed;

/**
 * A model value that {@link ModelWrapper} holds.
 */
public class ModelObject {
}
