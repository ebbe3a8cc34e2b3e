package unnamed;

/**
 * A cache size range from the cache settings: a byte floor, a byte ceiling and the share of the disk
 * space between them. Its field numbers appear nowhere in the tree, so it is written with none; the
 * plain fields below are what callers read.
 */
public final class ByteRange extends FieldlessMessage {
    public static final ByteRange defaultInstance;

    static {
        final ByteRange instance = new ByteRange();
        registerDefaultInstance(ByteRange.class, defaultInstance = instance);
    }

    /** Lower bound in bytes. Not on the wire: numbers unknown. */
    public long minBytes;

    /** Upper bound in bytes; callers treat a non-positive value as unset. Not on the wire: numbers unknown. */
    public long maxBytes;

    /** Share of the disk space to use. Not on the wire: numbers unknown. */
    public float fraction;

    private ByteRange() {
    }

    @Override
    protected ByteRange defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ByteRange newInstance() {
        return new ByteRange();
    }
}
