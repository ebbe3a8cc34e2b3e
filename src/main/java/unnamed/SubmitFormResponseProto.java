package unnamed;


/**
 * The submit-form response message: the default response of SettingsFormRequester's submit-form
 * calls, whose response context ClientInfoExtractor3 reads.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): responseContext is a plain Java field, not in the message info.
 */
public final class SubmitFormResponseProto extends FieldlessMessage {
    public static final SubmitFormResponseProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The response context, read by ClientInfoExtractor3. */
    public ResponseContext responseContext;

    static {
        final SubmitFormResponseProto defaultInstance = new SubmitFormResponseProto();
        registerDefaultInstance(SubmitFormResponseProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SubmitFormResponseProto() {
    }

    @Override
    protected SubmitFormResponseProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SubmitFormResponseProto newInstance() {
        return new SubmitFormResponseProto();
    }
}
