package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Passes a video id and index pair to each playback sequence listener's onStatus.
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
        ((PlaybackSequenceListener)obj).onStatus(name, index);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
