package unnamed;

/**
 * The interaction logging client data message of an ad overlay (AdOverlayStateBase.getInteractionLoggingClientData).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class InteractionLoggingClientData extends FieldlessMessage {
    public static final InteractionLoggingClientData DEFAULT_INSTANCE;

    static {
        final InteractionLoggingClientData defaultInstance = new InteractionLoggingClientData();
        registerDefaultInstance(InteractionLoggingClientData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private InteractionLoggingClientData() {
    }

    @Override
    protected InteractionLoggingClientData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InteractionLoggingClientData newInstance() {
        return new InteractionLoggingClientData();
    }
}
