package unnamed;

/**
 * A section item message, held at oneof field 324886099 of MultiTypeEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class BannerPayload extends FieldlessMessage {
    public static final BannerPayload DEFAULT_INSTANCE;

    static {
        final BannerPayload defaultInstance = new BannerPayload();
        registerDefaultInstance(BannerPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BannerPayload() {
    }

    @Override
    protected BannerPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BannerPayload newInstance() {
        return new BannerPayload();
    }
}
