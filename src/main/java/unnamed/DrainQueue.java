package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Lock-free chain of {@link QueueNode}s. New nodes are linked in front of the head; a {@link
 * DrainTask} scheduled on {@link #scheduler} takes the chain, prunes it with {@link
 * #pruneNodes(QueueNode)} and hands it to the {@link #consumer}.
 */
public final class DrainQueue {

  /**
   * Upper bound, in ms, applied to positive node delays in linkNode.
   */
  public int maxDelay;
  public volatile boolean done;
  public long deliveryCount;
  public long dispatchCount;
  public final Clock3 clock;
  volatile DrainTask pendingDrain;
  public final AtomicReference head;
  public final Executor executor;
  private final ScheduledExecutorService scheduler;
  private long cleanupCount;
  private long cancelCount;
  Consumer consumer;
  volatile ScheduledFuture scheduledTask;
  public int slack;

  public DrainQueue(
      Clock3 clock,
      ScheduledExecutorService scheduler,
      Executor executor,
      int slack,
      int maxDelay) {
    // slack must be below 1,000,000. Negative values are not rejected.
    if (slack >= 1_000_000) {
      throw new IllegalArgumentException();
    }
    this.clock = clock;
    this.scheduler = scheduler;
    this.executor = executor;
    this.slack = slack;
    this.maxDelay = maxDelay;
    // The initial head is an unmarked TailNode whose time is -1.
    this.head = new AtomicReference(new TailNode(-1));
  }

  /**
   * The marked TailNode for a claimed chain keeps time -3 when the claimed head has it. Otherwise
   * it wakes 1073741825 ms after time, so time 1000 gives 1073742825.
   */
  static final QueueNode makeSentinel(QueueNode node, long time) {
    long wake = node.time != -3 ? time + 1073741825 : -3;
    QueueNode s = new TailNode(wake);
    s.marked = true;
    return s;
  }

  /** Builds a description of the chain; the result is discarded. */
  static final void describeChain(QueueNode chain) {
    StringBuilder sb = new StringBuilder();
    sb.append("12345 {");
    int i = 0;
    while (chain != null) {
      if (i > 0) {
        sb.append(", ");
      }
      sb.append(chain.getClass().getSimpleName());
      chain = chain.next;
      i++;
    }
    // The 5-character placeholder becomes the zero-padded node count. For example, 3 nodes give
    // "00003 {A, B, C}".
    sb.replace(0, 5, String.format(Locale.US, "%05d", i)).append('}').toString();
  }

  /** Drops sentinel and expired nodes and returns the rest in reversed order. */
  final QueueNode pruneNodes(QueueNode chainStart) {
    // Enqueue links new nodes in front, so reversing restores arrival order: C->B->A returns
    // A->B->C. The next fields of surviving nodes are overwritten.
    QueueNode survivors = null;
    while (chainStart != null) {
      QueueNode next = chainStart.next;
      if (!(chainStart instanceof SentinelNode) && (chainStart.time != -3 || chainStart instanceof ValueNode)) {
        long versu = this.cleanupCount;
        this.cleanupCount = versu + 1;
        chainStart.next = survivors;
        survivors = chainStart;
      }
      chainStart = next;
    }
    return survivors;
  }

  public final synchronized void clearPendingDrain(long uuid) {
    DrainTask task = this.pendingDrain;
    // A task with a different version leaves the fields alone, so a drain that was replaced cannot
    // clear its successor.
    if (task != null && task.version == uuid) {
      this.scheduledTask = null;
      this.pendingDrain = null;
    }
  }

  /**
   * Links {@code node} in front of the current head and schedules a drain when its wake-up time
   * requires one.
   */
  public void enqueue(QueueNode node, long now) {
    QueueNode current;
    while (true) {
      current = (QueueNode) this.head.get();
      boolean ok = linkNode(node, current, now);
      do {
        // While the head still equals current, the CAS is retried. If another thread moved the
        // head, the node is relinked onto the new head.
        if (this.head.compareAndSet(current, node)) {
          // A marked head means a drain already owns the chain, so no new drain is scheduled.
          if (ok && !node.marked) {
            scheduleDrain(node, now);
          }
          return;
        }
      } while (this.head.get() == current);
    }
  }

  public void scheduleDrain(QueueNode node, long now) {
    synchronized (this) {
      long uuid = node.time;
      // The delay is never negative: a time already past schedules the drain at once.
      long delay = Math.max(uuid - now, 0L);
      DrainTask existing = this.pendingDrain;
      if (existing != null) {
        long existingUuid = existing.version;
        // Only an earlier time replaces the pending drain, and equal or later times keep it. For
        // example, a pending drain at 500 and a new time of 300 cancels 500 and schedules 300.
        if (existingUuid > uuid) {
          // cancel(false) does not interrupt a drain that is already running.
          this.scheduledTask.cancel(false);
          long v = this.cancelCount;
          this.cancelCount = v + 1;
        } else {
          return;
        }
      }
      DrainTask task = new DrainTask(this, uuid);
      ScheduledFuture future =
          this.scheduler.schedule(task, delay, TimeUnit.MILLISECONDS);
      this.scheduledTask = future;
      this.pendingDrain = task;
    }
  }

  /**
   * Points {@code node} at {@code tail} and resolves its wake-up time; returns whether the node
   * needs an earlier drain than the one already due.
   */
  final boolean linkNode(QueueNode node, QueueNode tail, long now) {
    long t;
    long nodeTime = node.delay;
    // A positive delay is relative and capped, so delay 5000 with maxDelay 1000 at now 200 gives
    // 1200. Zero or negative delays are kept as absolute times.
    if (nodeTime > 0) {
      int max = this.maxDelay;
      long delay = Math.min(nodeTime, max);
      t = now + delay;
    } else {
      t = nodeTime;
    }
    long earliest = t;
    long latest = tail.time;

    boolean placed = false;

    if (earliest < latest) {
      // For sentinels the delay is added to now again, without the maxDelay cap.
      if (node instanceof SentinelNode) {
        earliest = now + node.delay;
      }
      if (earliest < latest) {
        boolean eligible;
        if (earliest < 0) {
          eligible = true;
        } else {
          // Past times are clamped to now and placed at once. Future times must beat the tail by
          // more than slack: with a tail at 1000 and slack 50, the time must be below 950.
          earliest = Math.max(earliest, now);
          if (earliest == now) {
            eligible = true;
          } else {
            int slack = this.slack;
            eligible = earliest < latest - slack;
          }
        }
        if (eligible) {
          placed = true;
        } else {
          // Not placed: the node takes the tail's time and relies on the drain already due.
          earliest = latest;
        }
      } else {
        earliest = latest;
      }
    } else {
      placed = false;
      earliest = latest;
    }

    node.time = earliest;
    // marked is inherited, so a node linked onto a claimed chain is marked too.
    node.marked = tail.marked;
    node.next = tail;
    return placed;
  }

  /**
   * Enqueues a {@link ValueNode} and waits until the queue is done or {@code timeout} ms have
   * passed; a timeout of 0 waits without limit.
   */
  public final void await(long timeout, int timeUnit) {
    // When already done, this returns at once and enqueues nothing.
    if (!this.done) {
      long start =
          this.clock.now();
      // The second argument becomes the ValueNode's value.
      ValueNode node = new ValueNode(timeUnit);
      long now = start;

      enqueue(node, now);
      long totalWaitTime = start + timeout;
      synchronized (this) {
        do {
          boolean isDone = this.done;
          if (isDone || (timeout != 0 && now >= totalWaitTime)) {
            return;
          }
          // wait(0) waits without limit, which matches a timeout of 0.
          long timeout_final = timeout == 0 ? 0 : totalWaitTime - now;
          try {
            this.wait(timeout_final);
            now = this.clock.now();
          } catch (InterruptedException e) {
            // Restores the interrupt flag and stops waiting.
            Thread.currentThread().interrupt();
            return;
          }
        } while (true);
      }
    }
  }
}
