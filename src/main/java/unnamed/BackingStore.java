package unnamed;

/**
 * The store a BackingStoreHolder keeps; BackingStoreHolderProvider obtains it from its delegate
 * provider. No code in the tree reads a member of it.
 */
public interface BackingStore {
}
