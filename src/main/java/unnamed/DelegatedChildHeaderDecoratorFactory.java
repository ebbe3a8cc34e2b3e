package unnamed;

import com.google.android.libraries.youtube.net.request.DelegatedChildHeaderDecorator;

/**
 * Builds a new DelegatedChildHeaderDecorator on each call; the providers must be an
 * bufy and a VixApiaryEnvironmentProvider, or the casts fail.
 */
public final class DelegatedChildHeaderDecoratorFactory implements Provider2 {
  private final InjectProvider appContextProvider;
  private final InjectProvider environmentProvider;

  public DelegatedChildHeaderDecoratorFactory(
      InjectProvider appContextProvider,
      InjectProvider environmentProvider) {
    this.appContextProvider = appContextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public final Object get() {
      return new DelegatedChildHeaderDecorator(((bufy) appContextProvider).a.a,
      ((VixApiaryEnvironmentProvider) environmentProvider).get());
  }
}
