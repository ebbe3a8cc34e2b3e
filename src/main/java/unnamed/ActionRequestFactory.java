/*
 * Resolves a WatchNextResponseLoader's dependencies on each get() call and returns a new loader
 * every time, with no caching. The client, prefetch config and flag buffer come from the delegates
 * of their DelegatingProvider wrappers. The context comes from an OptionalHolder2's stored value,
 * and the identity and logger providers are handed over unresolved.
 */
package unnamed;

import com.google.common.base.Optional;

/**
 * Builds a WatchNextResponseLoader from six providers. The client, response and error providers
 * must be DelegatingProvider instances, and their delegates must already be bound when get() runs.
 */
public final class ActionRequestFactory implements Provider2 {
  private final InjectProvider clientProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider identityProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider responseProvider;
  private final InjectProvider errorProvider;

  public ActionRequestFactory(InjectProvider clientProvider, InjectProvider contextProvider, InjectProvider identityProvider, InjectProvider loggerProvider, InjectProvider responseProvider, InjectProvider errorProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
    this.identityProvider = identityProvider;
    this.loggerProvider = loggerProvider;
    this.responseProvider = responseProvider;
    this.errorProvider = errorProvider;
  }

  @Override
  public final WatchNextResponseLoader get() {
    InjectProvider clientDelegate = ((DelegatingProvider) this.clientProvider).delegate;
    if (clientDelegate != null) {
      ApiaryProtoRequestFactory contextClient = (ApiaryProtoRequestFactory) clientDelegate.get();

      // The context is read from the holder's value field rather than through get(), and is cast
      // to a Guava Optional.
      Optional context = (Optional)((OptionalHolder2) this.contextProvider).value;
      InjectProvider identityProviderSupplier = this.identityProvider;
      InjectProvider logger = this.loggerProvider;
      
      InjectProvider responseProvider = ((DelegatingProvider)this.responseProvider).delegate;
      if (responseProvider != null) {
        PrefetchConfig timingConfig = (PrefetchConfig) responseProvider.get();
        
        InjectProvider errorProvider = ((DelegatingProvider)this.errorProvider).delegate;
        if (errorProvider != null) {
          FlagBuffer store = (FlagBuffer) errorProvider.get();
          return new WatchNextResponseLoader(contextClient, context, identityProviderSupplier, logger, timingConfig, store);
        }
      }
    }
    // Reached when any delegate is unbound. The delegates are checked in order, so earlier get()
    // calls may already have run: an unbound error delegate is found only after the client and
    // config were built.
    throw new IllegalStateException();
  }
}
