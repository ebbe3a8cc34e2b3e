package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of the watch-next request message, WatchNextRequestMessage.
 */
public final class WatchNextRequestMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public WatchNextRequestMessageBuilder() {
        super(WatchNextRequestMessage.DEFAULT_INSTANCE);
    }

    public WatchNextRequestMessageBuilder setPlayerOptions(ByteString value) {
        copyOnWrite();
        WatchNextRequestMessage instance = (WatchNextRequestMessage) this.instance;
        // A null value throws here, after copyOnWrite but before the presence bit or field is set.
        value.getClass();
        // Bit 65536 of bitField1 marks playerOptions as present.
        instance.bitField1 = instance.bitField1 | 65536;
        instance.playerOptions = value;
        return this;
    }

    public WatchNextRequestMessageBuilder setClickTrackingParams(EmptyListMessage value) {
        copyOnWrite();
        WatchNextRequestMessage instance = (WatchNextRequestMessage) this.instance;
        // A null value throws here, after copyOnWrite but before the field or its presence bit
        // changes.
        value.getClass();
        instance.clickTrackingParams = value;
        // Bit 256 of bitField1 marks clickTrackingParams as present.
        instance.bitField1 = instance.bitField1 | 256;
        return this;
    }

    /** A null value throws NullPointerException. */
    public WatchNextRequestMessageBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        WatchNextRequestMessage instance = (WatchNextRequestMessage) this.instance;
        value.getClass();
        instance.context = value;
        // Bit 1 of bitField0 marks context as present.
        instance.bitField0 = instance.bitField0 | 1;
        return this;
    }
}
