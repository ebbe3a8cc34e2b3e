/*
 * Runnable whose run method does nothing, for callers that need a Runnable but no action.
 */
package unnamed;

public final class NoOpRunnable12 implements Runnable {
   @Override
   public final void run() {
   }
}
