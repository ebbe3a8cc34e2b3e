/*
 * Function form of the visibility step: casts the argument to EpgFabVisibilityChangeEvent and
 * returns updateLoadingVisibility's result.
 */
package unnamed;

public final class PresenterEventHandler implements bwqh {
    public final ContinuationPresenter presenter;

    public PresenterEventHandler(ContinuationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a(Object view) {
        return presenter.updateLoadingVisibility(
                presenter, (EpgFabVisibilityChangeEvent) view);
    }
}
