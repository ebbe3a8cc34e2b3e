/*
 * Stores a new audio and video format selection on the playback controller and restarts polling.
 * Both timing markers are zeroed first. The chosen streams are then published under the
 * controller's lock, which MinDurationTask also reads under, and polling is switched on last.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class FormatStreamsHandler implements ValueConsumer {
   public final PlaybackSubscriptionFactory owner;

   public FormatStreamsHandler(PlaybackSubscriptionFactory owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object obj) {
      FormatSelection selection = (FormatSelection)obj;
      PlaybackSubscriptionFactory factory = this.owner;
      InterstitialController controller = factory.playbackController;
      controller.lastPositionMs = 0L;
      controller.lastSeekMs = 0L;
      FormatStreamModel audio = selection.audio;
      FormatStreamModel video = selection.video;
      Object lock = controller.lock;
      synchronized(lock) {
         // Audio comes before video when both exist. If both are null, the previous array is kept,
         // but polling is still enabled.
         if (audio != null && video != null) {
            controller.formatStreams = new FormatStreamModel[]{audio, video};
         } else if (video != null) {
            controller.formatStreams = new FormatStreamModel[]{video};
         } else if (audio != null) {
            controller.formatStreams = new FormatStreamModel[]{audio};
         }
      }

      factory.playbackController.setPolling(true);
   }
}
