package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Passes a name and index pair to each listener's onIndexChanged.
 */
public final class IdIndexDispatchConsumer
        implements Consumer {

    public final String name;
    public final int index;

    public IdIndexDispatchConsumer(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        ((PlaybackListener)obj).onIndexChanged(name, index);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
