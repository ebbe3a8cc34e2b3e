/*
 * Handles a back press during the cart flow by setting the controller's prefetched flag,
 * dismissing its cart dialog if it is attached, and marking the flow idle.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class FlowBackPressedCallback extends OnBackPressedCallback {
  final GetCartController paymentFlow;

  public FlowBackPressedCallback(GetCartController paymentFlow) {
    // Passing true registers the callback as enabled, so it intercepts back presses as soon as it
    // is added to a dispatcher.
    super(true);
    this.paymentFlow = paymentFlow;
  }

  @Override
  public final void handleOnBackPressed() {
    GetCartController paymentFlow = this.paymentFlow;
    paymentFlow.prefetched = true;
    ThemedDialogFragment cartDialog = paymentFlow.cartDialog;
    if (cartDialog.isAdded()) {
      cartDialog.dismissAllowingStateLoss();
    }
    paymentFlow.idle = true;
  }
}
