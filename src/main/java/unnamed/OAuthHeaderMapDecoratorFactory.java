package unnamed;

import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.android.libraries.youtube.net.request.OAuthHeaderMapDecorator;

public final class OAuthHeaderMapDecoratorFactory implements Provider2 {
  private final InjectProvider appContextProvider;
  private final InjectProvider environmentProvider;
  private final InjectProvider oauthSupplierProvider;

  public OAuthHeaderMapDecoratorFactory(
      InjectProvider appContextProvider,
      InjectProvider environmentProvider,
      InjectProvider oauthSupplierProvider) {
    this.appContextProvider = appContextProvider;
    this.environmentProvider = environmentProvider;
    this.oauthSupplierProvider = oauthSupplierProvider;
  }

  @Override
  public final Object get() {
      // Builds a new decorator on each call. The first two providers must be a bufy
      // and a VixApiaryEnvironmentProvider, or ClassCastException is thrown.
      return new OAuthHeaderMapDecorator(((bufy) appContextProvider).a.a,
      ((VixApiaryEnvironmentProvider) environmentProvider).get(),
      (OAuthTokenProviderSupplier) oauthSupplierProvider.get());
  }
}
