/*
 * Logs a "gv" tick and an action event once a video reaches the playback-loaded stage. The event
 * carries the video cpn as its session id, plus the response's playback id when that id is
 * non-empty. Any other stage, or a missing logger, cpn or response, logs nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class VideoStageConsumer implements ValueConsumer {
   public final PlaybackSessionTracker tracker;

   public VideoStageConsumer(PlaybackSessionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void accept(Object event) {
      PlaybackSessionTracker tracker = this.tracker;
      VideoStageChangedEvent stageEvent = (VideoStageChangedEvent)event;
      LatencyActionLogger logger = (LatencyActionLogger)tracker.playerRef.get();
      String videoCpn = stageEvent.videoCpn;
      PlayerResponseModel prm = stageEvent.videoResponse;
      if(stageEvent.stage == VideoStage.PLAYBACK_LOADED && logger != null && videoCpn != null && prm != null) {
         logger.logTick("gv");
         ActionEventBuilder actionEventBuilder = (ActionEventBuilder)ActionEvent.DEFAULT_INSTANCE.createBuilder();
         actionEventBuilder.copyOnWrite();
         ActionEvent actionEvent = (ActionEvent)actionEventBuilder.instance;
         int bitField0 = actionEvent.bitField0;
         bitField0 |= 32768;
         actionEvent.bitField0 = bitField0;
         actionEvent.sessionId = videoCpn;
         // An empty playback id leaves both the docId field and its bit unset.
         if(!prm.getPlaybackId().isEmpty()) {
            String playbackId = prm.getPlaybackId();
            actionEventBuilder.copyOnWrite();
            ActionEvent actionEvent1 = (ActionEvent)actionEventBuilder.instance;
            playbackId.getClass();
            bitField0 = actionEvent1.bitField0;
            bitField0 |= 536870912;
            actionEvent1.bitField0 = bitField0;
            actionEvent1.docId = playbackId;
         }

         ActionEvent action = (ActionEvent)actionEventBuilder.build();
         logger.logActionInfo(action);
      }
   }
}
