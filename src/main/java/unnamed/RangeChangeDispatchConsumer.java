/*
 * Holds two player modes and two ints fixed at construction and passes them to onTransition in the
 * order start, end, startIndex, endIndex for each listener given to accept. Any argument that is
 * not a PlaybackSequenceListener fails the cast.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Sends the previous and new player modes with their positions to each playback sequence
 * listener's onTransition.
 */
public final class RangeChangeDispatchConsumer
        implements Consumer {

    public final PlayerMode start;
    public final PlayerMode end;
    public final int startIndex;
    public final int endIndex;

    public RangeChangeDispatchConsumer(PlayerMode startSegment, PlayerMode endSegment, int startIndex, int endIndex) {
        start = startSegment;
        end = endSegment;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final void accept(Object obj) {
        ((PlaybackSequenceListener)obj).onTransition(start, end, startIndex, endIndex);
    }

    /**
     * Returns the standard Consumer composition from Consumer$_CC: this consumer runs first, then
     * the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
