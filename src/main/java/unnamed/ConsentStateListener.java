/*
 * Observer that casts each new value to ConsentState and copies it into its
 * PurchaseDetailsClickHandler, which checks it on the next click.
 */
package unnamed;

public final class ConsentStateListener implements ValueObserver {
    public final PurchaseDetailsClickHandler purchaseDetailsHolder;

    public ConsentStateListener(final PurchaseDetailsClickHandler purchaseDetailsHolder) {
        super();
        this.purchaseDetailsHolder = purchaseDetailsHolder;
    }

    @Override
    public final void onValueChanged(final Object o) {
        purchaseDetailsHolder.consentState = (ConsentState) o;
    }
}
