package unnamed;

/**
 * A panel event that carries a panel renderer in a oneof; TransientSheetManager wraps one in a
 * PanelEventWrapper and hands it to the watch panel host, and PanelListener2 receives them.
 * Not on the wire: numbers unknown. The fields below are plain Java fields, not in the message
 * info.
 */
public final class PanelEvent extends FieldlessMessage {
    public static final PanelEvent DEFAULT_INSTANCE;

    /** Not on the wire: the oneof's set choice (0 when none). */
    public int wrapperType_;
    /** Not on the wire: the oneof's value, the renderer. */
    public Object renderer_;

    static {
        final PanelEvent defaultInstance = new PanelEvent();
        registerDefaultInstance(PanelEvent.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PanelEvent() {
    }

    @Override
    protected PanelEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PanelEvent newInstance() {
        return new PanelEvent();
    }
}
