package unnamed;

final class FlowBackPressedCallback extends BackPressedCallback {
  final GetCartController paymentFlow;

  public FlowBackPressedCallback(GetCartController paymentFlow) {
    super(true);
    this.paymentFlow = paymentFlow;
  }

  @Override
  public final void handleOnBackPressed() {
    GetCartController paymentFlow = this.paymentFlow;
    paymentFlow.prefetched = true;
    CartDialog cartDialog = paymentFlow.cartDialog;
    if (cartDialog.isAdded()) {
      cartDialog.dismissWith(true, false, false);
    }
    paymentFlow.idle = true;
  }
}
