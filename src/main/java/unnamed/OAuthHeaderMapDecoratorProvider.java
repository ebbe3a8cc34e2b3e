/*
 * Builds a new OAuthHeaderMapDecorator on each get, typed as HeaderMapDecorator. The first two
 * providers are cast to bufy and VixApiaryEnvironmentProvider, so a provider of another type
 * throws ClassCastException. The third is resolved with get and cast to
 * OAuthTokenProviderSupplier.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.OAuthHeaderMapDecorator;

public final class OAuthHeaderMapDecoratorProvider implements Provider2 {
  private final InjectProvider appContextProvider;
  private final InjectProvider environmentProvider;
  private final InjectProvider oauthSupplierProvider;

  public OAuthHeaderMapDecoratorProvider(
      InjectProvider appContextProvider,
      InjectProvider environmentProvider,
      InjectProvider oauthSupplierProvider) {
    this.appContextProvider = appContextProvider;
    this.environmentProvider = environmentProvider;
    this.oauthSupplierProvider = oauthSupplierProvider;
  }

  @Override
  public final HeaderMapDecorator get() {
    return new OAuthHeaderMapDecorator(
        ((bufy) appContextProvider).a.a,
        ((VixApiaryEnvironmentProvider) environmentProvider).get(),
        (OAuthTokenProviderSupplier) oauthSupplierProvider.get());
  }
}
