/*
 * Function2 that ignores its argument, disposes the owner's PagerPresenter pageSubscription and
 * returns Unit, throwing NullPointerException for a null presenter.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;

public final class DisposeFunction implements Function2 {
    public final SplitPagerPresenter owner;

    public DisposeFunction(final SplitPagerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object o) {
        ((PagerPresenter) Objects.requireNonNull(this.owner.presenterProvider.getValue())).pageSubscription.dispose();
        return Unit.INSTANCE;
    }
}
