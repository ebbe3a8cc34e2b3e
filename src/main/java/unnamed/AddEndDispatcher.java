package unnamed;

/**
 * Told when the add animation of an item has ended (or was cancelled before it started).
 */
public interface AddEndDispatcher {
    void onAddEnd(Object item, int position);
}
