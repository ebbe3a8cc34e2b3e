package unnamed;


/**
 * The reel playback error message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class ReelPlaybackError extends FieldlessMessage {
    public static final ReelPlaybackError DEFAULT_INSTANCE;

    static {
        final ReelPlaybackError defaultInstance = new ReelPlaybackError();
        registerDefaultInstance(ReelPlaybackError.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ReelPlaybackError() {
    }

    public static ReelPlaybackError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ReelPlaybackError defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ReelPlaybackError newInstance() {
        return new ReelPlaybackError();
    }
}
