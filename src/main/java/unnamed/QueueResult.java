package unnamed;

/**
 * Outcome of queueing segments on a playback timeline: success, or the timeline error that
 * refused the segments (null on success).
 */
public final class QueueResult {
  public final boolean success;
  public final Object error;

  public QueueResult(boolean success, Object error) {
    this.success = success;
    this.error = error;
  }
}
