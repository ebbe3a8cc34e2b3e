package unnamed;

/**
 * The argument of EntityQuery.observeWith. The only implementation in the tree, NoOpEntityStore,
 * throws without reading it, so only the type is written here.
 */
public class EntityObserver {
}
