/*
 * Back callback enabled from construction; each back press dispatched to it runs the Runnable
 * passed in, with no other handling.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * OnBackPressedCallback for app tour callback.
 */
public final class HintDismissBackCallback extends OnBackPressedCallback {
  final Runnable action;

  public HintDismissBackCallback(Runnable runnable) {
    super(true);
    this.action = runnable;
  }

  @Override
  public final void handleOnBackPressed() {
    this.action.run();
  }
}
