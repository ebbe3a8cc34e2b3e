/*
 * Holds an observer and a request until run, which reads the request source's config flag and,
 * when it is off, sends a descriptor built from the request's playback proto to the owner's
 * listener.
 */
package unnamed;

/**
 * Posted by PlaybackRequestObserver. It notifies the listener only when the event source's config
 * is not enabled.
 */
public final class PlaybackEventStartTask implements Runnable {
   public final PlaybackRequestObserver owner;
   public final PlaybackEvent request;

   public PlaybackEventStartTask(PlaybackRequestObserver owner, PlaybackEvent request) {
      this.owner = owner;
      this.request = request;
   }

   @Override
   public final void run() {
      // The request must be an ActionEvent whose source is an EventSource, else
      // ClassCastException.
      ActionEvent event = (ActionEvent) this.request;
      boolean enabled = ((EventSource) event.source).config.enabled;
      Boolean.valueOf(enabled).getClass();
      if (!enabled) {
         PlaybackStartListener2 player = (PlaybackStartListener2) this.owner.listenerProvider.get();
         PlaybackStartBuilder builder = new PlaybackStartBuilder();
         builder.playbackProto = event.playbackProto;
         player.onPlaybackStart(builder.buildDescriptor());
      }
   }
}
