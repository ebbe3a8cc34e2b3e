package unnamed;

/**
 * The form metadata a submit-form request carries.
 * Not on the wire: numbers unknown. Callers need only the class and its default instance.
 */
public final class FormMetadataProto extends FieldlessMessage {
    public static final FormMetadataProto DEFAULT_INSTANCE;

    static {
        final FormMetadataProto defaultInstance = new FormMetadataProto();
        registerDefaultInstance(FormMetadataProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FormMetadataProto() {
    }

    @Override
    protected FormMetadataProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FormMetadataProto newInstance() {
        return new FormMetadataProto();
    }
}
