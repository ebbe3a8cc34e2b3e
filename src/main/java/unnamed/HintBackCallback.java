/*
 * Back callback that starts enabled and runs the given Runnable on each back press it receives.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class HintBackCallback extends OnBackPressedCallback {
  final Runnable action;

  public HintBackCallback(Runnable runnable) {
    super(true);
    this.action = runnable;
  }

  @Override
  public final void handleOnBackPressed() {
    this.action.run();
  }
}
