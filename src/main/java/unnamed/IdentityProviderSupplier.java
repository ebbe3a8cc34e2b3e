package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class IdentityProviderSupplier implements Provider2 {
  public final InjectProvider wrapperProvider;
  /** The same provider as wrapperProvider, under the name AdBreakRequestFactoryProvider reads. */
  public final InjectProvider provider;
  /** The same provider as wrapperProvider, under the name ShareEntitlementRequestFactory reads. */
  public final InjectProvider identityProvider;
  /** The same provider as wrapperProvider, under the name IdentityRequestDispatcherFactory reads. */
  public final InjectProvider binding;

  public IdentityProviderSupplier(InjectProvider wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
    this.provider = wrapperProvider;
    this.identityProvider = wrapperProvider;
    this.binding = wrapperProvider;
  }

  @Override
  public Object get() {
    InjectProvider delegate = ((DelegatingProvider) wrapperProvider).delegate;
    // A delegate that was never set throws IllegalStateException.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) delegate.get();
    // getClass() throws NullPointerException on a null provider, so null is never returned.
    identityProvider.getClass();
    return identityProvider;
  }
}
