package unnamed;

/**
 * Told when the move animation of an item has ended (or was cancelled before it started).
 */
public interface MoveEndDispatcher {
    void onMoveEnd(Object item, int position);
}
