package unnamed;

/**
 * One audio capability of the media capabilities message (MediaCapabilities field 2, its list d):
 * a codec with an optional mode and channel count.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser. Its fields are
 * plain Java fields.
 */
public final class CapabilityEntry extends FieldlessMessage {
    public static final CapabilityEntry DEFAULT_INSTANCE;

    static {
        final CapabilityEntry defaultInstance = new CapabilityEntry();
        registerDefaultInstance(CapabilityEntry.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits: 1 codec, 0x10 mode, 0x20 channelCount. Not on the wire: numbers unknown. */
    public int bitField0;
    /** The codec's number. Not on the wire: numbers unknown. */
    public int codec;
    /** The codec's mode. Not on the wire: numbers unknown. */
    public int mode;
    /** The channel count. Not on the wire: numbers unknown. */
    public int channelCount;
    /** Support flags; 0 means the entry tells nothing. Not on the wire: numbers unknown. */
    public int supportFlags;

    private CapabilityEntry() {
    }

    @Override
    protected CapabilityEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CapabilityEntry newInstance() {
        return new CapabilityEntry();
    }
}
