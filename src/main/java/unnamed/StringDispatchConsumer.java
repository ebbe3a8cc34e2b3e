/*
 * The clock-event handlers create this with an event's cpn. Each PlaybackSequenceListener given to
 * accept receives that string, and andThen returns the standard Consumer composition.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Passes one stored string to each listener's onVideoId.
 */
public final class StringDispatchConsumer
        implements Consumer {

    public final String value;

    public StringDispatchConsumer(String string) {
        value = string;
    }

    @Override
    public final void accept(Object obj) {
        String v = value;
        ((PlaybackSequenceListener)obj).onVideoId(v);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
