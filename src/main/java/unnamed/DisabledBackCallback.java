/*
 * Back callback created disabled whose handler does nothing when invoked anyway.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class DisabledBackCallback extends OnBackPressedCallback {
  public DisabledBackCallback() {
    super(false);
  }
  @Override
  public final void handleOnBackPressed() {
    }
}
