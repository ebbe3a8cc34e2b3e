/*
 * A Provider2 that builds a new PanelRegistry on each get(), wiring in the context, a lazy config
 * handle and the tracking flag.
 */
package unnamed;

public final class ViewLayoutFactory implements Provider2 {
   private final InjectProvider registryHost;
   private final InjectProvider contextProvider;
   private final InjectProvider configProvider;
   private final InjectProvider trackProvider;

   public ViewLayoutFactory(InjectProvider registryHost, InjectProvider contextProvider, InjectProvider configProvider, InjectProvider trackProvider) {
      this.registryHost = registryHost;
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
      this.trackProvider = trackProvider;
   }

   @Override
   public final Object get() {
      RegistryHost host = (RegistryHost)this.registryHost.get();
      // The config provider is wrapped with ScopedProvider.lazy, and PanelRegistry only checks
      // that the handle is non-null. The unboxed Boolean sets whether registrations skip the
      // controller hookup.
      return new PanelRegistry(((PanelContextSource)this.contextProvider).get(), ScopedProvider.lazy(this.configProvider), (Boolean)this.trackProvider.get());
   }
}
