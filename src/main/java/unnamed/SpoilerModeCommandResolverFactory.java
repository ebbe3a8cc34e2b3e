/*
 * Builds a new SpoilerModeCommandResolver on each get call from four injected providers. The
 * transport and mapper come straight from their providers, and the toaster provider is treated as
 * an optional binding. The updater provider is handed over unresolved, so the resolver looks it up
 * only when a response arrives.
 */
package unnamed;

import j$.util.Optional;

public final class SpoilerModeCommandResolverFactory 
implements Provider2 {
  private final InjectProvider preferenceStoreProvider;
  private final InjectProvider mapperProvider;
  private final InjectProvider toasterProvider;
  private final InjectProvider updaterProvider;


  public SpoilerModeCommandResolverFactory(InjectProvider provider, 
      InjectProvider provider3, InjectProvider provider4, 
      InjectProvider provider5) {
    preferenceStoreProvider = provider;
    mapperProvider = provider3;
    toasterProvider = provider4;
    updaterProvider = provider5;
    
  }


  @Override
  public final Object get() {
    RequestTransport transport = (RequestTransport)preferenceStoreProvider.get();
    SpoilerModeHandler handler = (SpoilerModeHandler)mapperProvider.get();
    // The toaster provider must be an OptionalBindingProvider, or get fails with
    // ClassCastException.
    OptionalBindingProvider toasterBinding = (OptionalBindingProvider)this.toasterProvider;
    // Uses the bound instance when present, otherwise falls back to the default provider.
    CommandSettings toaster = (CommandSettings)((Optional)((OptionalHolder2)toasterBinding.instanceFactory).value)
        .orElseGet(toasterBinding.fallbackProvider::get);
    InjectProvider updater = this.updaterProvider;
    return 
        new SpoilerModeCommandResolver(transport, handler, toaster, updater);
  }
}
