package unnamed;

/**
 * One entry of an ad break renderer's entry list. Callers test the bit of value 2 of its flags
 * (AdBreakResponseSlotFactory reads it as a slot trigger). Its field numbers appear nowhere in
 * the tree, so its message info lists no fields.
 * Not on the wire (numbers unknown): flags, a plain Java field, not in the message info, that stays
 * at its default, 0.
 */
public final class AdBreakFlagsHolder extends FieldlessMessage {
    public static final AdBreakFlagsHolder DEFAULT_INSTANCE;

    static {
        final AdBreakFlagsHolder defaultInstance = new AdBreakFlagsHolder();
        registerDefaultInstance(AdBreakFlagsHolder.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: number unknown. */
    public int flags;

    /** Not on the wire: number unknown. Present when bit 1 of flags is set. */
    public LocalVideoAdData localVideoAdData;

    private AdBreakFlagsHolder() {
    }

    @Override
    protected AdBreakFlagsHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdBreakFlagsHolder newInstance() {
        return new AdBreakFlagsHolder();
    }
}
