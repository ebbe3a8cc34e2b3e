package unnamed;

import java.util.List;

/**
 * Builds a new VirtualEventForwarder on every get() call, from its seven providers.
 */
public final class VirtualEventForwarderProvider implements bugp {
   private final bugu sessionProvider;
   private final bugu idsProvider;
   private final bugu itemsProvider;
   private final bugu sinkProvider;
   private final bugu clockProvider;
   private final bugu configProvider;
   private final bugu contextProvider;

   public VirtualEventForwarderProvider(bugu sessionProvider, bugu idsProvider, bugu itemsProvider, bugu sinkProvider, bugu clockProvider, bugu configProvider, bugu contextProvider) {
      this.sessionProvider = sessionProvider;
      this.idsProvider = idsProvider;
      this.itemsProvider = itemsProvider;
      this.sinkProvider = sinkProvider;
      this.clockProvider = clockProvider;
      this.configProvider = configProvider;
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      // The session, ids and items are read from the b field of bugq instead of through get(), so
      // these three providers must be bugq instances or the cast fails.
      EventSession session = (EventSession)((bugq)this.sessionProvider).b;
      List ids = (List)((bugq)this.idsProvider).b;
      List items = (List)((bugq)this.itemsProvider).b;
      bvjw sink = (bvjw)this.sinkProvider.get();
      bygs clock = (bygs)this.clockProvider.get();
      AppComponents config = (AppComponents)this.configProvider.get();
      // The context provider goes through bugo.a rather than a direct get().
      budf context = bugo.a(this.contextProvider);
      return new VirtualEventForwarder(session, ids, items, sink, clock, config, context);
   }
}
