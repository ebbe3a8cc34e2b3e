/*
 * Dismiss-path end listener that clears swipedView and springAnimator, whether or not the spring
 * was canceled. Then, only if c() stored a SnackbarHandle, it sets the view to GONE while the view
 * still has a parent, and asks the lazily created SnackbarQueue singleton to dismiss that handle's
 * snackbar callback.
 */
package unnamed;

import android.view.View;

public final class SwipeSettleListener implements SpringEndListener {

  public final SnackbarSwipeBehavior behavior;
  public final View view;

  public SwipeSettleListener(SnackbarSwipeBehavior behavior, View view) {
    this.behavior = behavior;
    this.view = view;
  }

  // Spring settle callback for dismiss/reset.
  @Override
  public final void onSpringEnd(boolean canceled, float finalValue) {
    behavior.swipedView = null;
    behavior.springAnimator = null;
    SnackbarHandle dismissOnlyCallback = behavior.dismissCallback;
    if (dismissOnlyCallback != null) {
      View touchedView = this.view;
      if (touchedView.getParent() != null) {
        touchedView.setVisibility(8);
      }
      if (SnackbarQueue.instance == null) {
        SnackbarQueue.instance = new SnackbarQueue();
      }
      CustomSnackbar snackbarToDismissOnlyCallback = dismissOnlyCallback.snackbar;
      SnackbarQueue.instance.dismiss(snackbarToDismissOnlyCallback.managerCallback, 0);
    }
  }
}
