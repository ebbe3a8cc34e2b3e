/*
 * Ignores its input and disposes the pageSubscription of the presenter reached through the wrapped
 * BooleanDisposeFunction's owner, failing with NullPointerException when that presenter is null.
 */
package unnamed;

import java.util.Objects;

public final class BooleanDisposeConsumer implements ValueConsumer {
    public final Function2 function;

    /**
     * The function passed in must be a BooleanDisposeFunction, because accept casts to it.
     */
    public BooleanDisposeConsumer(final Function2 function) {
        this.function = function;
    }

    @Override
    public final void accept(final Object o) {
        ((PagerPresenter) Objects.requireNonNull(((BooleanDisposeFunction)this.function).owner.presenterProvider.getValue())).pageSubscription.dispose();
    }
}
