/*
 * Immutable bundle of a PurchaseResultHandler with the command and CallbackRef it was built with,
 * which onClientReady hands to AbstractBillingClient.acknowledgePurchase.
 */
package unnamed;

public final class PurchaseArgs
{
    public final Command response;
    public final PurchaseResultHandler handler;
    public final CallbackRef request;

    public PurchaseArgs(PurchaseResultHandler handler, Command response, CallbackRef request) {
        this.handler = handler;
        this.response = response;
        this.request = request;
    }
}
