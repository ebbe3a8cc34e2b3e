package unnamed;


/**
 * One end of a spoiler time range (SpoilerStateDetailsProto fields 2 and 3): an icon and a label shown for it.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): flags, label. They are plain Java fields, not in the message
 * info, that stay at their defaults (0, null), so readers see no icon bit and fall back to default instances.
 * (The icon its readers also take is not declared here: its message type is not in the tree.)
 */
public final class SpoilerTimeRange extends FieldlessMessage {
    public static final SpoilerTimeRange DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits; bit 1 marks a set icon. */
    public int flags;
    /** Not on the wire: number unknown. */
    public TextContent label;

    static {
        final SpoilerTimeRange defaultInstance = new SpoilerTimeRange();
        registerDefaultInstance(SpoilerTimeRange.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SpoilerTimeRange() {
    }

    @Override
    protected SpoilerTimeRange defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SpoilerTimeRange newInstance() {
        return new SpoilerTimeRange();
    }
}
