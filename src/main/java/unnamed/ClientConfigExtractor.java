/*
 * Maps a client config to its error-logging config, substituting the default app settings or the
 * default error-logging config wherever either section is null.
 */
package unnamed;

public final class ClientConfigExtractor implements Scheduler3 {
   @Override
   public final Object apply(Object input) {
      input.getClass();
      ClientConfig response = (ClientConfig)input;
      AppSettingsConfig settings = response.appSettings;
      if (settings == null) {
         settings = AppSettingsConfig.defaultInstance;
      }

      ErrorLoggingConfig config = settings.errorLoggingConfig;
      if (config == null) {
         config = ErrorLoggingConfig.defaultInstance;
      }

      return config;
   }
}
