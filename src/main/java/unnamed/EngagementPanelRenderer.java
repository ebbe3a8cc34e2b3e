package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The engagement panel renderer message, held at oneof case 138681066 of the renderer wrappers.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class EngagementPanelRenderer extends FieldlessMessage {
    public static final EngagementPanelRenderer DEFAULT_INSTANCE;

    static {
        final EngagementPanelRenderer defaultInstance = new EngagementPanelRenderer();
        registerDefaultInstance(EngagementPanelRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EngagementPanelRenderer() {
    }

    public static EngagementPanelRenderer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EngagementPanelRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EngagementPanelRenderer newInstance() {
        return new EngagementPanelRenderer();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new EngagementPanelRendererBuilder();
    }
}
