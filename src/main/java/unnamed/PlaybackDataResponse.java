package unnamed;


/**
 * The response message of PlaybackDataTask's call, read by ContextExtractor3 for its response
 * context. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): info. It is a plain Java field, not in the message info, that
 * stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class PlaybackDataResponse extends FieldlessMessage {
    public static final PlaybackDataResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext info;

    static {
        final PlaybackDataResponse defaultInstance = new PlaybackDataResponse();
        registerDefaultInstance(PlaybackDataResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlaybackDataResponse() {
    }

    @Override
    protected PlaybackDataResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlaybackDataResponse newInstance() {
        return new PlaybackDataResponse();
    }
}
