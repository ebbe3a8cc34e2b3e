/*
 * Forwards ad start events to the session tracker while a logger is present. When an experiment
 * flag is set, only the first one is reported. The firstTickSent field on the shared tracker
 * carries that once-only state between calls.
 */
package unnamed;

public final class AdStartConsumer implements ValueConsumer {
   public final PlaybackSessionTracker tracker;

   public AdStartConsumer(PlaybackSessionTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void accept(Object event) {
      PlaybackSessionTracker tracker = this.tracker;
      AdStartEvent startEvent = (AdStartEvent)event;
      if((LatencyActionLogger)tracker.playerRef.get() != null) {
         AppComponents config = tracker.config;
         boolean isEnabled = Flags.state.loaded;
         ConfigSource playerConfig = config.account.snapshot;
         // With no config snapshot the flag is never consulted, and every start event is reported.
         if(playerConfig != null) {
            ExperimentConfig experiments = playerConfig.getConfig().experimentConfig;
            if(experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experiments.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag)experiments.flags.get(45881549L);
            if(experimentFlag == null) {
               experimentFlag = null;
            }

            // When this flag is on, only the first event is reported.
            if(experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean)experimentFlag.value) {
               if(tracker.firstTickSent) {
                  return;
               }

               tracker.firstTickSent = true;
            }
         }

         tracker.reportEvent(startEvent);
      }
   }
}
