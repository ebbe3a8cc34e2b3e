/*
 * Builds a VirtualEventForwarder each time get() is called. Session, id list and item list are
 * unwrapped from OptionalHolder2 instances, three more providers are resolved with get(), and the
 * context provider is wrapped as a Lazy instead. Since the forwarder subscribes to its source in
 * its constructor, every get() call opens a new subscription.
 */
package unnamed;

import java.util.List;
import dagger.Lazy;

public final class VirtualEventForwarderProvider implements Provider2 {
   private final InjectProvider sessionProvider;
   private final InjectProvider idsProvider;
   private final InjectProvider itemsProvider;
   private final InjectProvider sinkProvider;
   private final InjectProvider clockProvider;
   private final InjectProvider configProvider;
   private final InjectProvider contextProvider;

   public VirtualEventForwarderProvider(InjectProvider sessionProvider, InjectProvider idsProvider, InjectProvider itemsProvider, InjectProvider sinkProvider, InjectProvider clockProvider, InjectProvider configProvider, InjectProvider contextProvider) {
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
      // The session, ids and items are read from the b field of OptionalHolder2 instead of through get(), so
      // these three providers must be OptionalHolder2 instances or the cast fails.
      EventSession session = (EventSession)((OptionalHolder2) this.sessionProvider).value;
      List ids = (List)((OptionalHolder2) this.idsProvider).value;
      List items = (List)((OptionalHolder2) this.itemsProvider).value;
      Observable2 sink = (Observable2)this.sinkProvider.get();
      bygs clock = (bygs)this.clockProvider.get();
      AppComponents config = (AppComponents)this.configProvider.get();
      // Wrapped with ScopedProvider.lazy instead of being resolved. The forwarder only null-checks
      // it, so this provider's get() is not called here.
      Lazy context = ScopedProvider.lazy(this.contextProvider);
      // Arguments map in order to session, allowedIds, history, source, tracker, components and
      // extras.
      return new VirtualEventForwarder(session, ids, items, sink, clock, config, context);
   }
}
