package unnamed;

/**
 * One setting of the analytics services (see AnalyticsFlags). Readers take the lock before they
 * read value, as Logger3 does for the log tag.
 */
public final class AnalyticsFlag {
   public final Object lock = new Object();
   public Object value;

   public AnalyticsFlag(Object value) {
      this.value = value;
   }
}
