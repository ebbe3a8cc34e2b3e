package unnamed;

/**
 * The guide message that a {@link GuideEntity} wraps; the entity's equality, hash and text come
 * from it. Its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class GuideProto extends FieldlessMessage {
    public static final GuideProto DEFAULT_INSTANCE;

    static {
        final GuideProto defaultInstance = new GuideProto();
        registerDefaultInstance(GuideProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private GuideProto() {
    }

    @Override
    protected GuideProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GuideProto newInstance() {
        return new GuideProto();
    }
}
