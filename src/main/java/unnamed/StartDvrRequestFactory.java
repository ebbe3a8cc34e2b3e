package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class StartDvrRequestFactory implements Provider2 {
  private final ProviderRef clientProvider;
  private final ProviderRef settingsProvider;
  private final ProviderRef authProvider;
  private final ProviderRef tokenProvider;
  private final ProviderRef flagsProvider;

  public StartDvrRequestFactory(ProviderRef clientProvider, ProviderRef settingsProvider, ProviderRef authProvider, ProviderRef tokenProvider, ProviderRef flagsProvider) {
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.authProvider = authProvider;
    this.tokenProvider = tokenProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public Object get() {
    RequestExecutor requestExecutor = (RequestExecutor) this.clientProvider.get();
    // settingsProvider must be an IdentityProviderSupplier whose holder has a delegate, or
    // IllegalStateException is thrown.
    ProviderRef identityProviderRef = ((DelegateHolder) ((IdentityProviderSupplier) settingsProvider).wrapperProvider).delegate;
    if (identityProviderRef == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) identityProviderRef.get();
    // A null identity provider throws NullPointerException.
    identityProvider.getClass();
    ClockSource clockSource = (ClockSource) authProvider.get();
    // tokenProvider must be a DelegateHolder with its delegate set, or IllegalStateException is
    // thrown.
    ProviderRef requestFactoryRef = ((DelegateHolder) tokenProvider).delegate;
    if (requestFactoryRef == null) {
      throw new IllegalStateException();
    }
    ProtoRequestFactory requestFactory = (ProtoRequestFactory) requestFactoryRef.get();
    ViewTracker2 viewTracker = (ViewTracker2) flagsProvider.get();
    return new StartDvrRequest(requestExecutor, identityProvider, clockSource, requestFactory, viewTracker);
  }
}
