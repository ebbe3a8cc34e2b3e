/*
 * Stream consumer that appends each DisplayItem it receives to a shared ItemsSink;
 * HeaderConverter3 uses it as the forEach target that collects converted tag items into the
 * header's child list.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ItemSinkConsumer implements Consumer {
    public final ItemsSink itemSink;

    public ItemSinkConsumer(ItemsSink itemSink) {
        this.itemSink = itemSink;
    }

    @Override
    public final void accept(Object object) {
        // Input that is not a DisplayItem throws ClassCastException.
        DisplayItem item = (DisplayItem) object;
        itemSink.add(item);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
