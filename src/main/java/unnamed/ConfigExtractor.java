/*
 * Same mapping as ClientConfigExtractor: client config to error-logging config, with default
 * instances replacing a null app settings or error-logging section.
 */
package unnamed;

public final class ConfigExtractor implements Scheduler3 {
    @Override
    public final Object apply(Object input) {
        AppSettingsConfig settings = ((ClientConfig) input).appSettings;
        ErrorLoggingConfig config = (settings == null ? AppSettingsConfig.defaultInstance : settings).errorLoggingConfig;
        return config == null ? ErrorLoggingConfig.defaultInstance : config;
    }
}
