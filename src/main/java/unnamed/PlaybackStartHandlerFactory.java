/*
 * Creates a PlaybackStartHandler from the playback start listener and a ResponseCacheReader over
 * the controls overlay's responseCache.
 */
package unnamed;

public final class PlaybackStartHandlerFactory implements Provider2 {
  private final InjectProvider playerScopeProvider;
  private final InjectProvider playbackStartListenerProvider;
  private final InjectProvider overlayProvider;

  public PlaybackStartHandlerFactory(InjectProvider playerScopeProvider, InjectProvider playbackStartListenerProvider, InjectProvider overlayProvider) {
    this.playerScopeProvider = playerScopeProvider;
    this.playbackStartListenerProvider = playbackStartListenerProvider;
    this.overlayProvider = overlayProvider;
  }

  @Override
  public final Object get() {
    ((PlayerServices)((PlayerScopeModule)this.playerScopeProvider).servicesProvider.get()).scope().getClass();
    // The preceding statement resolves the player scope only to null-check it, so a missing scope
    // throws NullPointerException before the listener is read.
    PlaybackStartListener playbackStartListener = ((PlayerServices)((PlaybackStartListenerModule)this.playbackStartListenerProvider).servicesProvider.get()).playbackStartListener();
    playbackStartListener.getClass();
    // Only the overlay's responseCache is handed on, wrapped in a new reader, not the overlay
    // itself.
    return new PlaybackStartHandler(playbackStartListener, new ResponseCacheReader(((UnpluggedPlayerControlsOverlayImpl)this.overlayProvider.get()).responseCache));
  }
}
