/*
 * Handles back presses while the billing sheet is shown: it takes the manager's pending callbacks,
 * dismisses the fragment and reports a cancel.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/** On back press, dismisses the billing sheet and reports the flow as cancelled. */
final class BillingBackPressCallback extends OnBackPressedCallback {
  final ThemedDialogFragment fragment;
  final AlternativeBillingManager manager;

  public BillingBackPressCallback(AlternativeBillingManager manager, ThemedDialogFragment fragment) {
    super(true);
    this.fragment = fragment;
    this.manager = manager;
  }

  @Override
  public final void handleOnBackPressed() {
    AlternativeBillingManager manager = this.manager;
    BillingFlowCallbacks callback = manager.callbacks;
    // Cleared before dismissing, so a later onSetupResult finds no callbacks and reports neither
    // ready nor error for this flow.
    manager.callbacks = null;
    ThemedDialogFragment fragment = this.fragment;
    if (fragment.isAdded()) {
      fragment.dismissAllowingStateLoss();
    }
    if (callback != null) {
      callback.onCancelled();
    }
  }
}
