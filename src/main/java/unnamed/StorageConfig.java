package unnamed;

/**
 * The offline storage config that StorageHelper gives and the activity bindings provide; its members
 * appear nowhere in the tree.
 */
public final class StorageConfig {
}
