package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The menu renderer message, held at oneof case 66439850 of the renderer wrappers.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class MenuRenderer extends FieldlessMessage {
    public static final MenuRenderer DEFAULT_INSTANCE;

    static {
        final MenuRenderer defaultInstance = new MenuRenderer();
        registerDefaultInstance(MenuRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MenuRenderer() {
    }

    public static MenuRenderer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MenuRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MenuRenderer newInstance() {
        return new MenuRenderer();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new MenuRendererBuilder();
    }
}
