/*
 * Applies each video-stage change to the playback controller. The stage may first be remapped so
 * that interstitial stages count as VIDEO_PLAYING. The controller's flags are then derived from
 * the stage and a playback state is reported, with a full reset at NEW, and polling is turned on
 * for playing stages. Finally the phase, display action, playability and error reporter are
 * refreshed. Later reports in one call come after earlier ones, so for playing stages the PLAYING
 * report is the last one.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;

public final class PlayerStateHandler implements ValueConsumer {
   public final PlaybackSubscriptionFactory owner;

   public PlayerStateHandler(PlaybackSubscriptionFactory owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object obj) {
      VideoStageChangedEvent event = (VideoStageChangedEvent)obj;
      // DVR counts only for live events; a null response counts as not DVR.
      boolean isLiveDvrStream = event.live && event.videoResponse != null && event.videoResponse.isDvrEnabled();
      VideoStage stage = event.stage;
      PlayerResponseModel videoResponse = event.videoResponse;
      // Two rules that exclude each other, both gated by the same player-config bit. When
      // mergeStagesWithSecondary is set, only that rule runs. It turns interstitial-requested,
      // interstitial-playing and interrupted into VIDEO_PLAYING only if the secondary response is
      // an interstitial.
      stageMapping: {
         if (videoResponse != null) {
            PlayerConfig playerConfig = videoResponse.getPlaybackData().playerConfig;
            if ((playerConfig.bitField1 & 0x20000) != 0) {
               InterstitialConfig interstitialConfig = playerConfig.interstitialConfig;
               if ((interstitialConfig == null ? InterstitialConfig.DEFAULT_INSTANCE : interstitialConfig).mergeStagesWithSecondary) {
                  PlayerResponseModel secondaryResponse = event.secondaryResponse;
                  if (secondaryResponse != null && secondaryResponse.isInterstitial()) {
                     VideoStage[] sids = new VideoStage[]{VideoStage.INTERSTITIAL_REQUESTED, VideoStage.INTERSTITIAL_PLAYING, VideoStage.PLAYBACK_INTERRUPTED};
                     for (int r = 0; r < sids.length; r++) {
                        if (stage == sids[r]) {
                           stage = VideoStage.VIDEO_PLAYING;
                           break;
                        }
                     }
                  }
                  break stageMapping;
               }
            }
         }

         // Reached only when the secondary rule did not apply; mergeStages remaps the same three
         // stages with no further condition.
         if (videoResponse != null) {
            PlayerConfig playerConfig = videoResponse.getPlaybackData().playerConfig;
            if ((playerConfig.bitField1 & 0x20000) != 0) {
               InterstitialConfig interstitialConfig = playerConfig.interstitialConfig;
               if ((interstitialConfig == null ? InterstitialConfig.DEFAULT_INSTANCE : interstitialConfig).mergeStages) {
                  VideoStage[] sids = new VideoStage[]{VideoStage.INTERSTITIAL_REQUESTED, VideoStage.INTERSTITIAL_PLAYING, VideoStage.PLAYBACK_INTERRUPTED};
                  for (int r = 0; r < sids.length; r++) {
                     if (stage == sids[r]) {
                        stage = VideoStage.VIDEO_PLAYING;
                        break;
                     }
                  }
               }
            }
         }
      }

      PlaybackSubscriptionFactory factory = this.owner;
      VideoStage loaded = VideoStage.PLAYBACK_LOADED;
      // Relies on VideoStage declaration order: every stage declared at or after PLAYBACK_LOADED
      // counts as seeking.
      boolean isSeeking = stage.ordinal() >= loaded.ordinal();
      InterstitialController controller = factory.playbackController;
      controller.isSeeking = isSeeking;
      controller.isMuted = stage == VideoStage.ENDED;
      VideoStage state = stage;
      VideoStage newStage = VideoStage.NEW;
      // NEW wipes all playback state on the controller, resets the view and stops polling. It also
      // drops the selected streams under the lock that the polling tasks read with.
      if (stage == newStage) {
         controller.currentState = null;
         controller.phase = newStage;
         controller.isSeeking = false;
         controller.allowRecovery = false;
         controller.isSkippable = false;
         controller.isMuted = false;
         controller.positionMs = 0L;
         controller.durationMs = 0L;
         controller.bufferedMs = 0L;
         controller.totalDurationMs = 0L;
         controller.lastPositionMs = 0L;
         controller.lastSeekMs = 0L;
         controller.playerView.reset();
         controller.adBreakInfo = Optional.empty();
         controller.reportState(new PlaybackStateUpdate(VideoState.NEW, false));
         controller.setPolling(false);
         Object lock = controller.lock;
         synchronized(lock) {
            controller.formatStreams = null;
         }
      } else {
         reported: {
            // While seeking, the requested and pending stages fall through to the player-based
            // report below. Interrupted and READY report PAUSED, ENDED reports ENDED, and other
            // stages report nothing here.
            if (controller.isSeeking) {
               VideoStage[] sids = new VideoStage[]{VideoStage.INTERSTITIAL_REQUESTED, VideoStage.VIDEO_REQUESTED, VideoStage.PLAYBACK_PENDING};
               int r = 0;

               while (true) {
                  if (r >= sids.length) {
                     VideoStage[] sids1 = new VideoStage[]{VideoStage.INTERSTITIAL_REQUESTED, VideoStage.READY};
                     if (state == VideoStage.PLAYBACK_INTERRUPTED) {
                        controller.reportState(new PlaybackStateUpdate(VideoState.PAUSED, false));
                        break reported;
                     } else {
                        r = 0;

                        while (true) {
                           if (r >= sids1.length) {
                              if (state == VideoStage.ENDED) {
                                 controller.reportState(new PlaybackStateUpdate(VideoState.ENDED, false));
                              }
                              break reported;
                           }

                           if (state == sids1[r]) {
                              controller.reportState(new PlaybackStateUpdate(VideoState.PAUSED, false));
                              break reported;
                           }

                           ++r;
                        }
                     }
                  }

                  if (state == sids[r]) {
                     break;
                  }

                  ++r;
               }
            }

            // Also reached when not seeking; a missing player counts as not playing and gives
            // PAUSED.
            VideoPlayer player = controller.playerHost.playback.player;
            boolean playing = player != null && player.isPlaying();
            controller.reportState(playing ? new PlaybackStateUpdate(VideoState.PLAYING, true) : new PlaybackStateUpdate(VideoState.PAUSED, true));
         }
      }

      // Playing stages follow any report above with PLAYING and restart polling. Example: with
      // mergeStages on, PLAYBACK_INTERRUPTED is remapped to VIDEO_PLAYING, so the call ends by
      // reporting PLAYING instead of the PAUSED an unmapped interrupted stage gets while seeking.
      VideoStage[] ids = new VideoStage[]{VideoStage.INTERSTITIAL_PLAYING, VideoStage.VIDEO_PLAYING};
      int r = 0;

      while (r < ids.length) {
         if (state == ids[r]) {
            controller.allowRecovery = false;
            controller.reportState(new PlaybackStateUpdate(VideoState.PLAYING, false));
            controller.setPolling(true);
            break;
         }

         ++r;
      }

      controller.phase = state;
      controller.currentState = event;
      controller.updateDisplayAction();
      // Playable once READY or later, or when hasDibs holds, provided the stream is not live
      // unless DVR is enabled, and no ad break is active.
      boolean available = (state.ordinal() >= VideoStage.READY.ordinal() || InterstitialController.hasDibs(event))
         && (!event.live || !event.live || isLiveDvrStream)
         && !controller.isAdBreakActive();
      controller.playerView.setPlayable(available);
      if (controller.errorReporter != null) {
         controller.errorReporter.update();
      }
   }
}
