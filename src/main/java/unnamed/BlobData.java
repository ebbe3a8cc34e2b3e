package unnamed;

/**
 * The message held in BlobDataMessage's single message field. Its own fields are not known from the
 * tree (no field numbers appear anywhere), so it is written with none: callers get the class, its
 * default instance, builder and parser.
 */
public final class BlobData extends FieldlessMessage {
    public static final BlobData DEFAULT_INSTANCE;

    static {
        final BlobData defaultInstance = new BlobData();
        registerDefaultInstance(BlobData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BlobData() {
    }

    @Override
    protected BlobData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BlobData newInstance() {
        return new BlobData();
    }
}
