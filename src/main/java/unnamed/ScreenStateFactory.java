/*
 * Builds a new SearchLoaderFactory on each get call from the repository, screen, command and data
 * loader providers of the wrapped provider. The constructor takes any InjectProvider, but get
 * casts it to SearchLoaderFactory_Factory.
 */
package unnamed;

public final class ScreenStateFactory implements Provider2 {
   private final InjectProvider provider;

   public ScreenStateFactory(InjectProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      SearchLoaderFactory_Factory factory = (SearchLoaderFactory_Factory)this.provider;

      InjectProvider repositoryProvider = factory.repositoryProvider;
      InjectProvider screenProvider = factory.screenProvider;
      InjectProvider commandProvider = factory.commandProvider;
      InjectProvider dataLoaderProvider = factory.dataLoaderProvider;

      return new SearchLoaderFactory(repositoryProvider, screenProvider, commandProvider, dataLoaderProvider);
   }
}
