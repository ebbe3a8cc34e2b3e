/*
 * Tracks one transition between two holders, first and second, within one group. start handles
 * first and end handles second. Each runs at most once, drops its holder from the group's map and,
 * if the manager detaches that holder, removes it and notifies the listener. Once both have run,
 * the pair's key leaves the group's added and removed lists, and the manager is told it is idle
 * when no pending group still has work.
 */
package unnamed;

public final class TransitionPair {

  final TransitionManager manager;
  public final ItemHolder first;
  public final ItemHolder second;
  private final TransitionKey key;
  private final TransitionGroup group;

  private boolean started;
  private boolean ended;

  public TransitionPair(
      TransitionManager manager,
      ItemHolder first,
      ItemHolder second,
      TransitionKey key,
      TransitionGroup group) {
    this.manager = manager;
    this.started = false;
    this.ended = false;
    this.first = first;
    this.second = second;
    this.key = key;
    this.group = group;
  }

  /**
   * Returns until both flags are set, so whichever of start and end runs second does the cleanup.
   */
  private void finish(boolean check) {
    if (!this.started || !this.ended) return;

    group.added.remove(this.key);
    group.removed.remove(this.key);
    // The idle scan runs only when the call that reached this point detached its holder; onIdle
    // fires when the scan finds no group with work (index -1).
    if (check) {
      if (manager.safe) {
        // In safe mode an IllegalArgumentException from the scan or onIdle is swallowed; otherwise
        // it propagates to the caller.
        try {
          if (IteratorUtils.indexOf(manager.pending.iterator(), new HasPendingWork()) == -1)
            manager.onIdle();
        } catch (IllegalArgumentException ignore) {
          // ignored in safe mode
        }
      } else {
        if (IteratorUtils.indexOf(manager.pending.iterator(), new HasPendingWork()) == -1)
          manager.onIdle();
      }
    }
  }

  public void start() {
    if (started) return;
    // The flag is set before any manager call, so a repeated or re-entrant start returns at once.
    started = true;
    group.holders.remove(first);

    boolean detach = manager.tryDetach(first);
    if (detach) {
      if (manager.safe) {
        try {
          manager.removeHolder(first);
          if (manager.listener != null) manager.listener.onItemRemoved(first);
        } catch (IllegalArgumentException ignore) {
          // ignored in safe mode
        }
      } else {
        manager.removeHolder(first);
        if (manager.listener != null) manager.listener.onItemRemoved(first);
      }
    }
    finish(detach);
  }

  public void end() {
    if (ended) return;
    ended = true;
    group.holders.remove(second);

    boolean detach = manager.tryDetach(second);
    if (detach) {
      if (manager.safe) {
        try {
          manager.removeHolder(second);
          if (manager.listener != null) manager.listener.onItemRemoved(second);
        } catch (IllegalArgumentException ignore) {
          // ignored in safe mode
        }
      } else {
        manager.removeHolder(second);
        if (manager.listener != null) manager.listener.onItemRemoved(second);
      }
    }
    finish(detach);
  }
}
