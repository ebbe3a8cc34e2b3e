/*
 * Writes a String into the originalVideoId field of the wrapped WatchTimeSegment builder and sets
 * its presence bit 0x40000.
 */
package unnamed;

import java.util.function.Consumer;

public final class StringFieldSetter implements Consumer {
    public final WatchTimeSegmentBuilder builder;

    public StringFieldSetter(WatchTimeSegmentBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        WatchTimeSegmentBuilder segmentBuilder = this.builder;
        String text = (String) value;
        segmentBuilder.copyOnWrite();
        WatchTimeSegment segment = (WatchTimeSegment) segmentBuilder.instance;
        WatchTimeSegment defaultSegment = WatchTimeSegment.defaultInstance;
        // A null value throws NullPointerException here, before the field is assigned; a
        // non-String value has already failed at the cast.
        text.getClass();
        segment.bitField0 |= 0x40000;
        segment.originalVideoId = text;
    }
}
