package unnamed;

/**
 * Builds a new WatchNextCache on every get(). Callers that need one shared cache must scope it.
 */
public final class WatchNextCacheProvider implements Provider2 {
   private final ProviderRef configHolder;
   private final ProviderRef cacheSourceProvider;

   public WatchNextCacheProvider(ProviderRef configHolder, ProviderRef memoryTrimmerProvider) {
      this.configHolder = configHolder;
      this.cacheSourceProvider = memoryTrimmerProvider;
   }

   @Override
   public final Object get() {
      // The config delegate must be bound first; unset, it throws IllegalStateException.
      ProviderRef configHolder = ((DelegatingHolder)this.configHolder).delegate;
      if (configHolder == null) {
         throw new IllegalStateException();
      } else {
         ConfigFlags config = (ConfigFlags)configHolder.get();
         ProviderRef memoryTrimmerProvider = this.cacheSourceProvider;
         return new WatchNextCache(config, memoryTrimmerProvider);
      }
   }
}
