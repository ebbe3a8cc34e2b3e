/*
 * Immutable pair of a Surface and a timestamp in microseconds.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceTimestamp {

  public final Surface surface;

  public final long timestampUs;

  public
  SurfaceTimestamp(Surface surface, long timestampUs) {
    this.surface = surface;
    this.timestampUs = timestampUs;
  }
}
