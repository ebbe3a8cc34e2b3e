package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Delivers one PlaybackError to each PlaybackSequenceListener it is applied to; other argument types fail
 * the cast.
 */
public final class ListenerConsumer
        implements Consumer {

    public final PlaybackError listener;

    public ListenerConsumer(PlaybackError playbackError) {
        listener = playbackError;
    }

    @Override
    public final void accept(Object obj) {
        ((PlaybackSequenceListener)obj).onPlaybackError(listener);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
