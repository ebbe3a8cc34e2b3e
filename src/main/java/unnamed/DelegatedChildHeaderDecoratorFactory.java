package unnamed;

import com.google.android.libraries.youtube.net.request.DelegatedChildHeaderDecorator;

/**
 * Builds a new DelegatedChildHeaderDecorator on each call; the providers must be an
 * AppContextHolder and a VixApiaryEnvironmentProvider, or the casts fail.
 */
public final class DelegatedChildHeaderDecoratorFactory implements ValueFactory {
  private final ValueProvider appContextProvider;
  private final ValueProvider environmentProvider;

  public DelegatedChildHeaderDecoratorFactory(
      ValueProvider appContextProvider,
      ValueProvider environmentProvider) {
    this.appContextProvider = appContextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public final Object get() {
      return new DelegatedChildHeaderDecorator(((AppContextHolder) appContextProvider).appContext.context,
      ((VixApiaryEnvironmentProvider) environmentProvider).get());
  }
}
