/*
 * Forwards each EpgFabVisibilityChangeEvent to updateLoadingVisibility on the presenter held by
 * the wrapped handler.
 */
package unnamed;

public final class PresenterEventConsumer implements ValueConsumer {
    public final bwqh handler;

    public PresenterEventConsumer(bwqh function) {
        this.handler = function;
    }

    @Override
    public final void accept(final Object o) {
        bwqh handler1 = this.handler;
        EpgFabVisibilityChangeEvent event = (EpgFabVisibilityChangeEvent) o;
        // The handler must be a PresenterEventHandler, or this cast throws.
        ContinuationPresenter p = ((PresenterEventHandler) handler1).presenter;
        p.updateLoadingVisibility(p, event);
    }
}
