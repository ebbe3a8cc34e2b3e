/*
 * Builds a new UnpluggedControllerFactory on each get call from the repository, fragment manager
 * and factory providers of the wrapped provider. The constructor takes any InjectProvider, but get
 * casts it to UnpluggedControllerFactory_Factory.
 */
package unnamed;

public final class NavigationStateFactory implements Provider2 {
   private final InjectProvider provider;

   public NavigationStateFactory(InjectProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      UnpluggedControllerFactory_Factory factory = (UnpluggedControllerFactory_Factory)this.provider;
      InjectProvider repositoryProvider = factory.repositoryProvider;
      InjectProvider fragmentManagerProvider = factory.fragmentManagerProvider;
      InjectProvider factoryProvider = factory.factoryProvider;

      return new UnpluggedControllerFactory(repositoryProvider, fragmentManagerProvider, factoryProvider);
   }
}
