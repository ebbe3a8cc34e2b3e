package unnamed;

/**
 * Each get() builds a new presenter. Every provider is read at that moment and cast to the
 * constructor's parameter type.
 */
public final class WatchNextLensPresenterFactory implements bugp {
   private final bugu descriptorProviderSource;
   private final bugu flagsProvider;
   private final bugu playbackStateProvider;
   private final bugu playerUiProvider;

   public WatchNextLensPresenterFactory(bugu playerUiProvider, bugu playbackStateProvider, bugu descriptorProviderSource, bugu flagsProvider) {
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
