package unnamed;

public final class ScreenStateFactory implements BindingFactory {
   private final BindingProvider provider;

   public ScreenStateFactory(BindingProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // The provider must be a SearchLoaderFactory_Factory. Each call builds a new loader factory
      // from its four providers.
      SearchLoaderFactory_Factory factory = (SearchLoaderFactory_Factory)this.provider;

      BindingProvider repositoryProvider = factory.repositoryProvider;
      BindingProvider screenProvider = factory.screenProvider;
      BindingProvider commandProvider = factory.commandProvider;
      BindingProvider dataLoaderProvider = factory.dataLoaderProvider;

      return new SearchLoaderFactory(repositoryProvider, screenProvider, commandProvider, dataLoaderProvider);
   }
}
