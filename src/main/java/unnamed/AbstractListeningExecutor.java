package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Base of a listening scheduled executor: submit and invoke come from Guava's base over execute,
 * and subclasses give the four schedule operations in their listenable form.
 */
abstract class AbstractListeningExecutor extends AbstractListeningExecutorService
    implements ListeningScheduledExecutorService {

  /** Runs the command once after the delay. */
  public abstract ListenableScheduledFuture scheduleRunnable(Runnable command, long delay, TimeUnit unit);

  /** Runs the callable once after the delay; the future completes with its result. */
  public abstract ListenableScheduledFuture scheduleCallable(Callable callable, long delay, TimeUnit unit);

  /** Runs the command after initialDelay and then once per period from that start. */
  public abstract ListenableScheduledFuture scheduleAtFixedRateListenable(
      Runnable command, long initialDelay, long delay, TimeUnit unit);

  /** Runs the command after initialDelay and then a full delay after each run ends. */
  public abstract ListenableScheduledFuture scheduleWithFixedDelayListenable(
      Runnable command, long initialDelay, long delay, TimeUnit unit);
}
