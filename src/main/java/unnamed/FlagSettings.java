package unnamed;

/**
 * The flag section of the client config's feature settings (FeatureSettings.flagSettings): whether the flag is
 * enabled (ClientConfigFlagProvider; false when no config is loaded).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 * Not on the wire (number unknown): enabled. It is a plain Java field, not in the message info, that stays at
 * its default, false.
 */
public final class FlagSettings extends FieldlessMessage {
    public static final FlagSettings DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    static {
        final FlagSettings instance = new FlagSettings();
        registerDefaultInstance(FlagSettings.class, DEFAULT_INSTANCE = instance);
    }

    private FlagSettings() {
    }

    @Override
    protected FlagSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FlagSettings newInstance() {
        return new FlagSettings();
    }
}
