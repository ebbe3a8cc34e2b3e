/*
 * Provider that builds a new WatchNextLensPresenter on every get call, taking the player controls,
 * playback state, playback host and client config from its four injected providers in that
 * constructor order. Each value is cast to the constructor's parameter type, so a wrong type
 * throws ClassCastException, and a null value fails the presenter's null checks.
 */
package unnamed;

public final class WatchNextLensPresenterFactory implements Provider2 {
   private final InjectProvider descriptorProviderSource;
   private final InjectProvider flagsProvider;
   private final InjectProvider playbackStateProvider;
   private final InjectProvider playerUiProvider;

   public WatchNextLensPresenterFactory(InjectProvider playerUiProvider, InjectProvider playbackStateProvider, InjectProvider descriptorProviderSource, InjectProvider flagsProvider) {
      this.playerUiProvider = playerUiProvider;
      this.playbackStateProvider = playbackStateProvider;
      this.descriptorProviderSource = descriptorProviderSource;
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final Object get() {
      return new WatchNextLensPresenter(
         (LensPlayerControls)this.playerUiProvider.get(),
         (LensPlaybackState)this.playbackStateProvider.get(),
         (PlaybackHost)this.descriptorProviderSource.get(),
         (ClientConfig2)this.flagsProvider.get()
      );
   }
}
