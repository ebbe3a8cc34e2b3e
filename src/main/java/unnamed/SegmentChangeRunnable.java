/*
 * Defers a ServerCueRange's segment-change callback, with the captured position and false for all
 * three flags, so an executor can run it.
 */
package unnamed;

public final class SegmentChangeRunnable implements Runnable {
  public final ServerCueRange range;
  public final long position;

  public SegmentChangeRunnable(ServerCueRange serverCueRange, long positionMillis) {
    range = serverCueRange;
    position = positionMillis;
  }

  @Override
  public final void run() {
    range.onSegmentChanged(false, false, false, position);
  }
}
