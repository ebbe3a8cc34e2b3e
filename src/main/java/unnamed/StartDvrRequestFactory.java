/*
 * Builds a new StartDvrRequest on every get, resolving its five collaborators from injected
 * providers in order: executor, identity provider, clock source, request factory and app
 * environment. Two of them are reached through DelegatingProvider wrappers whose delegate may be
 * unset, in which case get throws IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class StartDvrRequestFactory implements Provider2 {
  private final InjectProvider clientProvider;
  private final InjectProvider settingsProvider;
  private final InjectProvider authProvider;
  private final InjectProvider tokenProvider;
  private final InjectProvider flagsProvider;

  public StartDvrRequestFactory(InjectProvider clientProvider, InjectProvider settingsProvider, InjectProvider authProvider, InjectProvider tokenProvider, InjectProvider flagsProvider) {
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.authProvider = authProvider;
    this.tokenProvider = tokenProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public Object get() {
    // clientProvider is resolved first, so it is called even when a later delegate check fails.
    ProtoFetcher requestExecutor = (ProtoFetcher) this.clientProvider.get();
    // settingsProvider must be an IdentityProviderSupplier whose wrapperProvider is a
    // DelegatingProvider, or the casts throw ClassCastException.
    InjectProvider identityProviderRef = ((DelegatingProvider) ((IdentityProviderSupplier) settingsProvider).wrapperProvider).delegate;
    if (identityProviderRef == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) identityProviderRef.get();
    // getClass throws NullPointerException if the delegate yields a null identity provider.
    identityProvider.getClass();
    StreamChannel clockSource = (StreamChannel) authProvider.get();
    // tokenProvider must be a DelegatingProvider with its delegate set, or IllegalStateException is
    // thrown.
    InjectProvider requestFactoryRef = ((DelegatingProvider) tokenProvider).delegate;
    if (requestFactoryRef == null) {
      throw new IllegalStateException();
    }
    ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) requestFactoryRef.get();
    // flagsProvider supplies the AppEnvironment that picks the endpoint path inside
    // StartDvrRequest.
    AppEnvironment viewTracker = (AppEnvironment) flagsProvider.get();
    return new StartDvrRequest(requestExecutor, identityProvider, clockSource, requestFactory, viewTracker);
  }
}
