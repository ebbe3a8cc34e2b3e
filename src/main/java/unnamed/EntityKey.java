package unnamed;

/**
 * Written from its callers: the entity key message, a message field of YPCGetCartEndpoint (its message
 * info lists it as one) and built from EntityKey.DEFAULT_INSTANCE in the offline store. Its own field
 * numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class EntityKey extends FieldlessMessage {
    public static final EntityKey DEFAULT_INSTANCE;

    static {
        final EntityKey defaultInstance = new EntityKey();
        registerDefaultInstance(EntityKey.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EntityKey() {
    }

    @Override
    protected EntityKey defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EntityKey newInstance() {
        return new EntityKey();
    }
}
