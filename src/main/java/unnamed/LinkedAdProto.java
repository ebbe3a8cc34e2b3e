package unnamed;

/**
 * The ad linked to a remote video ad (RemoteVideoAd.getLinkedAd, parceled as its bytes), holding
 * the overlay and the ad payload VideoAd reads. Its field numbers appear nowhere in the tree, so
 * its message info lists no fields; overlayHolder and payloadHolder are plain Java fields, not on
 * the wire: number unknown.
 */
public final class LinkedAdProto extends FieldlessMessage {
    public static final LinkedAdProto DEFAULT_INSTANCE;

    static {
        final LinkedAdProto instance = new LinkedAdProto();
        registerDefaultInstance(LinkedAdProto.class, DEFAULT_INSTANCE = instance);
    }

    /** Not on the wire: number unknown. Null when unset; readers use AdPayloadHolder.defaultInstance. */
    public AdPayloadHolder overlayHolder;
    /** Not on the wire: number unknown. Null when unset; readers use AdPayloadHolder.defaultInstance. */
    public AdPayloadHolder payloadHolder;

    private LinkedAdProto() {
    }

    @Override
    protected LinkedAdProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LinkedAdProto newInstance() {
        return new LinkedAdProto();
    }
}
