package unnamed;

import com.google.android.libraries.youtube.net.request.PageIdHeaderDecorator;

public final class PageIdHeaderDecoratorFactory implements ValueFactory {
  private final ValueProvider appContextProvider;
  private final ValueProvider environmentProvider;

  public PageIdHeaderDecoratorFactory(
      ValueProvider appContextProvider,
      ValueProvider environmentProvider) {
    this.appContextProvider = appContextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public final Object get() {
    // Builds a new decorator on each call; the providers must be an AppContextHolder and a
    // VixApiaryEnvironmentProvider, or the casts fail.
    return new PageIdHeaderDecorator(((AppContextHolder) appContextProvider).appContext.context,
      ((VixApiaryEnvironmentProvider) environmentProvider).get());
  }
}
