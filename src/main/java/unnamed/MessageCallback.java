package unnamed;

/** Receives the messages a cast device sends on the namespace the callback is registered for. */
public interface MessageCallback {
  void onMessageReceived(String message);

  /** Same as onMessageReceived: the name some callers use. */
  default void onMessage(String message) {
    onMessageReceived(message);
  }
}
