/*
 * Dismiss-path end listener: on every onSpringEnd, canceled or not, it clears swipedView and
 * springAnimator, so tryCaptureView accepts the view again.
 */
package unnamed;

public final class ResetSwipeStateListener implements SpringEndListener {

  public final SnackbarSwipeBehavior behavior;

  public ResetSwipeStateListener(SnackbarSwipeBehavior behavior) {
    this.behavior = behavior;
  }

  // Spring settle callback for dismiss/reset.
  @Override
  public final void onSpringEnd(boolean canceled, float finalValue) {
    behavior.swipedView = null;
    behavior.springAnimator = null;
  }
}
