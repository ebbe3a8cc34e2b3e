package unnamed;

/**
 * Shared count of drag gestures under way. A drag behavior raises it when a gesture starts and
 * lowers it, never below zero, when the gesture ends.
 */
public final class DragLockState {
    public int activeDragCount;
}
