package unnamed;


/**
 * The camera metadata message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class CameraMetadata extends FieldlessMessage {
    public static final CameraMetadata DEFAULT_INSTANCE;

    static {
        final CameraMetadata defaultInstance = new CameraMetadata();
        registerDefaultInstance(CameraMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CameraMetadata() {
    }

    public static CameraMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CameraMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CameraMetadata newInstance() {
        return new CameraMetadata();
    }
}
