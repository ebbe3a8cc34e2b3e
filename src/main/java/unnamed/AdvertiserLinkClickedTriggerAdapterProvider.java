/*
 * Each get() builds a new AdvertiserLinkClickedTriggerAdapter. It resolves the layout source and
 * layout registry from their providers and passes the trigger provider itself, so the adapter can
 * reach its delegate at click time.
 */
package unnamed;

public final class AdvertiserLinkClickedTriggerAdapterProvider implements Provider2 {
   private final InjectProvider triggerProvider;
   private final InjectProvider advertiserCache;
   private final InjectProvider layoutSourceProvider;
   private final InjectProvider layoutRegistryProvider;

   public AdvertiserLinkClickedTriggerAdapterProvider(InjectProvider triggerProvider, InjectProvider advertiserCache, InjectProvider layoutSourceProvider, InjectProvider layoutRegistryProvider) {
      this.triggerProvider = triggerProvider;
      this.advertiserCache = advertiserCache;
      this.layoutSourceProvider = layoutSourceProvider;
      this.layoutRegistryProvider = layoutRegistryProvider;
   }

   @Override
   public final Object get() {
      ControlFlowLog controlFlowLog = (ControlFlowLog)this.advertiserCache.get();
      // These results are cast to ConfigHolder and VideoStartVolumeTrigger, the types handed to
      // the adapter as its config source and layout registry.
      ConfigHolder layoutSource = (ConfigHolder)this.layoutSourceProvider.get();
      VideoStartVolumeTrigger layoutRegistry = (VideoStartVolumeTrigger)this.layoutRegistryProvider.get();
      return new AdvertiserLinkClickedTriggerAdapter(this.triggerProvider, layoutSource, layoutRegistry);
   }
}
