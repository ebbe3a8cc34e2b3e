package unnamed;


/**
 * The HaTS survey metadata message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class HatsMetadata extends FieldlessMessage {
    public static final HatsMetadata DEFAULT_INSTANCE;

    static {
        final HatsMetadata defaultInstance = new HatsMetadata();
        registerDefaultInstance(HatsMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private HatsMetadata() {
    }

    public static HatsMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HatsMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HatsMetadata newInstance() {
        return new HatsMetadata();
    }
}
