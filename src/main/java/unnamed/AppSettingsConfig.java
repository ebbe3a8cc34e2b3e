package unnamed;

/**
 * The app-settings section of the client config (ClientConfig.appSettings), which holds the client
 * error-logging config. Not on the wire (numbers unknown): errorLoggingConfig. It is a plain Java field,
 * not in the message info, that stays null, so readers fall back to ErrorLoggingConfig.defaultInstance.
 */
public final class AppSettingsConfig extends FieldlessMessage {
    public static final AppSettingsConfig defaultInstance;

    /** Not on the wire: number unknown. */
    public ErrorLoggingConfig errorLoggingConfig;

    static {
        final AppSettingsConfig instance = new AppSettingsConfig();
        registerDefaultInstance(AppSettingsConfig.class, defaultInstance = instance);
    }

    private AppSettingsConfig() {
    }

    @Override
    protected AppSettingsConfig defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected AppSettingsConfig newInstance() {
        return new AppSettingsConfig();
    }
}
