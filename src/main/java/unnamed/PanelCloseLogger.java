/*
 * Consumer that only casts the Boolean it receives. When the controller of its
 * ControllerStateSupplier has a logger, it logs a close of PanelLogging.visibilityLogId; any other
 * supplier type fails the cast.
 */
package unnamed;

public final class PanelCloseLogger implements ValueConsumer {
    public final UntypedValueSupplier contextProvider;

    public PanelCloseLogger(UntypedValueSupplier valueSupplier) {
        this.contextProvider = valueSupplier;
    }

    @Override
    public final void accept(Object obj) {
        Boolean value = (Boolean) obj;
        PanelContext context = ((ControllerStateSupplier) this.contextProvider).controller;
        int unsetValue = PanelLogging.unsetValue;
        InteractionLogger logger = context.getLogger();
        if (logger != null) {
            logger.logClose(PanelLogging.visibilityLogId);
        }
    }
}
