package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PlaybackStartSettingsProto.DEFAULT_INSTANCE.
 */
public final class PlaybackStartSettingsProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public PlaybackStartSettingsProtoBuilder() {
        super(PlaybackStartSettingsProto.DEFAULT_INSTANCE);
    }
}
