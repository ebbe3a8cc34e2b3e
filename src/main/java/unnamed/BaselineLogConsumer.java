/*
 * Handles a single-video change in two steps that share the session tracker's state. First, while
 * the completed flag is clear, it logs one action event carrying the video id and, when available,
 * the player response's playback id, then sets completed so later changes skip this step. Second,
 * if a CpnTimestampEvent stored by CpnTimestampConsumer matches the new video's id, it logs that
 * timestamp as the baseline on the video's own logger. The stored event is then cleared in every
 * case.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class BaselineLogConsumer implements ValueConsumer {
   public final PlaybackSessionTracker tracker;

   public BaselineLogConsumer(PlaybackSessionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void accept(Object event) {
      PlaybackSessionTracker tracker = this.tracker;
      SingleVideoChangedEvent changedEvent = (SingleVideoChangedEvent)event;
      LatencyActionLogger actionLogger = (LatencyActionLogger)tracker.playerRef.get();
      if(actionLogger != null && !tracker.completed) {
         ActionEventBuilder eventBuilder = (ActionEventBuilder)ActionEvent.DEFAULT_INSTANCE.newBuilderForType();
         SingleVideo video = changedEvent.video;
         String id = video.getId();
         eventBuilder.copyOnWrite();
         ActionEvent actionEvent = (ActionEvent)eventBuilder.instance;
         int bitField0 = actionEvent.bitField0;
         bitField0 |= 262144;
         actionEvent.bitField0 = bitField0;
         actionEvent.altNote = id;
         PlayerResponseModel responseModel = video.getPlayerResponse();
         if(responseModel != null) {
            String playbackId = responseModel.getPlaybackId();
            eventBuilder.copyOnWrite();
            ActionEvent actionEvent1 = (ActionEvent)eventBuilder.instance;
            // Null check: a missing playback id throws here, before any field is written.
            playbackId.getClass();
            bitField0 = actionEvent1.bitField0;
            // Integer.MIN_VALUE sets only bit 31 of bitField0, alongside the extra value.
            bitField0 |= Integer.MIN_VALUE;
            actionEvent1.bitField0 = bitField0;
            actionEvent1.extra = playbackId;
         }

         ActionEvent action = (ActionEvent)eventBuilder.build();
         actionLogger.logActionInfo(action);
         tracker.completed = true;
      }

      SingleVideo toBePlayedVideo = changedEvent.video;
      CpnTimestampEvent playbackStartTimestampEvent = tracker.sessionState;
      // TextUtils.equals treats two nulls as equal, so a null video id matches a null cpn.
      if(playbackStartTimestampEvent != null && TextUtils.equals(toBePlayedVideo.getId(), playbackStartTimestampEvent.cpn)) {
         LatencyActionLogger videoLogger = (LatencyActionLogger)toBePlayedVideo.getActionLoggerProvider().get();
         if(videoLogger != null) {
            AppComponents config = tracker.config;
            int flag = StartupConstants.VALUE;
            // Without the tracer flag the baseline is always logged. With the flag, reel-watch
            // actions are skipped, and other actions are logged unless the start endpoint carries
            // the extension.
            if(config.tracer.has(1073829102)) {
               if(videoLogger.getActionType() != LatencyAction.LATENCY_ACTION_REEL_WATCH) {
                  PlaybackStartDescriptor playbackStartDescriptor = toBePlayedVideo.getStartDescriptor();
                  Command endpoint;
                  if(playbackStartDescriptor != null) {
                     endpoint = playbackStartDescriptor.endpoint;
                  } else {
                     endpoint = null;
                  }

                  if(endpoint != null) {
                     // Logs the baseline only when the endpoint lacks the extension. The extension
                     // must belong to the endpoint's message type, or IllegalArgumentException is
                     // thrown.
                     if(!endpoint.hasExtension(GeneratedExtensions.descriptor)) {
                        videoLogger.logBaseline(playbackStartTimestampEvent.timestampMs);
                     }
                  } else {
                     videoLogger.logBaseline(playbackStartTimestampEvent.timestampMs);
                  }
               }
            } else {
               videoLogger.logBaseline(playbackStartTimestampEvent.timestampMs);
            }
         }
      }

      // Cleared whether or not a baseline was logged, so one stored timestamp serves at most one
      // video change.
      tracker.sessionState = null;
   }
}
