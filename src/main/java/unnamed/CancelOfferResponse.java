package unnamed;

/**
 * The cancel-offer response message (get_cancel_offer), read for its response context.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): responseContext. It is a plain Java field, not in the message
 * info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class CancelOfferResponse extends FieldlessMessage {
    public static final CancelOfferResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext responseContext;

    static {
        final CancelOfferResponse defaultInstance = new CancelOfferResponse();
        registerDefaultInstance(CancelOfferResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CancelOfferResponse() {
    }

    @Override
    protected CancelOfferResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CancelOfferResponse newInstance() {
        return new CancelOfferResponse();
    }
}
