package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of {@link PlaybackLoggingPayloadProto}. Each setter copies the message before it writes
 * and sets the field's has-bit with the field, so the field counts as present.
 */
public final class PlaybackLoggingPayloadProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public PlaybackLoggingPayloadProtoBuilder() {
        super(PlaybackLoggingPayloadProto.DEFAULT_INSTANCE);
    }

    public PlaybackLoggingPayloadProtoBuilder setLoggingPayload(ByteString value) {
        copyOnWrite();
        PlaybackLoggingPayloadProto proto = (PlaybackLoggingPayloadProto) instance;
        proto.bitField0 |= 1;
        proto.loggingPayload = value;
        return this;
    }

    public PlaybackLoggingPayloadProtoBuilder setPayloadNumber(int value) {
        copyOnWrite();
        PlaybackLoggingPayloadProto proto = (PlaybackLoggingPayloadProto) instance;
        proto.bitField0 |= 2;
        proto.payloadNumber = value;
        return this;
    }
}
