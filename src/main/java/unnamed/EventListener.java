package unnamed;

/**
 * Receives events.
 */
public interface EventListener {
  /**
   * Called once per resolved entry for each listener.
   */
  void onEvent(Object obj);
}
