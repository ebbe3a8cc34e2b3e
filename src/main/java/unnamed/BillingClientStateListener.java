package unnamed;

/**
 * Told the outcome of a billing client's setup, and when its service connection is lost.
 */
public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
