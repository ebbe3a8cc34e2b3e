package unnamed;

/**
 * The metadata message a {@link PanelDataHolder} returns from getMetadata(); for the engagement panel lists it is
 * the below-player immersive layout (EngagementPanelListData, which holds it as a GeneratedMessageLite). Its fields
 * are not known from the tree (no field numbers appear anywhere), so it is written with none: callers get the
 * class, its default instance, builder and parser.
 */
public final class PanelMetadata extends FieldlessMessage {
    public static final PanelMetadata DEFAULT_INSTANCE;

    static {
        final PanelMetadata defaultInstance = new PanelMetadata();
        registerDefaultInstance(PanelMetadata.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PanelMetadata() {
    }

    @Override
    protected PanelMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PanelMetadata newInstance() {
        return new PanelMetadata();
    }
}
