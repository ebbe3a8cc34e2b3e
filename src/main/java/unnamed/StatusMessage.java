package unnamed;

/**
 * The details message of a status (Status$StatusProto's details field), which status errors carry
 * along with their code and text.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire.
 */
public final class StatusMessage extends FieldlessMessage {
    public static final StatusMessage DEFAULT_INSTANCE;

    static {
        final StatusMessage defaultInstance = new StatusMessage();
        registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StatusMessage() {
    }

    @Override
    protected StatusMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StatusMessage newInstance() {
        return new StatusMessage();
    }
}
