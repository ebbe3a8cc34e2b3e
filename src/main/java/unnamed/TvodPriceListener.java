/*
 * Observer that takes the command from each PurchaseState update and stores it as the handler's
 * defaultPurchase for the next click.
 */
package unnamed;

public final class TvodPriceListener implements ValueObserver {
    public final TvodPurchaseCommandHandler handler;

    public TvodPriceListener(final TvodPurchaseCommandHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onValueChanged(final Object o) {
        final Command command = ((PurchaseState) o).getCommand();
        handler.defaultPurchase = command;
    }
}
