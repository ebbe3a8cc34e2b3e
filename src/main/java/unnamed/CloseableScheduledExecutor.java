/*
 * Runs scheduled tasks on a single-thread pool built from the given factory, and works in
 * try-with-resources. close shuts the pool down and waits for it to terminate, and both schedule
 * overloads clamp the delay before passing the task to the superclass.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class CloseableScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
   public CloseableScheduledExecutor(ThreadFactory factory) {
      super(1, factory);
   }

   @Override
   public final void close() {
      if ((ExecutorService) this != ForkJoinPool.commonPool() && !this.isTerminated()) {
         this.shutdown();
         boolean terminated = false;
         boolean interrupted = false;

         // Waits in one-day rounds until the pool terminates. The first interrupt triggers
         // shutdownNow, and later interrupts only keep the loop going. The thread's interrupt flag
         // is restored after the loop ends.
         while (!terminated) {
            try {
               terminated = this.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
               if (!interrupted) {
                  this.shutdownNow();
               }

               interrupted = true;
            }
         }

         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }
   }

   @Override
   public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
      // Caps the delay at 33554432 seconds, converted to the caller's unit; with
      // TimeUnit.MILLISECONDS, any delay above 33554432000 becomes 33554432000.
      return super.schedule(runnable, Math.min(delay, unit.convert(33554432L, TimeUnit.SECONDS)), unit);
   }

   @Override
   public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
      return super.schedule(callable, Math.min(delay, unit.convert(33554432L, TimeUnit.SECONDS)), unit);
   }
}
