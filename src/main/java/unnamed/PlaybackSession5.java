/*
 * Session built from a binder that keeps the given EventLogger; its listener is always null.
 */
package unnamed;

public final class PlaybackSession5 extends SessionBase {
  public final EventLogger config;
  public final SessionListener listener;

  public PlaybackSession5(ElementsBinder2 binder, EventLogger eventLogger) {
    super(binder);
    this.config = eventLogger;
    this.listener = null;
  }
}
