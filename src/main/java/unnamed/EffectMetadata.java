package unnamed;


/**
 * The effect metadata message of a client error's metadata (ErrorMetaData sub-message). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class EffectMetadata extends FieldlessMessage {
    public static final EffectMetadata DEFAULT_INSTANCE;

    static {
        final EffectMetadata defaultInstance = new EffectMetadata();
        registerDefaultInstance(EffectMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EffectMetadata() {
    }

    public static EffectMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EffectMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EffectMetadata newInstance() {
        return new EffectMetadata();
    }
}
