package unnamed;

/**
 * A lens value update: a key whose value takes effect from the start of its range. Not on the wire: numbers
 * unknown, so its message info lists no fields and the fields below are plain Java fields.
 */
public final class ValueUpdateMessage extends FieldlessMessage {
    public static final ValueUpdateMessage DEFAULT_INSTANCE;

    static {
        final ValueUpdateMessage defaultInstance = new ValueUpdateMessage();
        registerDefaultInstance(ValueUpdateMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits: an update without bit 1 is ignored; bit 2 marks a range. */
    public int bits;

    /** The time range from whose start the value takes effect. */
    public LensClip range;

    /** The key of the value. */
    public ValueKey key;

    private ValueUpdateMessage() {
    }

    @Override
    protected ValueUpdateMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ValueUpdateMessage newInstance() {
        return new ValueUpdateMessage();
    }
}
