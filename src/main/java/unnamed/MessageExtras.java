package unnamed;

/**
 * The extras message of TwelveFieldMessage (its field l). Its field numbers appear nowhere in the
 * tree, so its message info lists no fields.
 */
public final class MessageExtras extends FieldlessMessage {
    public static final MessageExtras DEFAULT_INSTANCE;

    static {
        final MessageExtras defaultInstance = new MessageExtras();
        registerDefaultInstance(MessageExtras.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MessageExtras() {
    }

    @Override
    protected MessageExtras defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MessageExtras newInstance() {
        return new MessageExtras();
    }
}
