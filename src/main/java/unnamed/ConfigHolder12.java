package unnamed;

public final class ConfigHolder12 {
    public final AppConfig config;

    public ConfigHolder12(AppConfig appConfig) {
        // Rejects a null config at construction, so the field is never null.
        if (appConfig == null) {
            throw new NullPointerException();
        }
        this.config = appConfig;
    }
}
