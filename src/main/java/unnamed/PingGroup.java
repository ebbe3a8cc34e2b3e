package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The engagement ping group of an ad's tracking message (AdTrackingProto.engagement): its pings, its
 * end pings and its viewability type, which VideoAdTrackingModel reads.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): pings, endPings, viewabilityType. They are plain Java fields, not in the
 * message info; the lists start empty.
 */
public final class PingGroup extends FieldlessMessage {
    public static final PingGroup DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ProtobufList pings = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public ProtobufList endPings = emptyProtobufList();
    /** Not on the wire: number unknown. The viewability type number ViewabilityTypeUtil.fromNumber reads. */
    public int viewabilityType;

    static {
        final PingGroup instance = new PingGroup();
        registerDefaultInstance(PingGroup.class, DEFAULT_INSTANCE = instance);
    }

    /** The default instance under the name VideoAdTrackingModel reads. */
    public static final PingGroup defaultInstance = DEFAULT_INSTANCE;

    private PingGroup() {
    }

    @Override
    protected PingGroup defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PingGroup newInstance() {
        return new PingGroup();
    }
}
