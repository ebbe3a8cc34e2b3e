package unnamed;

/**
 * Delivers MainThreadPlayerEventRelay's onInterruptsEnded to its listener on the queue's executor.
 */
public final class InterruptsEndedTask implements Runnable {
  public final PlayerEventListener2 listener;

  public InterruptsEndedTask(PlayerEventListener2 listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    this.listener.onInterruptsEnded();
  }
}
