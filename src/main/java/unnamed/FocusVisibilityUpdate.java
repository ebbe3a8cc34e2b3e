package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The focus-visibility update sent with a visibility event.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class FocusVisibilityUpdate extends FieldlessMessage {
    public static final FocusVisibilityUpdate DEFAULT_INSTANCE;

    static {
        final FocusVisibilityUpdate defaultInstance = new FocusVisibilityUpdate();
        registerDefaultInstance(FocusVisibilityUpdate.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FocusVisibilityUpdate() {
    }

    public static FocusVisibilityUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FocusVisibilityUpdate defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FocusVisibilityUpdate newInstance() {
        return new FocusVisibilityUpdate();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FocusVisibilityUpdateBuilder();
    }
}
