/*
 * ThreadPoolExecutor for blocking work that flushes pending Binder commands after each task on
 * Android releases below API 31, and that can be closed with try-with-resources.
 */
package unnamed;

import android.os.Binder;
import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class BlockingThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
  public BlockingThreadPoolExecutor(
      TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory delegateFactory) {
    // Only the keep-alive unit, queue and factory come from the caller; 0 core threads, a maximum
    // of Integer.MAX_VALUE and a keep-alive of 60 are fixed.
    super(0, Integer.MAX_VALUE, 60L, unit, workQueue, delegateFactory);
  }

  @Override
  protected final void afterExecute(Runnable runnable, Throwable throwable) {
    super.afterExecute(runnable, throwable);
    // Runs on the worker thread after each task, so Binder commands the task queued are sent
    // before the thread takes its next task or goes idle.
    if (Build.VERSION.SDK_INT < 31) {
      Binder.flushPendingCommands();
    }
  }

  @Override
  public final void close() {
    // Shuts down and waits for running tasks to finish; an executor that is already terminated is
    // left as is.
    if ((ExecutorService) this != ForkJoinPool.commonPool() && !isTerminated()) {
      shutdown();
      boolean terminated = false;
      boolean interrupted = false;
      while (!terminated) {
        try {
          terminated = awaitTermination(1L, TimeUnit.DAYS);
        } catch (InterruptedException ie) {
          // The first interrupt escalates to shutdownNow(), which interrupts running tasks;
          // waiting then goes on until termination.
          if (!interrupted) {
            shutdownNow();
          }
          interrupted = true;
        }
      }
      // Interrupts are absorbed while waiting, so the flag is set again here for the caller to
      // see.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
