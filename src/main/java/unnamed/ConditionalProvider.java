/*
 * Supplies a PrefetchConfig: from the primary provider's delegate when the cache params are
 * persistent, otherwise the default. A persistent setup with no delegate throws
 * IllegalStateException, and a null config from either source throws NullPointerException.
 */
package unnamed;

public final class ConditionalProvider implements Provider2 {
   private final InjectProvider primaryProvider;
   private final InjectProvider flagsProvider;

   public ConditionalProvider(InjectProvider primaryProvider, InjectProvider flagsProvider) {
      this.primaryProvider = primaryProvider;
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final Object get() {
      PrefetchConfig config;
      if (((CacheParams)this.flagsProvider.get()).persistent) {
         InjectProvider delegate = ((DelegatingProvider)this.primaryProvider).delegate;
         if (delegate != null) {
            config = (PrefetchConfig)delegate.get();
         } else {
            throw new IllegalStateException();
         }
      } else {
         config = PrefetchConfig.DEFAULT;
      }

      if (config != null) {
         return config;
      } else {
         throw new NullPointerException();
      }
   }
}
