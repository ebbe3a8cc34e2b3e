/*
 * Heartbeat listener whose only active callbacks are getRetryDelay and shouldRetry; the rest
 * return fixed values or do nothing. getRetryDelay queues a start task and sends a heartbeat
 * transition when the event carries a playback proto. shouldRetry combines two boolean experiment
 * flags, one from the cache config, which also needs a live context, and one from the network
 * snapshot, which is checked only for non-ad playback.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PlaybackRequestObserver implements HeartbeatListener {
   private final Executor executor;
   public final Provider listenerProvider;
   private final AppComponents playerContext;
   private final TransitionTarget config;

   public PlaybackRequestObserver(Executor executor, Provider listenerProvider, AppComponents playerContext, TransitionTarget config) {
      this.executor = executor;
      this.listenerProvider = listenerProvider;
      this.playerContext = playerContext;
      this.config = config;
   }

   @Override
   public final int getStatus(PlaybackEvent newState) {
      return 0;
   }

   @Override
   public final int getRetryDelay(PlaybackEvent event) {
      // Any event that is not an ActionEvent fails this cast with a ClassCastException.
      ActionEvent actionEvent = (ActionEvent) event;
      int result;
      // Only events carrying a playback proto do work; with a null proto nothing is queued, no
      // heartbeat is sent and 0 is returned.
      if (actionEvent.playbackProto != null) {
         // The start task goes through the executor, so it may run after the transition below has
         // been sent.
         this.executor.execute(TaskWrapper.wrap(new PlaybackEventStartTask(this, event)));
         HeartbeatSender.sendHeartbeatTransition(6, 2, actionEvent.actionInfo, this.config);
         result = 1;
      } else {
         result = 0;
      }
      return result;
   }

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
   public final void onCue(VideoStageChangedEvent event) {
   }

   @Override
   public final void onSeek(TimingSnapshot snapshot) {
   }

   @Override
   public final void onStop(YouTubePlayerStateEvent event) {
   }

   @Override
   public final void onFinish() {
   }

   @Override
   public final boolean shouldRetry(RetryContext ctx, PlaybackEvent event) {
      boolean result = false;
      // A null context never allows a retry.
      if (ctx != null) {
         AppComponents components = this.playerContext;
         FlagValues cache = components.cache;
         if (cache.startOffset + 21 >= 0) {
            boolean loaded = Flags.state.loaded;
         }
         FlagLoadState state = Flags.state;
         boolean loaded = state.loaded;
         LoadingConfigSource configSource = cache.configSource;
         ExperimentFlag networkFlag = null;
         int liveEnabled;
         // With no config source the live flag counts as off.
         if (configSource != null) {
            PlayerConfig playerConfig;
            // No cached config: subscribe a first-value observer to the future and take its value,
            // falling back to the default PlayerConfig when that value is null.
            if (configSource.config == null) {
               bvkf loader = configSource.configFuture;
               Object defaultConfig = PlayerConfig.DEFAULT_INSTANCE;
               BlockingObserver holder = new FirstValueObserver();
               try {
                  SubscribeHook registry = ErrorReporter6.configRegistry;
                  loader.e(holder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable t) {
                  Exceptions.throwIfFatal(t);
                  ErrorReporter6.onError(t);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(t);
                  throw wrapped;
               }
               Object value = holder.getValue();
               playerConfig = (PlayerConfig) (value != null ? value : defaultConfig);
            } else {
               playerConfig = configSource.config;
            }
            ExperimentConfig experiments = playerConfig.experiments;
            // A missing experiments message falls back to the default instance, so the flag lookup
            // has an object to read.
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag liveFlag = (ExperimentFlag) experiments.flags.get(45417435L);
            if (liveFlag == null) {
               liveFlag = null;
            }
            // Needs flag 45417435 present with valueCase 1, a true Boolean value and a live
            // context; for example, a true flag on non-live content still yields 0.
            if (liveFlag != null && liveFlag.valueCase == 1 && (Boolean) liveFlag.value && ctx.isLive()) {
               liveEnabled = 1;
            } else {
               liveEnabled = 0;
            }
         } else {
            liveEnabled = 0;
         }
         // Non-ad playback needs either the network flag or the live flag to retry.
         checkSource: {
            // Ad playback skips both flag checks and goes straight to the source check.
            if (!ctx.isAdPlayback()) {
               FlagValues network = components.network;
               if (network.startOffset + 230 >= 0) {
                  boolean networkLoaded = state.loaded;
               }
               boolean networkLoaded = state.loaded;
               ConfigSource snapshot = network.snapshot;
               if (snapshot != null) {
                  ExperimentConfig networkExperiments = snapshot.getConfig().experimentConfig;
                  if (networkExperiments == null) {
                     networkExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  networkExperiments.getClass();
                  ExperimentFlag found = (ExperimentFlag) networkExperiments.flags.get(45708919L);
                  if (found != null) {
                     networkFlag = found;
                  }
                  // A true boolean flag 45708919 sends non-ad playback to the source check,
                  // whatever the live flag says.
                  if (networkFlag != null && networkFlag.valueCase == 1 && (Boolean) networkFlag.value) {
                     break checkSource;
                  }
               }
               // For example, non-ad, non-live playback with the network flag absent or false
               // returns false here.
               if (liveEnabled == 0) {
                  return result;
               }
            }
         }
         // A non-null source is the last condition on every path that can return true.
         if (ctx.getSource() != null) {
            result = true;
         }
      }
      return result;
   }
}
