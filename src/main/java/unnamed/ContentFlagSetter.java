/*
 * Consumer that stores a Boolean as the reload-watch-next field of a shared request message
 * builder and marks that field present in bitField1. WatchNextRequest.getRequestBody builds one
 * and repeats the same steps inline through its builder.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ContentFlagSetter implements Consumer {
    public final WatchNextRequestMessageBuilder builder;

    public ContentFlagSetter(WatchNextRequestMessageBuilder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        // Unboxing a null value throws NullPointerException before the builder is changed.
        boolean booleanValue = (boolean) (Boolean) value;
        WatchNextRequestMessageBuilder builder = this.builder;
        // copyOnWrite runs before instance is read, so the writes below land in the builder's own
        // mutable message.
        builder.copyOnWrite();
        WatchNextRequestMessage instance = (WatchNextRequestMessage) builder.instance;
        WatchNextRequestMessage defaultInstance = WatchNextRequestMessage.DEFAULT_INSTANCE;
        instance.bitField1 = instance.bitField1 | 131072;
        instance.reloadWatchNext = booleanValue;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
