package unnamed;

/**
 * The analytics services' settings, each an AnalyticsFlag. Only the log tag is written so far.
 */
public final class AnalyticsFlags {
   /**
    * Tag of the Android log lines Logger3 writes (a String). Its text appears nowhere in the tree,
    * so it starts null.
    */
   public static final AnalyticsFlag logTag = new AnalyticsFlag(null);

   private AnalyticsFlags() {
   }
}
