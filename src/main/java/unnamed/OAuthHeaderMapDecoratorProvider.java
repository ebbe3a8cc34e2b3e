package unnamed;

import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;
import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;
import com.google.android.libraries.youtube.net.request.OAuthHeaderMapDecorator;

public final class OAuthHeaderMapDecoratorProvider implements ValueFactory {
  private final ValueProvider appContextProvider;
  private final ValueProvider environmentProvider;
  private final ValueProvider oauthSupplierProvider;

  public OAuthHeaderMapDecoratorProvider(
      ValueProvider appContextProvider,
      ValueProvider environmentProvider,
      ValueProvider oauthSupplierProvider) {
    this.appContextProvider = appContextProvider;
    this.environmentProvider = environmentProvider;
    this.oauthSupplierProvider = oauthSupplierProvider;
  }

  @Override
  public final HeaderMapDecorator get() {
    return new OAuthHeaderMapDecorator(
        ((AppContextHolder) appContextProvider).appContext.context,
        ((VixApiaryEnvironmentProvider) environmentProvider).get(),
        (OAuthTokenProviderSupplier) oauthSupplierProvider.get());
  }
}
