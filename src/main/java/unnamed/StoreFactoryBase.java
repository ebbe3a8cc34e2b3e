package unnamed;

/**
 * Supertype of StoreQueryFactory. No member is used through it anywhere in the tree.
 */
public interface StoreFactoryBase {
}
