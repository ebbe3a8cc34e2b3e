package unnamed;

public final class NavigationStateFactory implements BindingFactory {
   private final BindingProvider provider;

   public NavigationStateFactory(BindingProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // The provider must be an UnpluggedControllerFactory_Factory. Each call builds a new
      // controller factory from its three providers.
      UnpluggedControllerFactory_Factory factory = (UnpluggedControllerFactory_Factory)this.provider;
      BindingProvider repositoryProvider = factory.repositoryProvider;
      BindingProvider fragmentManagerProvider = factory.fragmentManagerProvider;
      BindingProvider factoryProvider = factory.factoryProvider;

      return new UnpluggedControllerFactory(repositoryProvider, fragmentManagerProvider, factoryProvider);
   }
}
