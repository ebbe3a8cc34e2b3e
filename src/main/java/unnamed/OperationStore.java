package unnamed;

/**
 * The store an OperationHolder keeps.
 */
public final class OperationStore {
}
