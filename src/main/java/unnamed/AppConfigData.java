package unnamed;

/**
 * The fallback config message: what ObservableConfigSource.getFallback() returns, and the default that
 * LoadErrorFallback puts in place of a failed load.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): enabled, a plain Java field that AdOverlayController reads.
 */
public final class AppConfigData extends FieldlessMessage {
    public static final AppConfigData defaultInstance;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    static {
        final AppConfigData instance = new AppConfigData();
        registerDefaultInstance(AppConfigData.class, defaultInstance = instance);
    }

    private AppConfigData() {
    }

    @Override
    protected AppConfigData defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected AppConfigData newInstance() {
        return new AppConfigData();
    }
}
