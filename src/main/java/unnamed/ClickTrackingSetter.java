/*
 * Consumer that writes a click-tracking message into a shared WatchNextRequestMessageBuilder.
 * WatchNextRequest.getRequestBody builds one around its own builder and does the equivalent write
 * inline through that builder.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ClickTrackingSetter implements Consumer {
    public final WatchNextRequestMessageBuilder builder;

    public ClickTrackingSetter(WatchNextRequestMessageBuilder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        WatchNextRequestMessageBuilder builder = this.builder;
        // The cast means a value of any other type throws ClassCastException before the builder is
        // touched.
        EmptyListMessage p1 = (EmptyListMessage) value;
        WatchNextRequestMessage defaultInstance = WatchNextRequestMessage.DEFAULT_INSTANCE;
        builder.setClickTrackingParams(p1);
    }

    /**
     * Delegates to the desugared default andThen, which runs this consumer and then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
