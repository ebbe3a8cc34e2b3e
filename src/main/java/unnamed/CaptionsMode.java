package unnamed;


/**
 * The captions mode message (the watch-next response's captionsMode, passed to PlayerView.setCaptionsMode).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class CaptionsMode extends FieldlessMessage {
    public static final CaptionsMode DEFAULT_INSTANCE;

    static {
        final CaptionsMode defaultInstance = new CaptionsMode();
        registerDefaultInstance(CaptionsMode.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CaptionsMode() {
    }

    @Override
    protected CaptionsMode defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CaptionsMode newInstance() {
        return new CaptionsMode();
    }
}
