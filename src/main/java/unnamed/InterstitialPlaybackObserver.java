/*
 * Decides, from each playback event's ActionInfo, whether to act on a video switch, an ad
 * descriptor or a live stream coming back online, handing the matching runnable to the executor
 * and sending a heartbeat transition. onCue, onSeek and onStop record the stage, the timing
 * snapshot and the player state that these decisions read, and isWithinBufferWindow measures that
 * timing against a 25-second window. getStatus and getRetryDelay both update the shared liveState
 * and currentVideoId, so the outcome of one call depends on the events seen before it. Two
 * experiment flags from the player context's config are read: one fixes interstitial gating at
 * construction, and the other changes shouldRetry on each call.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class InterstitialPlaybackObserver implements HeartbeatListener {
   /**
    * Width of the buffer window: 25,000 ms, so isWithinBufferWindow holds while the current time
    * is less than 25 seconds past the start time.
    */
   public static final long BUFFER_WINDOW_MS;
   /**
    * Last state delivered by onStop; getRetryDelay withholds result 3 when it is 2 or 3.
    */
   private int playerState;
   /**
    * Set together with currentTimeMs by onSeek; both start at 0 until the first accepted snapshot.
    */
   private long startTimeMs;
   private long currentTimeMs;
   /**
    * Read by getRetryDelay only for a logging call when the video id changes; when it or its slot
    * holds nothing, the log is skipped.
    */
   public final AtomicReference playerRef;
   /**
    * Latest stage from onCue, null until the first cue. It gates onSeek and result 3 of
    * getRetryDelay, and it is compared with PLAYBACK_LOADED to spot a stream coming back online.
    */
   private VideoStage playbackStage;
   private final EventSink eventSink;
   public final Provider adRendererProvider;
   public final Provider loggerProvider;
   private final Executor executor;
   private final TransitionTarget config;
   private final AppComponents playerContext;
   /**
    * Fixed at construction from experiment flag 45861146; it is false when there is no config
    * snapshot, when the flag is missing, or when its valueCase is not 1.
    */
   private final boolean interstitialsEnabled;
   /**
    * Status of the last ActionInfo recorded by getStatus or by the fall-through path of
    * getRetryDelay; unknown status numbers are stored as OK.
    */
   private PlayabilityStatus liveState;
   /**
    * Video id of the last event carrying extension bit 1; it stays empty until then, and
    * getRetryDelay treats empty as having no previous video.
    */
   private String currentVideoId;

   static {
      TimeUnit unit = TimeUnit.SECONDS;
      BUFFER_WINDOW_MS = 25000L;
   }

   public InterstitialPlaybackObserver(EventSink eventSink, Executor executor, Provider adRendererProvider, Provider loggerProvider, TransitionTarget config, AppComponents playerContext, Observable2 observable) {
      super();
      this.playerRef = new AtomicReference();
      ExperimentFlag experimentFlag = null;
      this.playbackStage = null;
      this.liveState = PlayabilityStatus.OK;
      this.currentVideoId = "";
      this.eventSink = eventSink;
      this.adRendererProvider = adRendererProvider;
      this.loggerProvider = loggerProvider;
      // Calling getClass makes a null executor throw NullPointerException here rather than at its
      // first execute call.
      executor.getClass();
      this.executor = executor;
      this.config = config;
      this.playerContext = playerContext;
      FlagValues flags = playerContext.network;
      if (flags.startOffset + 525 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ConfigSource snapshot = flags.snapshot;
      boolean enabled = false;
      if (snapshot != null) {
         ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         experiments.getClass();
         // A missing experiment config is read as its default instance, and that instance's flag
         // map is looked up like any other.
         ExperimentFlag found = (ExperimentFlag) experiments.flags.get(45861146L);
         if (found != null) {
            experimentFlag = found;
         }
         if (experimentFlag != null && experimentFlag.valueCase == 1) {
            enabled = (Boolean) experimentFlag.value;
         }
      }
      this.interstitialsEnabled = enabled;
      PlayerRefUpdater callback = new PlayerRefUpdater(this);
      ValueConsumer errorConsumer = bvnb.e;
      Action5 completeAction = bvnb.c;
      bwhv observer = new bwhv(callback, errorConsumer, completeAction);
      // A NullPointerException from subscribe passes through unchanged. Any other non-fatal
      // throwable is reported to ErrorReporter6 and rethrown as the cause of a
      // NullPointerException, and fatal ones are rethrown by throwIfFatal.
      try {
         SubscribeHook registry = ErrorReporter6.globalRegistry;
         observable.subscribe(observer);
         return;
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable t) {
         Exceptions.throwIfFatal(t);
         ErrorReporter6.onError(t);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(t);
         throw wrapped;
      }
   }

   /**
    * Returns null unless extension bit 1 and details bit 4 are both set. Missing messages are read
    * as their default instances, and a missing command comes back as Command.defaultInstance,
    * never null.
    */
   public static Command getAdDescriptor(ActionInfo info) {
      PlayerData data = info.extension;
      if (((data == null ? PlayerData.DEFAULT_INSTANCE : data).bits & 1) != 0) {
         PlayerData data1 = info.extension;
         ExtensionDetails details = (data1 == null ? PlayerData.DEFAULT_INSTANCE : data1).details;
         if (((details == null ? ExtensionDetails.DEFAULT_INSTANCE : details).bits & 4) != 0) {
            PlayerData data2 = info.extension;
            ExtensionDetails details1 = (data2 == null ? PlayerData.DEFAULT_INSTANCE : data2).details;
            Command command = (details1 == null ? ExtensionDetails.DEFAULT_INSTANCE : details1).command;
            if (command == null) {
               command = Command.defaultInstance;
            }
            return command;
         }
      }
      return null;
   }

   // True while playback progress lies within the buffer window of the start time.
   private boolean isWithinBufferWindow() {
      // With interstitials enabled, a current time of 0 gives false. Otherwise a start of 10,000
      // and a current time of 30,000 differ by 20,000, which is under 25,000, so the result is
      // true, while a current time of 40,000 gives 30,000 and false. With interstitials disabled,
      // the zero initial times give 0 < 25,000 and so true.
      return (!this.interstitialsEnabled || this.currentTimeMs > 0L) && this.currentTimeMs - this.startTimeMs < BUFFER_WINDOW_MS;
   }

   /**
    * Always returns 0. Its effects are updating liveState and currentVideoId and, for a
    * LIVE_STREAM_OFFLINE status, asking the event sink's dispatcher to dismiss with a CaptionEvent
    * for the session.
    */
   @Override
   public final int getStatus(PlaybackEvent event) {
      ActionInfo info = ((ActionEvent) event).actionInfo;
      if (info != null) {
         PlayabilityStatus status = PlayabilityStatus.forNumber(info.status);
         this.liveState = status == null ? PlayabilityStatus.OK : status;
         PlayerData data = info.extension;
         if (((data == null ? PlayerData.DEFAULT_INSTANCE : data).bits & 1) != 0) {
            PlayerData data1 = info.extension;
            ExtensionDetails details = (data1 == null ? PlayerData.DEFAULT_INSTANCE : data1).details;
            this.currentVideoId = (details == null ? ExtensionDetails.DEFAULT_INSTANCE : details).id;
         }
         PlayabilityStatus currentStatus = PlayabilityStatus.forNumber(info.status);
         if ((currentStatus == null ? PlayabilityStatus.OK : currentStatus) == PlayabilityStatus.LIVE_STREAM_OFFLINE) {
            PlayerData data1 = info.extension;
            if (((data1 == null ? PlayerData.DEFAULT_INSTANCE : data1).bits & 1) != 0) {
               ExtensionDetails details = (data1 == null ? PlayerData.DEFAULT_INSTANCE : data1).details;
               LiveInfo liveInfo = (details == null ? ExtensionDetails.DEFAULT_INSTANCE : details).liveInfo;
               // Live info with bit 1 set suppresses the dismiss request; an event without
               // extension bit 1 skips this check and always dismisses.
               if (((liveInfo == null ? LiveInfo.DEFAULT_INSTANCE : liveInfo).bits & 1) != 0) {
                  return 0;
               }
            }
            EventSink sink = this.eventSink;
            CaptionEvent captionEvent = new CaptionEvent(3, false, 2, info.sessionId, null, null, null);
            sink.dispatcher.requestDismiss(captionEvent);
         }
      }
      return 0;
   }

   /**
    * Returns 1 when a video switch, an ad descriptor or a stream coming back online hands work to
    * the executor, checked in that order with the first match winning. It returns 3 when an
    * offline stream is still within the buffer window and nothing blocks it, and 0 otherwise,
    * including for a null actionInfo.
    */
   @Override
   public final int getRetryDelay(PlaybackEvent event) {
      ActionInfo info = ((ActionEvent) event).actionInfo;
      int result = 0;
      if (info != null) {
         PlayabilityStatus status = PlayabilityStatus.forNumber(info.status);
         if (status == null) {
            status = PlayabilityStatus.OK;
         }
         PlayerData data = info.extension;
         int hasDetails = (data == null ? PlayerData.DEFAULT_INSTANCE : data).bits & 1;
         int heartbeatReason = 2;
         handled: {
            checkAd: {
               if (hasDetails != 0) {
                  PlayerData data1 = info.extension;
                  ExtensionDetails details = (data1 == null ? PlayerData.DEFAULT_INSTANCE : data1).details;
                  String videoId = (details == null ? ExtensionDetails.DEFAULT_INSTANCE : details).id;
                  // With an unchanged id, the code goes straight to the ad check.
                  if (!this.currentVideoId.equals(videoId)) {
                     PlayerHolder holder = (PlayerHolder) this.playerRef.get();
                     if (holder != null) {
                        PlayerBinding binding = (PlayerBinding) holder.getSlot().get();
                        if (binding != null) {
                           PlayerAnalytics player = binding.player;
                           String bindingVideoId = binding.videoId;
                           player.logger.logEvent("lbidh", videoId, false, bindingVideoId);
                        }
                     }
                     int switchVideo;
                     // A switch needs a previous id, a non-empty new id and the buffer window. For
                     // example, previous "a" and new "b" with start 0 and current 5,000 switch,
                     // while the same ids at current 30,000 do not.
                     if (!this.currentVideoId.isEmpty() && !videoId.isEmpty() && this.isWithinBufferWindow()) {
                        switchVideo = 1;
                     } else {
                        switchVideo = 0;
                     }
                     // With a previous id but no switch, currentVideoId is left unchanged and only
                     // the ad check follows. With no previous id, the new id is recorded and the
                     // ad check also follows.
                     if (!this.currentVideoId.isEmpty()) {
                        if (switchVideo == 0) {
                           break checkAd;
                        }
                        switchVideo = 1;
                     }
                     this.currentVideoId = videoId;
                     if (switchVideo != 0) {
                        // The switch and ad paths both leave the handled block before liveState is
                        // updated, so liveState keeps its old value on those paths.
                        this.executor.execute(TaskWrapper.wrap(new EventRunnable(this, event)));
                        HeartbeatSender.sendHeartbeatTransition(4, 2, info, this.config);
                        break handled;
                     }
                  }
               }
            }
            // A non-null descriptor already implies extension bit 1, so the repeated bit check
            // below always passes.
            if (getAdDescriptor(info) != null) {
               PlayerData data1 = info.extension;
               if (((data1 == null ? PlayerData.DEFAULT_INSTANCE : data1).bits & 1) != 0) {
                  ExtensionDetails details = (data1 == null ? PlayerData.DEFAULT_INSTANCE : data1).details;
                  int kind = ContentKind.forNumber((details == null ? ExtensionDetails.DEFAULT_INSTANCE : details).kind);
                  // This condition reduces to kind != 4, so content kind 4 never takes the ad
                  // path.
                  if (kind == 0 || kind != 4) {
                     boolean withinWindow = this.isWithinBufferWindow();
                     int forced;
                     // The path is forced when info bit 0x80000 is set and either the details flag
                     // is true or the details content kind is 3. Without that bit, only the buffer
                     // window can start the ad path.
                     if ((info.bits & 0x80000) != 0) {
                        PlayerData data2 = info.extension;
                        ExtensionDetails details2 = (data2 == null ? PlayerData.DEFAULT_INSTANCE : data2).details;
                        if (!(details2 == null ? ExtensionDetails.DEFAULT_INSTANCE : details2).flag) {
                           ExtensionDetails details3 = (data2 == null ? PlayerData.DEFAULT_INSTANCE : data2).details;
                           int kind2 = ContentKind.forNumber((details3 == null ? ExtensionDetails.DEFAULT_INSTANCE : details3).kind);
                           if (kind2 == 0 || kind2 != 3) {
                              forced = 0;
                           } else {
                              forced = 1;
                           }
                        } else {
                           forced = 1;
                        }
                     } else {
                        forced = 0;
                     }
                     if (withinWindow || forced != 0) {
                        this.executor.execute(TaskWrapper.wrap(new ActionRunnable(this, event, info)));
                        // The reason is 3 when within the buffer window and 2 when the path was
                        // only forced.
                        HeartbeatSender.sendHeartbeatTransition(5, withinWindow ? 3 : heartbeatReason, info, this.config);
                        break handled;
                     }
                  }
               }
            }
            // Read before liveState is overwritten below; reading it afterwards would equal the
            // current status and make cameOnline always false.
            PlayabilityStatus previousStatus = this.liveState;
            PlayabilityStatus offline = PlayabilityStatus.LIVE_STREAM_OFFLINE;
            // A stream that was offline after loading has come back online.
            int cameOnline = previousStatus == offline && this.playbackStage == VideoStage.PLAYBACK_LOADED && status != offline ? 1 : 0;
            PlayabilityStatus newStatus = PlayabilityStatus.forNumber(info.status);
            this.liveState = newStatus == null ? PlayabilityStatus.OK : newStatus;
            if (cameOnline == 0) {
               if ((info.bits & 0x80000) != 0) {
                  PlayerData data1 = info.extension;
                  ExtensionDetails details = (data1 == null ? PlayerData.DEFAULT_INSTANCE : data1).details;
                  // Result 3 also needs info bit 0x80000, details.enabled, an offline status and
                  // the buffer window; without any of these the method returns 0.
                  if ((details == null ? ExtensionDetails.DEFAULT_INSTANCE : details).enabled && status == offline && this.isWithinBufferWindow()) {
                     int state = this.playerState;
                     if (state != 2 && state != 3) {
                        // With interstitials enabled, a stage of PLAYBACK_INTERRUPTED,
                        // INTERSTITIAL_REQUESTED or INTERSTITIAL_PLAYING returns 0 instead, while
                        // a null stage does not block.
                        if (this.interstitialsEnabled) {
                           VideoStage currentStage = this.playbackStage;
                           if (currentStage != null) {
                              if (currentStage == VideoStage.PLAYBACK_INTERRUPTED) {
                                 return result;
                              }
                              VideoStage[] interstitialStages = {VideoStage.INTERSTITIAL_REQUESTED, VideoStage.INTERSTITIAL_PLAYING};
                              for (int index = 0; index < 2; index++) {
                                 if (currentStage == interstitialStages[index]) {
                                    return result;
                                 }
                              }
                           }
                        }
                        result = 3;
                     }
                     return result;
                  }
               }
               return result;
            }
            // The stream is back online: PauseRunnable2 runs, transition (2, 2) is sent, and the
            // method falls through to result 1.
            this.executor.execute(TaskWrapper.wrap(new PauseRunnable2(this, event)));
            HeartbeatSender.sendHeartbeatTransition(2, 2, info, this.config);
         }
         result = 1;
      }
      return result;
   }

   /**
    * Returns null and records nothing; onError and getListener likewise return null, and onStart
    * and onFinish do nothing.
    */
   @Override
   public final CaptionEvent onActionInfo(ActionInfo response) {
      return null;
   }

   @Override
   public final CaptionEvent onError(WrappedThrowableException action) {
      return null;
   }

   @Override
   public final RequestCallback getListener() {
      return null;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onCue(VideoStageChangedEvent feature) {
      // Each stage change overwrites the previous one, and no history is kept.
      this.playbackStage = feature.stage;
   }

   @Override
   public final void onSeek(TimingSnapshot snapshot) {
      // Timing is not tracked while an interstitial is active or playback was interrupted.
      if (this.interstitialsEnabled) {
         VideoStage stage = this.playbackStage;
         if (stage != null) {
            if (stage == VideoStage.PLAYBACK_INTERRUPTED) {
               return;
            }
            VideoStage[] interstitialStages = new VideoStage[2];
            VideoStage requested = VideoStage.INTERSTITIAL_REQUESTED;
            int index = 0;
            interstitialStages[0] = requested;
            interstitialStages[1] = VideoStage.INTERSTITIAL_PLAYING;
            for (; index < 2; index++) {
               if (stage == interstitialStages[index]) {
                  return;
               }
            }
         }
      }
      // The snapshot's durationMs becomes currentTimeMs, so the window check compares durationMs -
      // startTimeMs with 25,000.
      this.startTimeMs = snapshot.startTimeMs;
      this.currentTimeMs = snapshot.durationMs;
   }

   @Override
   public final void onStop(YouTubePlayerStateEvent service) {
      // Stored as is; getRetryDelay only compares it with 2 and 3.
      this.playerState = service.state;
   }

   @Override
   public final void onFinish() {
   }

   /**
    * With experiment flag 45708918 on, this returns true only for a context with a non-null source
    * and ignores the event. Otherwise it reads the extension from the event's actionInfo, or from
    * the context's actionInfo when the event or its actionInfo is null, and returns whether
    * extension bit 1 is set. A missing extension counts as the default instance, and with neither
    * event info nor a context the answer is false.
    */
   @Override
   public final boolean shouldRetry(RetryContext context, PlaybackEvent event) {
      FlagValues flags = this.playerContext.network;
      if (flags.startOffset + 229 >= 0) {
         boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ConfigSource snapshot = flags.snapshot;
      boolean result = false;
      if (snapshot != null) {
         ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         experiments.getClass();
         ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45708918L);
         if (experimentFlag == null) {
            experimentFlag = null;
         }
         if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
            if (context != null && context.getSource() != null) {
               return true;
            }
            return result;
         }
      }
      ActionInfo info;
      PlayerData data;
      if (event != null && (info = ((ActionEvent) event).actionInfo) != null) {
         data = info.extension;
         if (data == null) {
            data = PlayerData.DEFAULT_INSTANCE;
         }
      } else {
         if (context == null) {
            return result;
         }
         data = context.getActionInfo().extension;
         if (data == null) {
            data = PlayerData.DEFAULT_INSTANCE;
         }
      }
      if ((data.bits & 1) == 0) {
         return result;
      }
      return true;
   }
}
