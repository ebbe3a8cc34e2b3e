package unnamed;

/**
 * The update_twofactor_location response message, read for its response context.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): message, the response context. It is a plain Java field, not
 * in the message info, that stays null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class UpdateTwoFactorLocationResponse extends FieldlessMessage {
    public static final UpdateTwoFactorLocationResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext message;

    static {
        final UpdateTwoFactorLocationResponse defaultInstance = new UpdateTwoFactorLocationResponse();
        registerDefaultInstance(UpdateTwoFactorLocationResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private UpdateTwoFactorLocationResponse() {
    }

    @Override
    protected UpdateTwoFactorLocationResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UpdateTwoFactorLocationResponse newInstance() {
        return new UpdateTwoFactorLocationResponse();
    }
}
