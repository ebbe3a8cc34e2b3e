/*
 * Exposes the Config stored in a ConfigHolder as its own injectable value, and throws
 * NullPointerException when either the holder or its config field is null.
 */
package unnamed;

import java.util.Objects;

public final class StoreConfigFactory implements Provider2 {
   public final InjectProvider configHolderProvider;

   public StoreConfigFactory(InjectProvider configHolderProvider) {
      this.configHolderProvider = configHolderProvider;
   }

   @Override
   public final Object get() {
      ConfigHolder configHolder = (ConfigHolder)this.configHolderProvider.get();
      Objects.requireNonNull(configHolder);
      Config config = configHolder.config;
      Objects.requireNonNull(config);
      return config;
   }
}
