package unnamed;

/**
 * The form submission response message: a oneof result whose case 3 holds the ValidationErrors
 * (FormSubmissionResultTransform fails the submission on it). Its field numbers appear nowhere in the
 * tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): resultCase and result are plain Java fields, not in the message info.
 */
public final class FormSubmissionResponse extends FieldlessMessage {
    public static final FormSubmissionResponse DEFAULT_INSTANCE;

    /** Which result is set: 0 none, 3 ValidationErrors. */
    public int resultCase;
    public Object result;

    static {
        final FormSubmissionResponse defaultInstance = new FormSubmissionResponse();
        registerDefaultInstance(FormSubmissionResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FormSubmissionResponse() {
    }

    @Override
    protected FormSubmissionResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FormSubmissionResponse newInstance() {
        return new FormSubmissionResponse();
    }
}
