/*
 * Ignores its input and disposes the pageSubscription of the presenter reached through the wrapped
 * DisposeFunction's owner; a null presenter throws NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class DisposeConsumer4 implements ValueConsumer {
    public final Function2 function;

    public DisposeConsumer4(final Function2 function) {
        this.function = function;
    }

    @Override
    public final void accept(final Object o) {
        ((PagerPresenter) Objects.requireNonNull(((DisposeFunction)this.function).owner.presenterProvider.getValue())).pageSubscription.dispose();
    }
}
