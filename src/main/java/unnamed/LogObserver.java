/*
 * Accepts any value and reads the peer's static logger.
 */
package unnamed;

public final class LogObserver implements ResultCallback {
    public LogObserver() {
    }

  @Override
  public final void accept(Object o) {
    LogSink logger = MainActivityPeer.logger;
    }
}
