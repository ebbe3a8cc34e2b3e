package unnamed;

/**
 * Builder seeded with PlaybackBufferState's shared default instance.
 */
public final class PlaybackBufferStateBuilder extends GeneratedMessageLiteBuilder
        implements MessageLiteOrBuilder {

    public PlaybackBufferStateBuilder() {
        super(PlaybackBufferState.defaultInstance);
    }

}
