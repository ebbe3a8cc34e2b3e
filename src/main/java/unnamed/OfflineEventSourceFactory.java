package unnamed;

public final class OfflineEventSourceFactory implements bugp {
   private final bugu contextProvider;
   private final bugu sourceProvider;

   public OfflineEventSourceFactory(bugu contextProvider, bugu sourceProvider) {
      this.contextProvider = contextProvider;
      this.sourceProvider = sourceProvider;
   }

   @Override
   public final Object get() {
      bufw module = ((bufy)this.contextProvider).a;
      OfflineEventSource source = (OfflineEventSource)this.sourceProvider.get();
      // A null source throws NullPointerException here instead of being injected.
      source.getClass();
      return source;
   }
}
