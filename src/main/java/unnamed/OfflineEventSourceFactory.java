/*
 * Returns the OfflineEventSource from the source provider and throws NullPointerException if it is
 * null. The cast of the context provider to bufy throws ClassCastException if another provider
 * type is injected.
 */
package unnamed;

public final class OfflineEventSourceFactory implements Provider2 {
   private final InjectProvider contextProvider;
   private final InjectProvider sourceProvider;

   public OfflineEventSourceFactory(InjectProvider contextProvider, InjectProvider sourceProvider) {
      this.contextProvider = contextProvider;
      this.sourceProvider = sourceProvider;
   }

   @Override
   public final Object get() {
      bufw module = ((bufy)this.contextProvider).a;
      OfflineEventSource source = (OfflineEventSource)this.sourceProvider.get();
      source.getClass();
      return source;
   }
}
