package unnamed;

public final class ConfigExtractor implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        AppSettings settings = ((ConfigResponse) input).appSettings;
        ErrorLoggingConfig config = (settings == null ? AppSettings.defaultInstance : settings).errorLoggingConfig;
        return config == null ? ErrorLoggingConfig.defaultInstance : config;
    }
}
