package unnamed;


/**
 * The Elements error metadata message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class ElementsErrorMetadata extends FieldlessMessage {
    public static final ElementsErrorMetadata DEFAULT_INSTANCE;

    static {
        final ElementsErrorMetadata defaultInstance = new ElementsErrorMetadata();
        registerDefaultInstance(ElementsErrorMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ElementsErrorMetadata() {
    }

    public static ElementsErrorMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ElementsErrorMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ElementsErrorMetadata newInstance() {
        return new ElementsErrorMetadata();
    }
}
