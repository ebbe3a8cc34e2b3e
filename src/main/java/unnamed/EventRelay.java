package unnamed;

/**
 * Relays events posted for a playback session to whoever listens to that session.
 */
public interface EventRelay {
  void post(Object event);
}
