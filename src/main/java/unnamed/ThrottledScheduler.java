/*
 * Coordinates queued work with a state machine in state and a hold counter in activeCount. The
 * constructor picks the queue ordering from a flag buffer and starts in PAUSED with one hold.
 * PauseStateTask releases holds, and at zero it moves PAUSED to DRAINING and runs drainIfIdle on
 * the serial executor. drainIfIdle compares the size of pendingTasks with a limit read from the
 * experiment config. It ends in SLEEPING when the limit is reached; otherwise it polls the queue
 * and moves DRAINING to STOPPED.
 */
package unnamed;

import j$.util.Comparator$_CC;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashSet;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottledScheduler {
  public final Set pendingTasks;
  private final PriorityQueue queue;
  public final AtomicReference state;
  public final AtomicInteger activeCount;
  public final ScheduledExecutorService scheduledExecutor;
  public final FlagValues config;
  public final Executor executor;

  public ThrottledScheduler(ScheduledExecutorService scheduledExecutor, FlagValues config, FlagBuffer records) {
    this.pendingTasks = new HashSet();
    this.scheduledExecutor = scheduledExecutor;
    // Work handed to executor runs serially on the scheduled executor, one batch at a time.
    this.executor = new SerialExecutor(scheduledExecutor);
    this.config = config;

    new ConcurrentHashMap();
    new ConcurrentHashMap();

    int initialWorkers = StartupConstants.VALUE;

    if (!records.has(1073814459)) {
      if (config.startOffset + 1 >= 0) {
        boolean enabled = Flags.state.loaded;
      }
      boolean enabled = Flags.state.loaded;
      ConfigSource source = config.snapshot;
      if (source != null) {
        ExperimentConfig flags = source.getConfig().experimentConfig;
        if (flags == null) {
          flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag value = flags.flags.get(45366267L);
        if (value != null && value.valueCase == 2) {
          ((Long) value.value).longValue();
        }
      }
    }

    // Without the flag, the queue orders by the int key from WaiterPriorityFunction; with it,
    // WaiterComparator orders it.
    if (!records.has(1073814516)) {
      queue = new PriorityQueue(1, Comparator$_CC.comparingInt(new WaiterPriorityFunction()));
    } else {
      queue = new PriorityQueue(1, new WaiterComparator());
    }

    // The scheduler starts PAUSED with activeCount at one, so the first PauseStateTask run brings
    // the count to zero and triggers a drain.
    state = new AtomicReference(WorkerState.PAUSED);
    activeCount = new AtomicInteger(1);
    new AtomicInteger(1);
  }

  /**
   * The scheduler's monitor is held for the whole pass, so drain passes do not overlap.
   */
  public final void drainIfIdle() {
    synchronized (this) {
      AtomicReference state = this.state;
      // In PAUSED the call returns without changing anything.
      if (state.get() != WorkerState.PAUSED) {
        Set pending = pendingTasks;
        // pendingTasks is a plain HashSet, so its size is read under the set's own lock.
        synchronized (pending) {
          long currentSize = pending.size();
          FlagValues flagReader = config;
          if (flagReader.startOffset + 1 >= 0) {
            boolean enabled = Flags.state.loaded;
          }
          boolean enabled = Flags.state.loaded;
          ConfigSource source = flagReader.snapshot;
          // limit stays 0 when there is no snapshot or the flag is missing or not of value case 2.
          // Then any size, even 0, reaches it.
          long limit = 0L;
          if (source != null) {
            ExperimentConfig flags = source.getConfig().experimentConfig;
            if (flags == null) {
              flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = flags.flags.get(45366267L);
            if (value != null && value.valueCase == 2) {
              limit = (Long) value.value;
            }
          }

          // For example, with a limit of 3 and three pending tasks, the scheduler goes to SLEEPING
          // without touching the queue.
          if (currentSize >= limit) {
            WorkerState draining = WorkerState.DRAINING;
            WorkerState sleeping = WorkerState.SLEEPING;
            // The retry runs only while the state still reads DRAINING. If another thread changed
            // it, that change is kept.
            while (!state.compareAndSet(draining, sleeping) && state.get() == draining) {
            }
            return;
          }
        }

        if ((ScheduledTask) queue.poll() != null) {
          throw null;
        }

        AtomicReference storedState = this.state;
        WorkerState draining = WorkerState.DRAINING;
        WorkerState stopped = WorkerState.STOPPED;
        // The same retry pattern as above, ending in STOPPED.
        while (!storedState.compareAndSet(draining, stopped) && storedState.get() == draining) {
        }
      }
    }
  }
}
