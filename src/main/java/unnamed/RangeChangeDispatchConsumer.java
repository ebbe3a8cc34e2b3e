package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Sends start and end bounds with their indexes to each listener's onRangeChanged.
 */
public final class RangeChangeDispatchConsumer
        implements Consumer {

    public final SegmentBound start;
    public final SegmentBound end;
    public final int startIndex;
    public final int endIndex;

    public RangeChangeDispatchConsumer(SegmentBound startSegment, SegmentBound endSegment, int startIndex, int endIndex) {
        start = startSegment;
        end = endSegment;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final void accept(Object obj) {
        ((PlaybackListener)obj).onRangeChanged(start, end, startIndex, endIndex);
    }

    /**
     * Standard Consumer.andThen: this consumer runs first, then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
