package unnamed;

/**
 * The feature-settings section of the client config (ClientConfig.featureSettings), holding the flag settings
 * that ClientConfigFlagProvider reads.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class and its default instance.
 * Not on the wire (number unknown): flagSettings. It is a plain Java field, not in the message info, that stays
 * at its default, null, so readers fall back to FlagSettings.DEFAULT_INSTANCE.
 */
public final class FeatureSettings extends FieldlessMessage {
    public static final FeatureSettings DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public FlagSettings flagSettings;

    static {
        final FeatureSettings instance = new FeatureSettings();
        registerDefaultInstance(FeatureSettings.class, DEFAULT_INSTANCE = instance);
    }

    private FeatureSettings() {
    }

    @Override
    protected FeatureSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FeatureSettings newInstance() {
        return new FeatureSettings();
    }
}
