package unnamed;


/**
 * The media engine metadata message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class MediaEngineMetadata extends FieldlessMessage {
    public static final MediaEngineMetadata DEFAULT_INSTANCE;

    static {
        final MediaEngineMetadata defaultInstance = new MediaEngineMetadata();
        registerDefaultInstance(MediaEngineMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MediaEngineMetadata() {
    }

    public static MediaEngineMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaEngineMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaEngineMetadata newInstance() {
        return new MediaEngineMetadata();
    }
}
