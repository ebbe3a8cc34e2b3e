package unnamed;


/**
 * The att/get response message: what AttRequestWrapper's service call parses its response into;
 * AttResponseContextExtractor reads its response context.
 * Not on the wire: numbers unknown. Its message info lists no fields; responseContext_ is a plain
 * Java field, not in the message info.
 */
public final class AttGetResponseProto extends FieldlessMessage {
    public static final AttGetResponseProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext_;

    static {
        AttGetResponseProto instance = new AttGetResponseProto();
        registerDefaultInstance(AttGetResponseProto.class, DEFAULT_INSTANCE = instance);
    }

    private AttGetResponseProto() {
    }

    @Override
    protected AttGetResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AttGetResponseProto newInstance() {
        return new AttGetResponseProto();
    }
}
