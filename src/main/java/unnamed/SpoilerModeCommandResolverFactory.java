package unnamed;

/**
 * Each get() builds a new resolver. The updater provider is passed unresolved and is only read
 * when a response arrives.
 */
public final class SpoilerModeCommandResolverFactory 
implements Provider2 {
  private final ProviderRef preferenceStoreProvider;
  private final ProviderRef mapperProvider;
  private final ProviderRef toasterProvider;
  private final ProviderRef updaterProvider;


  public SpoilerModeCommandResolverFactory(ProviderRef provider, 
      ProviderRef provider3, ProviderRef provider4, 
      ProviderRef provider5) {
    preferenceStoreProvider = provider;
    mapperProvider = provider3;
    toasterProvider = provider4;
    updaterProvider = provider5;
    
  }


  @Override
  public final Object get() {
    RequestTransport transport = (RequestTransport)preferenceStoreProvider.get();
    SpoilerModeHandler handler = (SpoilerModeHandler)mapperProvider.get();
    // This cast requires toasterProvider to be an OptionalBindingProvider; any other ProviderRef
    // throws ClassCastException.
    OptionalBindingProvider toasterBinding = (OptionalBindingProvider)this.toasterProvider;
    // Uses the bound instance when present, otherwise falls back to the default provider.
    CommandSettings toaster = (CommandSettings)((OptionalValue)((InstanceFactory)toasterBinding.instanceFactory).instance)
        .orElseGet(toasterBinding.fallbackProvider::get);
    ProviderRef updater = this.updaterProvider;
    return 
        new SpoilerModeCommandResolver(transport, handler, toaster, updater);
  }
}
