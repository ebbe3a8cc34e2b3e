package unnamed;

/**
 * The session action handler a player control retry asks to retry.
 */
public interface SessionActionHandler {
  void retry();
}
