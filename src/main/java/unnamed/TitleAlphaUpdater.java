/*
 * Function2 that applies the tab strip alpha for an emitted String key through
 * PagerPresenter.applyTitleAlpha and returns its Unit.
 */
package unnamed;

public final class TitleAlphaUpdater implements Function2 {
    public final PagerPresenter presenter;

    public TitleAlphaUpdater(final PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(final Object o) {
        return PagerPresenter.applyTitleAlpha(this.presenter, (String)o);
    }
}
