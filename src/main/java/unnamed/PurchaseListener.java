/*
 * Callback receiving a billing result and a raw list of purchases.
 */
package unnamed;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
