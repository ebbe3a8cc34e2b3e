/*
 * Resolves the SystemHealthConfig from the network config on first use and caches it in a volatile
 * field. get() reads the field without locking and falls back to the synchronized loadConfig.
 * loadConfig checks the field again, so once a config is stored it is never replaced.
 */
package unnamed;

import javax.inject.Provider;

public final class LazyConfigProvider implements Provider {
   private final ConfigProvider settings;
   public volatile SystemHealthConfig config;

   public LazyConfigProvider(ConfigProvider settings) {
      this.settings = settings;
   }

   public final synchronized SystemHealthConfig loadConfig() {
      if (this.config == null) {
         AppConfigSection appConfig = this.settings.getNetworkConfig().appConfig;
         // Missing sections at either level fall back to default instances, so the stored config
         // is never null.
         SystemHealthConfig healthConfig = (appConfig == null ? AppConfigSection.defaultInstance : appConfig).context;
         this.config = healthConfig == null ? SystemHealthConfig.defaultInstance : healthConfig;
      }

      return this.config;
   }

   @Override
   public final Object get() {
      return config != null ? config : loadConfig();
   }
}
