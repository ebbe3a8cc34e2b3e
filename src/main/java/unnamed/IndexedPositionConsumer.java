/*
 * Sets a position, fixed at construction, on each ContentSource2 passed to accept.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Applies a position fixed at construction to each ContentSource2.
 */
public final class IndexedPositionConsumer implements Consumer {
    public final int index;

    public IndexedPositionConsumer(int i) {
        this.index = i;
    }

    @Override
    public final void accept(Object obj) {
        ((ContentSource2) obj).setPosition(this.index);
    }

    /**
     * Runs this consumer, then the given one, through the desugared default method.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
