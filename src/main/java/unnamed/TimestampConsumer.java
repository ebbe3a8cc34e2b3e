/*
 * Consumer that writes each Long it receives into the timestamp field of the held builder,
 * replacing any earlier value.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TimestampConsumer implements Consumer {
    public final TimestampBuilder builder;

    public TimestampConsumer(TimestampBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // A null argument fails here on unboxing.
        long current = ((Long) obj).longValue();
        TimestampBuilder timestampBuilder = this.builder;
        // copyOnWrite runs first so the write goes to the builder's own instance.
        timestampBuilder.copyOnWrite();
        TimestampMessage message = (TimestampMessage) timestampBuilder.instance;
        TimestampMessage defaultInstance = TimestampMessage.defaultInstance;
        // Presence bit marking timestamp as set.
        message.bitField0_ |= 32;
        message.timestamp = current;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
