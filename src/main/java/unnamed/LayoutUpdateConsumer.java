/*
 * On each EmptyMarker3 event, takes the presenter from the wrapped LayoutUpdateHandler, gives the
 * host's loader a continuation built from the presenter's pendingState, then calls cancel on that
 * loader.
 */
package unnamed;

public final class LayoutUpdateConsumer implements ValueConsumer {
    public final bwqh handler;

    public LayoutUpdateConsumer(bwqh function) {
        this.handler = function;
    }

    @Override
    public final void accept(final Object o) {
        Object a = this.handler;
        EmptyMarker3 event = (EmptyMarker3) o;
        ContinuationPresenter presenter = ((LayoutUpdateHandler) a).presenter;
        final BrowseFragment host = presenter.host;
        final ResultSource source = host.loader;
        final Continuation continuation = ContinuationUtil.of(presenter.pendingState);
        // The host's loader must be a LiteRequestContinuationLoader, or this cast throws
        // ClassCastException.
        final LiteRequestContinuationLoader liteRequestContinuationLoader = (LiteRequestContinuationLoader) source;
        final LiteRequestContinuationLoader continuationLoader = liteRequestContinuationLoader;

        // The continuation is assigned before cancel is called on the same loader.
        continuationLoader.continuation = continuation;
        host.getContext();
        source.cancel();
    }
}
