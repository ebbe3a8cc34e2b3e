package unnamed;

/**
 * Supertype of ViewHolderBase. No member is used through it anywhere in the tree.
 */
public interface BindableItem {
}
