package unnamed;

/**
 * Reads PlaybackCommand.DEFAULT_INSTANCE, so PlaybackCommand initializes before the builder.
 */
public final class PlaybackCommandBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public PlaybackCommandBuilder() {
        super(PlaybackCommand.DEFAULT_INSTANCE);
    }
}
