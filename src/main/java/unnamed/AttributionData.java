package unnamed;


/**
 * The attribution data message: the player config container's post-transform value, which a
 * resolve-url response may carry as its extras.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AttributionData extends FieldlessMessage {
    public static final AttributionData DEFAULT_INSTANCE;

    static {
        final AttributionData defaultInstance = new AttributionData();
        registerDefaultInstance(AttributionData.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AttributionData() {
    }

    @Override
    protected AttributionData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AttributionData newInstance() {
        return new AttributionData();
    }
}
