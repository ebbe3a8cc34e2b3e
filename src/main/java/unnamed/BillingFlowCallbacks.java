package unnamed;

/** Billing flow callbacks.
 * 1. Client is ready. (onClientReady)
 * 2. User cancels the alternative billing flow. (onCancelled)
 * 3. Error from the alternative billing flow. (onError)
 */
public interface BillingFlowCallbacks {
  /**
   * Receives the connected client, which the handler uses to launch the dialog.
   */
  void onClientReady(AbstractBillingClient billingClient);

  void onCancelled();

  /**
   * Also receives a code 5 result that start builds when no account name is given.
   */
  void onError(BillingResult result);
}
