package unnamed;


/**
 * The availability clip message of a lens item (LensItemBase.getAvailabilityClip(); the range of an update-value command).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class LensClip extends FieldlessMessage {
    public static final LensClip DEFAULT_INSTANCE;

    static {
        final LensClip defaultInstance = new LensClip();
        registerDefaultInstance(LensClip.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LensClip() {
    }

    public static LensClip getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LensClip defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LensClip newInstance() {
        return new LensClip();
    }
}
