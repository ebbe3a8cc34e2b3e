/*
 * Passes purchase updates from each billing client to whatever purchaseListener the manager holds
 * at that moment. The manager gives this same instance to every client it builds.
 */
package unnamed;

import java.util.List;

/** Forwards purchase updates to the manager's current purchase listener. */
public final class PurchaseUpdatesForwarder implements PurchaseListener {
  public final AlternativeBillingManager manager;

  public PurchaseUpdatesForwarder(AlternativeBillingManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onPurchasesUpdated(BillingResult result, List purchases) {
    // Read once, so a concurrent clear cannot null it between the check and the call. With no
    // listener, the update is dropped.
    PurchaseListener purchaseListener = manager.purchaseListener;
    if (purchaseListener != null) {
      purchaseListener.onPurchasesUpdated(result, purchases);
    }
  }
}
