/*
 * Builds a new IdentityStoreCache on each createCache call from the given store factory, an
 * IdentityProvider unwrapped from identityProviderSource, and the Optional held by
 * storeFactorySource, which becomes the cache's listenerSource.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.function.Function;

public final class IdentityStoreCacheFactory {

  private final ProviderPair3 providerPair;

  public IdentityStoreCacheFactory(ProviderPair3 providerPair) {
    this.providerPair = providerPair;
  }

  public final IdentityStoreCache createCache(Function storeFactory) {
    ProviderPair3 pair = this.providerPair;

    InjectProvider providerSource = ((DelegatingProvider) ((IdentityProviderSupplier) pair.identityProviderSource).wrapperProvider).delegate;
    // A missing delegate throws IllegalStateException and a null provider throws
    // NullPointerException, before any cache exists.
    if (providerSource == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) providerSource.get();
    if (identityProvider == null) {
      throw new NullPointerException();
    }

    Optional listenerSource = (Optional) ((OptionalHolder2) pair.storeFactorySource).value;
    return new IdentityStoreCache(identityProvider, listenerSource, storeFactory);
  }
}
