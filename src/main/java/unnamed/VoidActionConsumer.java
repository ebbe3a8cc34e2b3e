package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Ignores the consumed value and always calls performAction() on the wrapped action.
 */
public final class VoidActionConsumer implements Consumer {
    public final VoidAction panel;

    public VoidActionConsumer(VoidAction voidAction) {
        this.panel = voidAction;
    }

    @Override
    public final void accept(Object obj) {
        this.panel.performAction();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
