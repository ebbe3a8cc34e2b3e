/*
 * Creates a new WatchNextCache on each get, resolving the config from a DelegatingProvider's bound
 * delegate and passing the memory-trimmer provider through unresolved.
 */
package unnamed;

public final class WatchNextCacheProvider implements Provider2 {
   private final InjectProvider configHolder;
   private final InjectProvider cacheSourceProvider;

   public WatchNextCacheProvider(InjectProvider configHolder, InjectProvider memoryTrimmerProvider) {
      this.configHolder = configHolder;
      this.cacheSourceProvider = memoryTrimmerProvider;
   }

   @Override
   public final Object get() {
      InjectProvider configHolder = ((DelegatingProvider)this.configHolder).delegate;
      // An unbound delegate throws IllegalStateException before any cache is built.
      if (configHolder == null) {
         throw new IllegalStateException();
      } else {
         FlagBuffer config = (FlagBuffer)configHolder.get();
         InjectProvider memoryTrimmerProvider = this.cacheSourceProvider;
         return new WatchNextCache(config, memoryTrimmerProvider);
      }
   }
}
