package unnamed;

/**
 * Told when the remove animation of an item has ended (or was cancelled before it started).
 */
public interface RemoveEndDispatcher {
    void onRemoveEnd(Object item, int position);
}
