/*
 * Function2 that ignores its argument, disposes the pageSubscription of the owner's PagerPresenter
 * and returns Unit; a null presenter throws NullPointerException.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;

public final class BooleanDisposeFunction implements Function2 {
    public final SplitPagerPresenter owner;

    public BooleanDisposeFunction(final SplitPagerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(final Object o) {
        ((PagerPresenter) Objects.requireNonNull(this.owner.presenterProvider.getValue())).pageSubscription.dispose();
        return Unit.INSTANCE;
    }
}
