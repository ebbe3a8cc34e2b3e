/*
 * Releases one hold on a ThrottledScheduler. When activeCount drops to zero, it tries to move the
 * state from PAUSED to DRAINING. On success it runs drainIfIdle on the scheduler's serial
 * executor.
 */
package unnamed;

public final class PauseStateTask implements Runnable {
  public final ThrottledScheduler scheduler;

  public PauseStateTask(ThrottledScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final void run() {
    if (scheduler.activeCount.decrementAndGet() == 0) {
      // The retry runs only while the state still reads PAUSED. If another thread moved it first,
      // nothing is scheduled.
      do {
        if (scheduler.state.compareAndSet(WorkerState.PAUSED, WorkerState.DRAINING)) {
          final ThrottledScheduler currentScheduler = scheduler;
          Runnable taskWrapper = TaskWrapper.wrap(new Runnable() {
            @Override
            public void run() {
              currentScheduler.drainIfIdle();
            }
          });
          scheduler.executor.execute(taskWrapper);
          break;
        }
      } while (scheduler.state.get() == WorkerState.PAUSED);
    }
  }
}
