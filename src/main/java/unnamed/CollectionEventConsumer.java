/*
 * Passes each ScrollCollectionEvent to ContinuationPresenter.applyScrollPosition, using the
 * presenter of the wrapped handler, which must be a CollectionEventHandler.
 */
package unnamed;

public final class CollectionEventConsumer implements ValueConsumer {
    public final bwqh handler;

    public CollectionEventConsumer(bwqh function) {
        this.handler = function;
    }

    @Override
    public final void accept(final Object o) {
        ScrollCollectionEvent event = (ScrollCollectionEvent) o;
        ContinuationPresenter.applyScrollPosition(((CollectionEventHandler) this.handler).presenter, event);
    }
}
