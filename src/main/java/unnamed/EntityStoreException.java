/*
 * Checked exception carrying a cause with an error code, retry count and severity; reported starts
 * false and is volatile so a change is seen across threads.
 */
package unnamed;

public final class EntityStoreException extends Exception {
   public final int errorCode;
   public volatile boolean reported = false;
   public final int retryCount;
   public final int severity;

   public EntityStoreException(final Throwable cause, int errorCode, int retryCount, int severity) {
      super(cause);
      this.errorCode = errorCode;
      this.retryCount = retryCount;
      this.severity = severity;
   }
}
