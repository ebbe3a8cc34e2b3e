/*
 * Applies one error-logging config to a SamplingClientErrorLogger, writing its enabled flag and
 * sample rate. A field whose presence bit is clear resets to its default, so an empty config
 * re-enables logging at rate 1.
 */
package unnamed;

public final class ConfigUpdateTask implements Runnable {
   public final SamplingClientErrorLogger logger;
   public final ErrorLoggingConfig config;

   public ConfigUpdateTask(SamplingClientErrorLogger logger, ErrorLoggingConfig config) {
      this.logger = logger;
      this.config = config;
   }

   @Override
   public final void run() {
      ErrorLoggingConfig config = this.config;
      boolean enabled;
      if ((config.presenceBits & 1) != 0) {
         enabled = config.loggingEnabled;
      } else {
         enabled = true;
      }

      SamplingClientErrorLogger logger = this.logger;
      logger.enabled = enabled;
      int sampleRate;
      if ((config.presenceBits & 2) != 0) {
         sampleRate = config.samplingRate;
      } else {
         sampleRate = 1;
      }

      logger.sampleRate = sampleRate;
   }
}
