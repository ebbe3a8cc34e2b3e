/*
 * Exposes the StorePolicy held in a ConfigHolder as its own injectable value, and throws
 * NullPointerException when either the holder or its policy field is null.
 */
package unnamed;

import java.util.Objects;

public final class DefaultStoreFactory implements Provider2 {
   public final InjectProvider configHolderProvider;

   public DefaultStoreFactory(InjectProvider configHolderProvider) {
      this.configHolderProvider = configHolderProvider;
   }

   @Override
   public final Object get() {
      ConfigHolder configHolder = (ConfigHolder)this.configHolderProvider.get();
      Objects.requireNonNull(configHolder);
      StorePolicy policy = configHolder.policy;
      Objects.requireNonNull(policy);
      return policy;
   }
}
