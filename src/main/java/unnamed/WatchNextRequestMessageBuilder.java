package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the watch-next request message, WatchNextRequestMessage.
 */
public final class WatchNextRequestMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public WatchNextRequestMessageBuilder() {
        super(WatchNextRequestMessage.DEFAULT_INSTANCE);
    }

    public WatchNextRequestMessageBuilder setReloadWatchNext(boolean reloadWatchNext) {
        copyOnWrite();
        WatchNextRequestMessage instance = (WatchNextRequestMessage) this.instance;
        // Bit 131072 of bitField1 marks reloadWatchNext as present.
        instance.bitField1 = instance.bitField1 | 131072;
        instance.reloadWatchNext = reloadWatchNext;
        return this;
    }
}
