package unnamed;

/**
 * The response message of the service call whose request UnlistedBuilder builds
 * (SharedNotificationRegistry's prototype), read for its response context. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields. Not on the wire (number unknown):
 * context, the response context. It is a plain Java field, not in the message info, that stays
 * null, so readers fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class UnlistedContextHolder extends FieldlessMessage {
    public static final UnlistedContextHolder DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext context;

    static {
        final UnlistedContextHolder defaultInstance = new UnlistedContextHolder();
        registerDefaultInstance(UnlistedContextHolder.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private UnlistedContextHolder() {
    }

    @Override
    protected UnlistedContextHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected UnlistedContextHolder newInstance() {
        return new UnlistedContextHolder();
    }
}
