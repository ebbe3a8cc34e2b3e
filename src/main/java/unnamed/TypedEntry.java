package unnamed;

/**
 * One entry of a browse section list (BrowseSectionList.sections): a oneof of renderers. tag holds the set
 * case (0 when none) and payload the message; the one case its readers test is 58174010. The list holding
 * it is not on the wire and no other case number appears in the tree, so its message info lists no fields
 * and tag and payload are plain Java fields.
 */
public final class TypedEntry extends FieldlessMessage {
    public static final TypedEntry DEFAULT_INSTANCE;

    static {
        final TypedEntry defaultInstance = new TypedEntry();
        registerDefaultInstance(TypedEntry.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The set case of the oneof, 0 when none. Not on the wire. */
    public int tag = 0;
    /** The message of the set case. Not on the wire. */
    public Object payload;

    private TypedEntry() {
    }

    @Override
    protected TypedEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TypedEntry newInstance() {
        return new TypedEntry();
    }
}
