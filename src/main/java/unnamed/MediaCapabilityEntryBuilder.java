package unnamed;

/**
 * One video capability of the media capabilities message (MediaCapabilities field 1, its list c): a codec,
 * whether it is decoded in hardware, its size and frame-rate bounds, HDR support and DRM mode. The callers
 * name this message so; it is a message, not a builder.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser. Its fields are
 * plain Java fields.
 */
public final class MediaCapabilityEntryBuilder extends FieldlessMessage {
    public static final MediaCapabilityEntryBuilder defaultInstance;

    static {
        final MediaCapabilityEntryBuilder instance = new MediaCapabilityEntryBuilder();
        registerDefaultInstance(MediaCapabilityEntryBuilder.class, defaultInstance = instance);
    }

    /**
     * Presence bits: 1 codec, 2 isHardware, 4 maxHeight, 8 maxWidth, 16 minHeight, 32 minWidth,
     * 1024 maxFrameRate, 8192 hdrSupported, 0x4000 drmMode. Not on the wire: numbers unknown.
     */
    public int presentFlags;
    /** The codec's number. Not on the wire: numbers unknown. */
    public int codec;
    /** Whether the codec is decoded in hardware. Not on the wire: numbers unknown. */
    public boolean isHardware;
    /** Not on the wire: numbers unknown. */
    public int maxHeight;
    /** Not on the wire: numbers unknown. */
    public int maxWidth;
    /** Not on the wire: numbers unknown. */
    public int minHeight;
    /** Not on the wire: numbers unknown. */
    public int minWidth;
    /** Not on the wire: numbers unknown. */
    public int maxFrameRate;
    /** Not on the wire: numbers unknown. */
    public boolean hdrSupported;
    /** The DRM mode. Not on the wire: numbers unknown. */
    public int drmMode;

    private MediaCapabilityEntryBuilder() {
    }

    @Override
    protected MediaCapabilityEntryBuilder defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected MediaCapabilityEntryBuilder newInstance() {
        return new MediaCapabilityEntryBuilder();
    }
}
