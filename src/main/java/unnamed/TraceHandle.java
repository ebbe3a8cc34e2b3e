package unnamed;

/**
 * Handle that performance spans drained from the elements runtime are sent through: a batch key
 * is opened with {@link #newKey()} and {@link #begin(String)}, then each span is sent under it.
 */
public interface TraceHandle {
  /** Returns a fresh key for one batch of spans. */
  String newKey();

  /** Opens the batch under the given key. */
  void begin(String key);

  /** Sends one built span under the batch key. */
  void send(String key, Object span);
}
