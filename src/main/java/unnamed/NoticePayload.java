package unnamed;

/**
 * The message in BatchEnvelope's field o. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class NoticePayload extends FieldlessMessage {
    public static final NoticePayload DEFAULT_INSTANCE;

    static {
        final NoticePayload defaultInstance = new NoticePayload();
        registerDefaultInstance(NoticePayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NoticePayload() {
    }

    @Override
    protected NoticePayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NoticePayload newInstance() {
        return new NoticePayload();
    }
}
