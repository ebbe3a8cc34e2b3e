package unnamed;

/**
 * The form type a submit-form request carries.
 * Not on the wire: numbers unknown. Callers need only the class and its default instance.
 */
public final class FormTypeProto extends FieldlessMessage {
    public static final FormTypeProto DEFAULT_INSTANCE;

    static {
        final FormTypeProto defaultInstance = new FormTypeProto();
        registerDefaultInstance(FormTypeProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FormTypeProto() {
    }

    @Override
    protected FormTypeProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FormTypeProto newInstance() {
        return new FormTypeProto();
    }
}
