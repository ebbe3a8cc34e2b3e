package unnamed;


/**
 * The video-settings message of a player response (PlayerResponseModel.getVideoSettings()).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class VideoSettingsProto extends FieldlessMessage {
    public static final VideoSettingsProto DEFAULT_INSTANCE;

    static {
        final VideoSettingsProto defaultInstance = new VideoSettingsProto();
        registerDefaultInstance(VideoSettingsProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VideoSettingsProto() {
    }

    public static VideoSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VideoSettingsProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VideoSettingsProto newInstance() {
        return new VideoSettingsProto();
    }
}
