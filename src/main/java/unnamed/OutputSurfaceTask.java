/*
 * Runnable that records a SET_OUTPUT_SURFACE event for a surface, identified by its identity hash,
 * with the builder's text as payload, then sets the recorder's dirty flag.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public final class OutputSurfaceTask implements Runnable {
  public final VideoEventLogger recorder;
  public final PlayerType playerType;
  public final Surface surface;
  public final StringBuilder builder;

  public OutputSurfaceTask(VideoEventLogger recorder,
                           PlayerType playerType,
                           Surface surface,
                           StringBuilder builder) {
    this.recorder = recorder;
    this.playerType = playerType;
    this.surface = surface;
    this.builder = builder;
  }

  @Override
  public void run() {
    VideoEventLogger recorder = this.recorder;
    // The builder is read when the task runs, so text appended to it before then is included.
    recorder.record(VideoEventType.SET_OUTPUT_SURFACE,
                    playerType,
                    System.identityHashCode(surface),
                    SurfaceType.NONE,
                    builder.toString(),
                    null);
    // dirty is set only after the event has been recorded.
    recorder.dirty = true;
  }
}
