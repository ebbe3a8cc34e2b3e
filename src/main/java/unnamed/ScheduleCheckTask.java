/*
 * Reports progress for the owning controller, except when an experiment flag read from the app's
 * config snapshot is on and no format streams are selected. Missing config, a missing snapshot, an
 * absent flag or a flag whose value case is not 1 all lead to reporting.
 */
package unnamed;

public final class ScheduleCheckTask implements Runnable {
   public final ScheduledTaskHolder owner;

   public ScheduleCheckTask(ScheduledTaskHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ScheduledTaskHolder owner = this.owner;
      InterstitialController interstitialController = owner.owner;
      AppComponents adConfig = interstitialController.adConfig;
      if (adConfig != null) {
         FlagValues decoder = adConfig.decoder;
         if (decoder.startOffset + 312 >= 0) {
            boolean enabled = FlagState.DEFAULT.enabled;
         }
         boolean enabled = FlagState.DEFAULT.enabled;
         ConfigSource snapshot = decoder.snapshot;
         if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
               config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            // A lookup miss gives null, and only a boolean true value with value case 1 turns on
            // the stream check.
            ExperimentFlag flag = (ExperimentFlag)config.flags.get(45795737L);
            if (flag == null) {
               flag = null;
            }
            if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
               Object lock = interstitialController.lock;
               // Only the null test runs under the lock; reportProgress below is called outside
               // it.
               synchronized(lock) {
                  // No streams selected yet: skip the progress report
                  if (interstitialController.formatStreams == null) {
                     return;
                  }
               }
            }
         }
      }

      owner.owner.reportProgress();
   }
}
