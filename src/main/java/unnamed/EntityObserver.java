package unnamed;

/**
 * The argument of EntityQuery.observeWith. The entity stores in the tree never read it (the
 * no-op store throws, the pending-edits store only checks that one was given), so only the type
 * is written here.
 */
public class EntityObserver {
}
