package unnamed;


/**
 * The ad-layout logging extras an ad carries (PlayerAd.getAdExtras, the layout's logging data).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AdExtrasProto extends FieldlessMessage {
    public static final AdExtrasProto DEFAULT_INSTANCE;

    static {
        final AdExtrasProto defaultInstance = new AdExtrasProto();
        registerDefaultInstance(AdExtrasProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AdExtrasProto() {
    }

    public static AdExtrasProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdExtrasProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdExtrasProto newInstance() {
        return new AdExtrasProto();
    }
}
