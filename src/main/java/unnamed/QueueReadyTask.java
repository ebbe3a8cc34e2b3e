package unnamed;

/**
 * Delivers MainThreadPlayerEventRelay's onStart to its listener on the queue's executor.
 */
public final class QueueReadyTask implements Runnable {
  public final PlayerEventListener2 listener;

  public QueueReadyTask(PlayerEventListener2 listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    this.listener.onStart();
  }
}
