package unnamed;

/**
 * Delivers MainThreadPlayerEventRelay's onPlaybackEnd to its listener on the queue's executor.
 */
public final class QueueClearedTask implements Runnable {
  public final PlayerEventListener2 listener;

  public QueueClearedTask(PlayerEventListener2 listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    this.listener.onPlaybackEnd();
  }
}
