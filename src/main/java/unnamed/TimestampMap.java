package unnamed;

import java.util.TreeMap;

/**
 * Maps the release time (ns) of each video frame about to be rendered to its presentation time (us), so
 * that a renderer can tell which frame a texture or image of a given timestamp holds. Written on the
 * playback thread, read on the render thread. A look-up drops the entries up to the one looked up, as
 * frames are rendered in order.
 */
public final class TimestampMap implements FrameConsumer {
  private final TreeMap<Long, Long> entries = new TreeMap<>();

  /** Records the presentation time of the frame released at releaseTimeNs. */
  public synchronized void add(long releaseTimeNs, long presentationTimeUs) {
    this.entries.put(releaseTimeNs, presentationTimeUs);
  }

  @Override
  public void record(long releaseTimeNs, long presentationTimeUs) {
    add(releaseTimeNs, presentationTimeUs);
  }

  /** The presentation time of the frame released at releaseTimeNs, or null where none was recorded. */
  public synchronized Long get(long releaseTimeNs) {
    Long presentationTimeUs = this.entries.get(releaseTimeNs);
    this.entries.headMap(releaseTimeNs, true).clear();
    return presentationTimeUs;
  }

  /** Same as get. */
  public Long lookup(long releaseTimeNs) {
    return get(releaseTimeNs);
  }
}
