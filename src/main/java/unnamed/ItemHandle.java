package unnamed;

/**
 * The item an {@link ItemState} points at. No caller in the tree reads or calls anything on it, so
 * it is written with no members: callers get the type.
 */
public class ItemHandle {
}
