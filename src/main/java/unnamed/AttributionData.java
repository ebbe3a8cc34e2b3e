package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The attribution data message: the player config container's post-transform value, which a
 * resolve-url response may carry as its extras.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (number unknown): entries, a plain Java field, not in the message info; it starts empty.
 */
public final class AttributionData extends FieldlessMessage {
    public static final AttributionData DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ProtobufList entries = emptyProtobufList();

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
