/*
 * Copies player display changes onto the controller. The view is told about fullscreen only when
 * the mode actually changes. The ad-break flag is rewritten on every event, from whether the
 * output mode is REMOTE.
 */
package unnamed;

public final class FullscreenStateHandler implements ValueConsumer {
   public final PlaybackSubscriptionFactory owner;

   public FullscreenStateHandler(PlaybackSubscriptionFactory owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object obj) {
      ImageSize imageSize = (ImageSize)obj;
      boolean isFullscreen = imageSize.displayMode == PlayerDisplayMode.FULLSCREEN;
      PlaybackSubscriptionFactory factory = this.owner;
      InterstitialController c = factory.playbackController;
      if (c.fullscreen != isFullscreen) {
         c.fullscreen = isFullscreen;
         c.playerView.setFullscreen(isFullscreen);
      }

      c.inAdBreak = imageSize.outputMode == PlayerDisplayMode.REMOTE;
   }
}
