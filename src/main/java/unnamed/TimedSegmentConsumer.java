/*
 * Consumer adapter that hands each TimedSegment to its SegmentCollector; andThen uses the j$
 * default composition.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TimedSegmentConsumer implements Consumer {
    public final SegmentCollector handler;

    public TimedSegmentConsumer(SegmentCollector collector) {
        this.handler = collector;
    }

    @Override
    public final void accept(Object obj) {
        // Inputs of any other type throw ClassCastException.
        this.handler.add((TimedSegment) obj);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
