/*
 * Relays billing client connection events to AlternativeBillingManager, which does the retry and
 * callback handling.
 */
package unnamed;

final class BillingSetupListener implements BillingClientStateListener {
  final AlternativeBillingManager manager;

  public BillingSetupListener(AlternativeBillingManager manager) {
    this.manager = manager;
  }

  // Reconnects while a flow is still waiting for the client.
  @Override
  public final void onBillingServiceDisconnected() {
    AlternativeBillingManager manager = this.manager;
    if (manager.callbacks != null) {
      manager.scheduleConnect();
    }
  }

  @Override
  public final void onBillingSetupFinished(BillingResult result) {
    // onSetupResult chooses between retry, error and ready under the manager's lock.
    this.manager.onSetupResult(result);
  }
}
