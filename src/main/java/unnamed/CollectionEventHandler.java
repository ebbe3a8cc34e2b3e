/*
 * Function form of the scroll step: a casts its argument to ScrollCollectionEvent and returns what
 * applyScrollPosition gives for the held presenter.
 */
package unnamed;

public final class CollectionEventHandler implements bwqh {
    public final ContinuationPresenter presenter;

    public CollectionEventHandler(final ContinuationPresenter context) {
        this.presenter = context;
    }

    @Override
    public final Object a(Object obj) {
        return ContinuationPresenter.applyScrollPosition(this.presenter, (ScrollCollectionEvent) obj);
    }
}
