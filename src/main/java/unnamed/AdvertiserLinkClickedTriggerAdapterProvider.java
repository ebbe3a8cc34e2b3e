package unnamed;

/**
 * Builds a new AdvertiserLinkClickedTriggerAdapter on every get().
 */
public final class AdvertiserLinkClickedTriggerAdapterProvider implements Provider2 {
   private final ProviderRef triggerProvider;
   private final ProviderRef advertiserCache;
   private final ProviderRef layoutSourceProvider;
   private final ProviderRef layoutRegistryProvider;

   public AdvertiserLinkClickedTriggerAdapterProvider(ProviderRef triggerProvider, ProviderRef advertiserCache, ProviderRef layoutSourceProvider, ProviderRef layoutRegistryProvider) {
      this.triggerProvider = triggerProvider;
      this.advertiserCache = advertiserCache;
      this.layoutSourceProvider = layoutSourceProvider;
      this.layoutRegistryProvider = layoutRegistryProvider;
   }

   @Override
   public final Object get() {
      ControlFlowLog controlFlowLog = (ControlFlowLog)this.advertiserCache.get();
      ConfigHolder layoutSource = (ConfigHolder)this.layoutSourceProvider.get();
      LayoutRegistry layoutRegistry = (LayoutRegistry)this.layoutRegistryProvider.get();
      // The trigger provider is passed unresolved. The adapter reads its delegate only when a
      // click has matching entries.
      return new AdvertiserLinkClickedTriggerAdapter(this.triggerProvider, layoutSource, layoutRegistry);
   }
}
