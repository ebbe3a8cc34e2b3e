package unnamed;

/**
 * The cancellation offer that a subscription action response carries in its outcome (case
 * 96140188 of ActionOutcome); CancellationResult hands it on to the cancellation callbacks.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire.
 */
public final class CancellationOffer extends FieldlessMessage {
    public static final CancellationOffer DEFAULT_INSTANCE;

    static {
        final CancellationOffer defaultInstance = new CancellationOffer();
        registerDefaultInstance(CancellationOffer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CancellationOffer() {
    }

    @Override
    protected CancellationOffer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CancellationOffer newInstance() {
        return new CancellationOffer();
    }
}
