/*
 * Spring end listener used on the spring-back path: each onSpringEnd call, canceled or not, clears
 * the behavior's springAnimator and leaves swipedView as it is.
 */
package unnamed;

public final class ClearAnimationListener implements SpringEndListener {

  public final SnackbarSwipeBehavior behavior;

  public ClearAnimationListener(SnackbarSwipeBehavior behavior) {
    this.behavior = behavior;
  }

  // Spring settle callback for dismiss/reset.
  @Override
  public final void onSpringEnd(boolean canceled, float finalValue) {
    behavior.springAnimator = null;
  }
}
