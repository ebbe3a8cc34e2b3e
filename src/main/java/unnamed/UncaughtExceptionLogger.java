/*
 * Thread handler that records each uncaught exception as an error-level (6) "Job execution failed"
 * message through the context's logger, and does nothing when the context has no logger.
 */
package unnamed;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
   public final AnalyticsContext context;

   public UncaughtExceptionLogger(AnalyticsContext context) {
      this.context = context;
   }

   public final void uncaughtException(Thread thread, Throwable exception) {
      Logger3 logger = this.context.logger;
      if(logger != null) {
         logger.log(6, "Job execution failed", exception, null, null);
      }

   }
}
