/*
 * Observer that casts each new value to PurchaseState and stores it as the purchaseCommand of its
 * PurchaseDetailsClickHandler, which routes it on the next click.
 */
package unnamed;

public final class PurchaseCommandListener implements ValueObserver {
    public final PurchaseDetailsClickHandler purchaseCommandHolder;

    public PurchaseCommandListener(final PurchaseDetailsClickHandler purchaseCommandHolder) {
        super();
        this.purchaseCommandHolder = purchaseCommandHolder;
    }

    @Override
    public final void onValueChanged(final Object o) {
        purchaseCommandHolder.purchaseCommand = (PurchaseState) o;
    }
}
