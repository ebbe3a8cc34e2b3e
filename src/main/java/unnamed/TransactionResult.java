package unnamed;

/**
 * The outcome of a transaction flow, handed to TransactionResultListener.onResult.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; callers get the class, its default instance, builder and parser.
 */
public final class TransactionResult extends FieldlessMessage {
    public static final TransactionResult defaultInstance;

    static {
        final TransactionResult instance = new TransactionResult();
        registerDefaultInstance(TransactionResult.class, defaultInstance = instance);
    }

    private TransactionResult() {
    }

    @Override
    protected TransactionResult defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected TransactionResult newInstance() {
        return new TransactionResult();
    }
}
