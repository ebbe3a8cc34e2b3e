/*
 * Consumer that passes a ByteString into a shared request message builder as its player options.
 * WatchNextRequest.getRequestBody creates one around its builder and writes the player options
 * inline through it.
 */
package unnamed;

import com.google.protobuf.ByteString;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PlayerDataSetter implements Consumer {
    public final WatchNextRequestMessageBuilder builder;

    public PlayerDataSetter(WatchNextRequestMessageBuilder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        WatchNextRequestMessageBuilder builder = this.builder;
        // A value of any other type fails here with ClassCastException.
        ByteString byteBlob = (ByteString) value;
        WatchNextRequestMessage defaultInstance = WatchNextRequestMessage.DEFAULT_INSTANCE;
        builder.setPlayerOptions(byteBlob);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
