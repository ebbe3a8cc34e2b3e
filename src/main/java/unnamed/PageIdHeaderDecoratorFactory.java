package unnamed;

import com.google.android.libraries.youtube.net.request.PageIdHeaderDecorator;

public final class PageIdHeaderDecoratorFactory implements Provider2 {
  private final InjectProvider appContextProvider;
  private final InjectProvider environmentProvider;

  public PageIdHeaderDecoratorFactory(
      InjectProvider appContextProvider,
      InjectProvider environmentProvider) {
    this.appContextProvider = appContextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public final Object get() {
    // Builds a new decorator on each call; the providers must be a bufy and a
    // VixApiaryEnvironmentProvider, or the casts fail.
    return new PageIdHeaderDecorator(((bufy) appContextProvider).a.a,
      ((VixApiaryEnvironmentProvider) environmentProvider).get());
  }
}
