package unnamed;

/**
 * The media ad message carried as an extension of an ad message and kept in an ad slot's client
 * metadata under MediaMessageValue. Its field numbers appear nowhere in the tree, so it is written
 * with no fields on the wire; the plain fields below are what callers read.
 */
public final class MediaMessage extends FieldlessMessage {
    public static final MediaMessage DEFAULT_INSTANCE;

    static {
        final MediaMessage defaultInstance = new MediaMessage();
        registerDefaultInstance(MediaMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits; callers test the 0x2 bit. Not on the wire: numbers unknown. */
    public int bitField0;

    /** The layout config; null when unset. Not on the wire: numbers unknown. */
    public LayoutConfig layoutConfig;

    private MediaMessage() {
    }

    @Override
    protected MediaMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MediaMessage newInstance() {
        return new MediaMessage();
    }
}
