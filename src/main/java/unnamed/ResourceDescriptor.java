package unnamed;

/**
 * One resource of a resource group: its id and its resource type number (see ResourceType).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ResourceDescriptor extends FieldlessMessage {
    public static final ResourceDescriptor DEFAULT_INSTANCE;

    static {
        final ResourceDescriptor defaultInstance = new ResourceDescriptor();
        registerDefaultInstance(ResourceDescriptor.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: numbers unknown. */
    public String resourceId = "";

    /** Not on the wire: numbers unknown. */
    public int type;

    private ResourceDescriptor() {
    }

    @Override
    protected ResourceDescriptor defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ResourceDescriptor newInstance() {
        return new ResourceDescriptor();
    }
}
