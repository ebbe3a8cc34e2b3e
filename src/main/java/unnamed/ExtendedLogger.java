package unnamed;

/**
 * The analytics services' shared logger (AnalyticsContext.logger). Besides the Android log lines
 * every Logger3 writes, it is handed each warning and error (level 5 and up) through logProblem.
 * What it does with them is not in the tree, so logProblem does nothing here.
 */
public class ExtendedLogger extends Logger3 {

   public ExtendedLogger(AnalyticsContext context) {
      super(context);
   }

   /**
    * Receives a warning or error logged through any service that shares this logger's context.
    */
   public void logProblem(int level, String msg, Object propA, Object propB, Object propC) {
   }
}
