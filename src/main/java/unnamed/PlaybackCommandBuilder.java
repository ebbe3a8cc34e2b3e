package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Reads PlaybackCommand.DEFAULT_INSTANCE, so PlaybackCommand initializes before the builder.
 */
public final class PlaybackCommandBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public PlaybackCommandBuilder() {
        super(PlaybackCommand.DEFAULT_INSTANCE);
    }
}
