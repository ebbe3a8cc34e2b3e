/*
 * Function2 that calls the presenter's stateHandler with true when the result is SHOWN, ignores
 * other results, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ShownStateHandler implements Function2 {
    public final PagerPresenter presenter;

    public ShownStateHandler(final PagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(final Object obj) {
        if ((TooltipResult)obj == TooltipResult.SHOWN) {
            this.presenter.stateHandler.apply(true);
        }
        return Unit.INSTANCE;
    }
}
