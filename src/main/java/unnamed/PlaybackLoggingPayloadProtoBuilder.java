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
}
