/*
 * Moves the session tracker onto a new video. The outgoing logger gets a "pl_int" tick, the
 * tracker flags are reset and the transfer counters are zeroed. playerRef is then pointed at the
 * new video's logger provider, or at a null supplier when there is no video, so other consumers
 * skip logging. Behind an experiment flag, the method then logs the time source's state as action
 * details on the new logger, optionally only for watch actions.
 */
package unnamed;

public final class SingleVideoChangedConsumer implements ValueConsumer {
   public final PlaybackSessionTracker tracker;

   public SingleVideoChangedConsumer(PlaybackSessionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void accept(Object event) {
      PlaybackSessionTracker tracker = this.tracker;
      SingleVideoChangedEvent videoChangedEvent = (SingleVideoChangedEvent)event;
      // Read before playerRef is replaced, so the tick and the flag reset belong to the outgoing
      // video.
      LatencyActionLogger actionLogger = (LatencyActionLogger)tracker.playerRef.get();
      if(actionLogger != null) {
         actionLogger.logTick("pl_int");
         tracker.resetFlags();
      }

      TransferStats stats = tracker.statsListener;
      // Zeroed on every change, even without a logger, so AdPeriodConsumer only sees time accrued
      // for the new video.
      stats.elapsedMs.set(0L);
      stats.bytesWritten.set(0L);
      stats.requestCount.set(0);
      SingleVideo video = videoChangedEvent.video;
      if(video != null) {
         tracker.playerRef = video.getActionLoggerProvider();
         FlagValues flagValues = tracker.config.storage;
         int flag = flagValues.startOffset;
         if(flag + 242 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
         }

         FlagState flagState = FlagRegistry.state;
         boolean loaded = flagState.loaded;
         PlayerConfig snapshot = flagValues.snapshot;
         if(snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experiments;
            if(experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experiments.getClass();
            ExperimentFlag flag1 = (ExperimentFlag)experiments.flags.get(45681202L);
            ExperimentFlag flag2 = null;
            if(flag1 == null) {
               flag1 = null;
            }

            if(flag1 != null && flag1.valueCase == 1 && (Boolean)flag1.value) {
               flag += 270;
               if(flag >= 0) {
                  boolean loaded1 = flagState.loaded;
               }

               boolean loaded1 = flagState.loaded;
               ExperimentConfig experiments2 = snapshot.getConfig().experiments;
               if(experiments2 == null) {
                  experiments2 = ExperimentConfig.DEFAULT_INSTANCE;
               }

               experiments2.getClass();
               ExperimentFlag flag3 = (ExperimentFlag)experiments2.flags.get(45714677L);
               if(flag3 != null) {
                  flag2 = flag3;
               }

               // When this flag is on, only watch actions get the source logged.
               if(flag2 != null && flag2.valueCase == 1 && (Boolean)flag2.value) {
                  // This early return only skips the source logging, because playerRef and the
                  // counters are already updated.
                  LatencyActionLogger watchLogger = (LatencyActionLogger)tracker.playerRef.get();
                  if(watchLogger == null || watchLogger.getActionType() != LatencyAction.LATENCY_ACTION_WATCH) {
                     return;
                  }
               }

               // forNumber yields null for a number that has no ActionSource, and in that case
               // nothing is logged.
               ActionSource source = ActionSource.forNumber(tracker.timeSource.getSnapshot().state.number);
               if(source != null) {
                  ActionDetailsBuilder builder = (ActionDetailsBuilder)ActionDetails.DEFAULT_INSTANCE.createBuilder();
                  builder.copyOnWrite();
                  ActionDetails requestInfo = (ActionDetails)builder.instance;
                  requestInfo.source = source.number;
                  int bitField0 = requestInfo.bitField0;
                  bitField0 |= 16;
                  requestInfo.bitField0 = bitField0;
                  ActionDetails actionDetails = (ActionDetails)builder.build();
                  ActionEventBuilder actionEventBuilder = (ActionEventBuilder)ActionEvent.DEFAULT_INSTANCE.createBuilder();
                  actionEventBuilder.copyOnWrite();
                  ActionEvent event2 = (ActionEvent)actionEventBuilder.instance;
                  actionDetails.getClass();
                  event2.details = actionDetails;
                  bitField0 = event2.bitField1;
                  bitField0 |= 8;
                  event2.bitField1 = bitField0;
                  ActionEvent actionEvent1 = (ActionEvent)actionEventBuilder.build();
                  // Read again rather than reused, so the event goes to whatever logger is current
                  // for the new video.
                  LatencyActionLogger sourceLogger = (LatencyActionLogger)tracker.playerRef.get();
                  if(sourceLogger != null) {
                     sourceLogger.logActionInfo(actionEvent1);
                  }
               }
            }
         }
      } else {
         // With no video, get returns null, so every consumer's logger check fails until a video
         // arrives.
         tracker.playerRef = new NullReferringAppProviderThree();
      }
   }
}
