package unnamed;

/**
 * The MDX session request message whose device list the route list builder names for display. Its fields are not
 * known from the tree (no field numbers appear anywhere), so it is written on FieldlessMessage: callers get the
 * class, its default instance, builder and parser. (Its device list, read by the route list builder, is of a
 * message type missing from the tree, so it is not declared here.)
 */
public final class MdxSessionRequest extends FieldlessMessage {
    public static final MdxSessionRequest DEFAULT_INSTANCE;

    static {
        final MdxSessionRequest defaultInstance = new MdxSessionRequest();
        registerDefaultInstance(MdxSessionRequest.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MdxSessionRequest() {
    }

    @Override
    protected MdxSessionRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MdxSessionRequest newInstance() {
        return new MdxSessionRequest();
    }
}
