/*
 * Runnable that, when the recorder is enabled, records whether a surface became valid or was
 * unexpectedly invalid, then flushes to the given writer.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public final class SurfaceValidityTask implements Runnable {
  public final VideoEventLogger recorder;
  public final Surface surface;
  public final PlayerType playerType;
  public final boolean valid;
  public final EventWriter listener;
  public final long timestamp;

  public SurfaceValidityTask(VideoEventLogger recorder, Surface surface,
                             PlayerType playerType, boolean valid,
                             EventWriter listener, long timestamp) {
    this.recorder = recorder;
    this.surface = surface;
    this.playerType = playerType;
    this.valid = valid;
    this.listener = listener;
    this.timestamp = timestamp;
  }

  @Override
  public void run() {
    VideoEventLogger recorder = this.recorder;
    // With the recorder disabled the task does nothing, not even the flush.
    if (recorder.enabled) {
      VideoEventType type = valid
          ? VideoEventType.SURFACE_BECOMES_VALID
          : VideoEventType.UNEXPECTED_INVALID_SURFACE;
      // Uses the timestamp captured at construction rather than the run time, and the surface's
      // identity hash as index.
      recorder.record(type,
          playerType,
          System.identityHashCode(surface),
          SurfaceType.NONE,
          null,
          timestamp);
      // The flush follows the record in the same run, going to the writer given at construction.
      recorder.flush(listener);
    }
  }
}
