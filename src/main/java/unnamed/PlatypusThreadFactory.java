/*
 * Creates daemon threads named yt-platypus whose tasks are wrapped in PriorityRunnable, so each
 * thread raises its own priority when it starts.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PlatypusThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(new PriorityRunnable(runnable), "yt-platypus");
      thread.setDaemon(true);
      return thread;
   }
}
