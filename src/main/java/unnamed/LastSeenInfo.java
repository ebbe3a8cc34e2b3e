package unnamed;

/**
 * When a stored cast device was last seen. Not on the wire (numbers unknown): its field numbers
 * appear nowhere in the tree, so its message info lists no fields.
 */
public final class LastSeenInfo extends FieldlessMessage {
    public static final LastSeenInfo DEFAULT;

    /** The time the device was last seen, in epoch milliseconds. */
    public long timestampMillis;

    static {
        final LastSeenInfo instance = new LastSeenInfo();
        registerDefaultInstance(LastSeenInfo.class, DEFAULT = instance);
    }

    private LastSeenInfo() {
    }

    @Override
    protected LastSeenInfo defaultInstance() {
        return DEFAULT;
    }

    @Override
    protected LastSeenInfo newInstance() {
        return new LastSeenInfo();
    }
}
