package unnamed;

/** Listener for multi-touch gestures tracked by a {@link MultiTouchTracker}. */
public interface MultiTouchGestureListener {
  /**
   * Called with the tracker of the gesture.
   *
   * @param tracker the tracker providing gesture data
   */
  boolean onGesture(MultiTouchTracker tracker);
}
