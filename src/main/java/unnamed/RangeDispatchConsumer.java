/*
 * Carries a player id and three millisecond values and passes them to each
 * PlaybackSequenceListener given to accept through onProgress, in the order key, startMs, endMs,
 * lengthMs.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RangeDispatchConsumer
        implements Consumer {

    public final boolean isLive;

    public final long startMs;
    public final long endMs;
    public final long lengthMs;
    public final String key;

    /**
     * The arguments arrive as id, start, end, length and live flag, and the id is stored as key.
     */
    public RangeDispatchConsumer(String playerId, long startMs, long endMs, long lengthMs, boolean isLive) {
        key = playerId;
        this.startMs = startMs;
        this.endMs = endMs;
        this.lengthMs = lengthMs;
        this.isLive = isLive;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackSequenceListener playbackListener = (PlaybackSequenceListener)obj;
        long startMs = this.startMs;
        playbackListener.onProgress(key, startMs, endMs, lengthMs);
    }

    /**
     * Returns the standard Consumer composition from Consumer$_CC: this consumer runs first, then
     * the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
