package unnamed;

/**
 * The envelope a panel request starts with and a panel response carries; MessageListener receives
 * it. Not on the wire: numbers unknown, so its message info lists no fields.
 */
public final class MessageEnvelope extends FieldlessMessage {
    public static final MessageEnvelope DEFAULT_INSTANCE;

    static {
        final MessageEnvelope defaultInstance = new MessageEnvelope();
        registerDefaultInstance(MessageEnvelope.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MessageEnvelope() {
    }

    @Override
    protected MessageEnvelope defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MessageEnvelope newInstance() {
        return new MessageEnvelope();
    }
}
