package unnamed;

/**
 * Only its class object is used: the monitor under which a clip wrapper's video clip is read and
 * dropped.
 */
public final class VideoClipLock {
  private VideoClipLock() {
  }
}
