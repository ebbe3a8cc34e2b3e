package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Writes playerOptions into the shared builder and sets bit 65536 of bitField1 to mark it present.
 */
public final class PlayerDataSetter implements Consumer {
    public final WatchNextRequestMessageBuilder builder;

    public PlayerDataSetter(WatchNextRequestMessageBuilder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        WatchNextRequestMessageBuilder builder = this.builder;
        ByteBlob byteBlob = (ByteBlob) value;
        builder.copyOnWrite();
        WatchNextRequestMessage instance = (WatchNextRequestMessage) builder.instance;
        WatchNextRequestMessage defaultInstance = WatchNextRequestMessage.DEFAULT_INSTANCE;
        // A null blob throws here, after copyOnWrite but before the presence bit or field is set.
        byteBlob.getClass();
        instance.bitField1 = instance.bitField1 | 65536;
        instance.playerOptions = byteBlob;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
