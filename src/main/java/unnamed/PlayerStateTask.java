package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

/**
 * Forwards a player state to the media fetch controller when the item is the head of the clip
 * queue.
 */
public final class PlayerStateTask implements Runnable {

  public final MediaFetchManager host;
  /**
   * The item the head of the queue is expected to match.
   */
  public final StreamController item;
  /**
   * Its number, less one, is forwarded to {@link MediaFetchController#onPlayerState}.
   */
  public final PlaybackStatusCode state;

  public PlayerStateTask(
      MediaFetchManager host, StreamController item, PlaybackStatusCode state) {
    this.host = host;
    this.item = item;
    this.state = state;
  }

  @Override
  public void run() {
    MediaFetchManager session = this.host;
    // The head is read from an array snapshot of the queue; an empty queue gives no head.
    ClipEntry[] copy = (ClipEntry[]) session.clipQueue.entries.toArray(new ClipEntry[0]);
    ClipEntry head = (copy.length > 0) ? copy[0] : null;

    // Identity comparison: only the very same item object at the head forwards the state;
    // otherwise the task does nothing.
    if (head != null && head.source == item) {
      PlaybackStatusCode state = this.state;
      MediaFetchController controller = session.mediaFetchController;
      int number = state.numericCode;
      // State numbers are 1-based here, so number 3 forwards index 2.
      int index = number - 1;
      // A zero state number is invalid.
      if (number == 0) {
        throw null;
      }
      controller.onPlayerState(index);
    }
  }
}
