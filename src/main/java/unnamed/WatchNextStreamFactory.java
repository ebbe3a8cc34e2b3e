/*
 * Creates a new WatchNextStream per call from providers held in WatchNextStreamProviders, with the
 * descriptor and session passed through.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class WatchNextStreamFactory {
   private final WatchNextStreamProviders providers;

   public WatchNextStreamFactory(WatchNextStreamProviders providers) {
      this.providers = providers;
   }

   public final WatchNextStream create(PlaybackStartDescriptor descriptor, PlaybackStateValue session) {
      WatchNextStreamProviders providers = this.providers;
      // The bus and request factory are resolved before the bridge check, so they are fetched even
      // when create then throws.
      EventBus eventBus = (EventBus)providers.queueProvider.get();
      WatchNextRequestFactory factory = (WatchNextRequestFactory)providers.modelFactoryProvider.get();
      // The bridge must be bound through its DelegatingProvider before first use; an unset delegate
      // throws IllegalStateException.
      InjectProvider bridgeProvider = ((DelegatingProvider)providers.bridgeProvider).delegate;
      if (bridgeProvider == null) {
         throw new IllegalStateException();
      } else {
         PrefetchConfig bridge = (PrefetchConfig)bridgeProvider.get();
         // A null session makes the stream constructor throw NullPointerException.
         return new WatchNextStream(eventBus, factory, bridge, descriptor, session);
      }
   }
}
