/*
 * Each get call asks the presenter's scrollController to create a value from the presenter's
 * lastUpdated.
 */
package unnamed;

import javax.inject.Provider;

public final class PresenterProvider3 implements Provider {
    public final ContinuationPresenter presenter;

    public PresenterProvider3(ContinuationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        ContinuationPresenter presenter = this.presenter;
        return presenter.scrollController.create(presenter.lastUpdated);
    }
}
