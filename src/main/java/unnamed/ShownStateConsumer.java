/*
 * For a SHOWN TooltipResult, calls the presenter's stateHandler with true and ignores other
 * results; the wrapped function must be a ShownStateHandler.
 */
package unnamed;

public final class ShownStateConsumer implements ValueConsumer {
    public final Function2 handler;

    public ShownStateConsumer(final Function2 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(final Object obj) {
        if ((TooltipResult)obj == TooltipResult.SHOWN) {
            ((ShownStateHandler)this.handler).presenter.stateHandler.apply(true);
        }
    }
}
