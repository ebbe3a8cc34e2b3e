package unnamed;

/**
 * The cancel-confirmation response message (get_cancel_confirmation), read for its response context.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): responseContext. It is a plain Java field, not in the message
 * info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class CancelConfirmationResponse extends FieldlessMessage {
    public static final CancelConfirmationResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;

    static {
        final CancelConfirmationResponse defaultInstance = new CancelConfirmationResponse();
        registerDefaultInstance(CancelConfirmationResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CancelConfirmationResponse() {
    }

    @Override
    protected CancelConfirmationResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CancelConfirmationResponse newInstance() {
        return new CancelConfirmationResponse();
    }
}
