package unnamed;

/**
 * The store a client builder creates for itself and hands to its dispatch runnables.
 */
public class Store {
}
