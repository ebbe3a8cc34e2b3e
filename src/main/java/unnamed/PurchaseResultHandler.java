/*
 * Billing flow callbacks for one purchase started by PurchaseResponseHandler. When the client is
 * ready, the handler passes itself, the command and the CallbackRef to acknowledgePurchase. On
 * cancellation it runs the CommandSet's d command if bit 2 of b is set. On error it either
 * navigates to e (bit 4) or shows the generic toast.
 */
package unnamed;

public final class PurchaseResultHandler implements BillingFlowCallbacks
{
    public final PurchaseResponseHandler owner;
    final Command response;
    final CallbackRef request;
    final CommandSet purchaseStatus;

    public PurchaseResultHandler(PurchaseResponseHandler owner, Command response, CallbackRef request, CommandSet purchaseStatus) {
        this.response = response;
        this.request = request;
        this.purchaseStatus = purchaseStatus;
        this.owner = owner;
    }

    @Override
    public final void onClientReady(AbstractBillingClient billingClient) {
        PurchaseResultHandler handler = this;
        // PurchaseArgs carries this handler together with the command and CallbackRef it was
        // constructed with.
        PurchaseArgs args = new PurchaseArgs(handler, response, request);
        billingClient.acknowledgePurchase(args);
    }

    @Override
    public final void onCancelled() {
        CommandSet statusSet = this.purchaseStatus;
        if ((statusSet.b & 2) != 0) {
            Command cancelCommand = statusSet.d;
            Command command = cancelCommand == null ? Command.defaultInstance : cancelCommand;
            this.owner.navigator.navigate(command);
        }
    }

    @Override
    public final void onError(BillingResult result) {
        CommandSet statusSet = this.purchaseStatus;
        // For example, b = 6 navigates to e, while b = 2 shows toast 2132018457.
        if ((statusSet.b & 4) == 0) {
            this.owner.errorHandler.showToastResId(2132018457);
        }

        Navigator navigator = this.owner.navigator;
        if ((statusSet.b & 4) != 0) {
            Command errorCommand = statusSet.e;
            navigator.navigate(errorCommand == null ? Command.defaultInstance : errorCommand);
        }
    }
}
