package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

/**
 * The lifecycle scope UnpluggedLifecycleController is built with; it runs tasks after a delay
 * while its lifecycle lasts.
 */
public interface LifecycleScope {
  /** Runs task after delay; the returned future cancels it. */
  ListenableFuture scheduleTask(Runnable task, long delay, TimeUnit unit);
}
