package unnamed;

import android.app.Activity;

/**
 * The billing client as its users see it; PlayBillingClient does the work. Connection states: 0
 * disconnected, 1 connecting, 2 connected, 3 closed.
 */
public abstract class AbstractBillingClient {
    public abstract int getConnectionState();

    public abstract void endConnection();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract BillingResult launchAlternativeBilling(Activity activity, CartCommand cartCommand);

    public abstract void acknowledgePurchase(PurchaseArgs purchaseArgs);
}
