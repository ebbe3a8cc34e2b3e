package unnamed;


/**
 * The resume-subscription response message, read for its response context (params).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): params. It is a plain Java field, not in the message info, that
 * stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class ResumeContext extends FieldlessMessage {
    public static final ResumeContext DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext params;

    static {
        final ResumeContext defaultInstance = new ResumeContext();
        registerDefaultInstance(ResumeContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ResumeContext() {
    }

    @Override
    protected ResumeContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ResumeContext newInstance() {
        return new ResumeContext();
    }
}
