package unnamed;

import javax.inject.Provider;

/**
 * Keeps the provider unevaluated. Constructing the holder never calls get().
 */
public final class ProviderHolder {
   public final Provider provider;

   public ProviderHolder(Provider provider) {
      this.provider = provider;
   }
}
