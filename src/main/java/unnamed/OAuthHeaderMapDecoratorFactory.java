package unnamed;

import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.android.libraries.youtube.net.request.OAuthHeaderMapDecorator;

public final class OAuthHeaderMapDecoratorFactory implements ValueFactory {
  private final ValueProvider appContextProvider;
  private final ValueProvider environmentProvider;
  private final ValueProvider oauthSupplierProvider;

  public OAuthHeaderMapDecoratorFactory(
      ValueProvider appContextProvider,
      ValueProvider environmentProvider,
      ValueProvider oauthSupplierProvider) {
    this.appContextProvider = appContextProvider;
    this.environmentProvider = environmentProvider;
    this.oauthSupplierProvider = oauthSupplierProvider;
  }

  @Override
  public final Object get() {
      // Builds a new decorator on each call. The first two providers must be an AppContextHolder
      // and a VixApiaryEnvironmentProvider, or ClassCastException is thrown.
      return new OAuthHeaderMapDecorator(((AppContextHolder) appContextProvider).appContext.context,
      ((VixApiaryEnvironmentProvider) environmentProvider).get(),
      (OAuthTokenProviderSupplier) oauthSupplierProvider.get());
  }
}
