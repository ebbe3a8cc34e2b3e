package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The playback-start settings message (PlaybackStartDescriptor.videoData; what extension handlers convert a command to).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class PlaybackStartSettingsProto extends FieldlessMessage {
    public static final PlaybackStartSettingsProto DEFAULT_INSTANCE;

    static {
        final PlaybackStartSettingsProto defaultInstance = new PlaybackStartSettingsProto();
        registerDefaultInstance(PlaybackStartSettingsProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlaybackStartSettingsProto() {
    }

    public static PlaybackStartSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackStartSettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackStartSettingsProto newInstance() {
        return new PlaybackStartSettingsProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PlaybackStartSettingsProtoBuilder();
    }
}
