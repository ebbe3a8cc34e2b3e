package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Writes click-tracking data into the shared builder and sets bit 256 of bitField1 to mark it
 * present.
 */
public final class ClickTrackingSetter implements Consumer {
    public final WatchNextRequestMessageBuilder builder;

    public ClickTrackingSetter(WatchNextRequestMessageBuilder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        WatchNextRequestMessageBuilder builder = this.builder;
        ClickTrackingData p1 = (ClickTrackingData) value;
        builder.copyOnWrite();
        WatchNextRequestMessage instance = (WatchNextRequestMessage) builder.instance;
        WatchNextRequestMessage defaultInstance = WatchNextRequestMessage.DEFAULT_INSTANCE;
        // A null value throws here, after copyOnWrite but before the field or its presence bit
        // changes.
        p1.getClass();
        instance.clickTrackingParams = p1;
        instance.bitField1 = instance.bitField1 | 256;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
