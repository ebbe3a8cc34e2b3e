/*
 * Function form of the layout-update step: sets the host loader's continuation from the
 * presenter's pendingState, calls cancel on the loader and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutUpdateHandler implements bwqh {
    public final ContinuationPresenter presenter;

    public LayoutUpdateHandler(ContinuationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a(Object emptyMarker) {
        emptyMarker = (EmptyMarker3) emptyMarker;
        BrowseFragment host = presenter.host;
        ResultSource source = host.loader;
        Continuation continuation = ContinuationUtil.of(presenter.pendingState);
        ((LiteRequestContinuationLoader) source).continuation = continuation;
        host.getContext();
        source.cancel();
        return Unit.INSTANCE;
    }
}
