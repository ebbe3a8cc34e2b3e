package unnamed;

/**
 * One tracking ping of an ad's tracking message (the elements of AdTrackingProto's ping lists):
 * VideoAdTrackingModel keeps the ones whose url is absolute, and AdSlotSession reads its flags and
 * its offset. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire.
 * Not on the wire (numbers unknown): url, flags, offsetMs. They are plain Java fields.
 */
public final class TrackingPing extends FieldlessMessage {
    public static final TrackingPing DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The ping URL; empty when unset. */
    public String url = "";
    /** Not on the wire: number unknown. Presence bits (AdSlotSession tests bit 1). */
    public int flags;
    /** Not on the wire: number unknown. The ping's offset into the ad, in milliseconds. */
    public int offsetMs;

    static {
        final TrackingPing instance = new TrackingPing();
        registerDefaultInstance(TrackingPing.class, DEFAULT_INSTANCE = instance);
    }

    private TrackingPing() {
    }

    @Override
    protected TrackingPing defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TrackingPing newInstance() {
        return new TrackingPing();
    }
}
