/*
 * Builds a new DynamicCommandsListener on each get() by resolving four injected references: an
 * identity registry derived from the session source's config, an identity provider behind a
 * two-level delegate chain, a scheduler, and a logger behind one delegate. The references are cast
 * to concrete provider types, so wiring them with other provider kinds fails with
 * ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AccountSessionProvider implements Provider2 {
  public AccountSessionProvider(InjectProvider sessionSource, InjectProvider tokenProvider, InjectProvider timeProvider, InjectProvider loggerProvider) {
    this.sessionSource = sessionSource;
    this.tokenProvider = tokenProvider;
    this.timeProvider = timeProvider;
    this.loggerProvider = loggerProvider;
  }
  @Override
  public final Object get() {
    // The session source must be an IdentityProviderFactory whose config provider is an
    // InstanceProvider; its held StoreConfig goes with the factory's module to build the identity
    // registry.
    IdentityProviderFactory identityFactory = (IdentityProviderFactory) this.sessionSource;
    StoreConfig storeConfig = (StoreConfig) ((InstanceProvider) identityFactory.configProvider).instance;
    IdentityProvider2 identityRegistry = IdentityProviderModule.provide(identityFactory.module, storeConfig);
    // Null check: a null registry throws NullPointerException here rather than later inside the
    // listener.
    identityRegistry.getClass();
    // The token reference must be a DelegatingProvider that wraps a DelegateProvider. If the inner
    // delegate is unset, this throws IllegalStateException instead of building a listener without
    // identity.
    InjectProvider identityRef = ((DelegatingProvider) ((DelegatingProvider) this.tokenProvider).delegate).delegate;
    if (identityRef == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) identityRef.get();
    identityProvider.getClass();
    Scheduler2 scheduler = (Scheduler2) this.timeProvider.get();
    // The logger reference unwraps only one delegate level, unlike the token reference; an unset
    // delegate throws IllegalStateException.
    InjectProvider loggerRef = ((DelegatingProvider) this.loggerProvider).delegate;
    if (loggerRef == null) {
      throw new IllegalStateException();
    }
    ElementFactory logger = (ElementFactory) loggerRef.get();
    return new DynamicCommandsListener(identityRegistry, identityProvider, scheduler, logger);
  }
  private final InjectProvider sessionSource, tokenProvider, timeProvider, loggerProvider;
}
