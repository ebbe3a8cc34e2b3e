package unnamed;

/**
 * The app section of the client config (ClientConfig.appConfig): it holds the system-health config that
 * LazyConfigProvider hands to the system-health transmitters and trackers.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): context. It is a plain Java field, not in the message info; it stays
 * null, so readers fall back to SystemHealthConfig.defaultInstance.
 */
public final class AppConfigSection extends FieldlessMessage {
    public static final AppConfigSection defaultInstance;

    /** Not on the wire: number unknown. */
    public SystemHealthConfig context;

    static {
        final AppConfigSection instance = new AppConfigSection();
        registerDefaultInstance(AppConfigSection.class, defaultInstance = instance);
    }

    private AppConfigSection() {
    }

    @Override
    protected AppConfigSection defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected AppConfigSection newInstance() {
        return new AppConfigSection();
    }
}
