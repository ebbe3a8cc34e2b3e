/*
 * Pairs a PurchaseResponseHandler with the CommandSet whose commands the purchase success and
 * error consumers run.
 */
package unnamed;

final class PurchaseCallbackState {
    final PurchaseResponseHandler owner;
    final CommandSet status;

    public PurchaseCallbackState(PurchaseResponseHandler owner, CommandSet status) {
        this.status = status;
        this.owner = owner;
    }
}
