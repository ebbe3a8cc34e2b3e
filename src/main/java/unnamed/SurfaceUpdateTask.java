/*
 * Turns one surface update into a recorded event: the valid flag chooses between two event types,
 * the Surface is identified by its identity hash, and the recorder is then flushed through this
 * task's EventWriter.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

/**
 * Posted by VideoEventRecorder.onSurfaceUpdate: records whether a surface became valid or was
 * unexpectedly invalid, using the time captured before posting, then flushes at once.
 */
public final class SurfaceUpdateTask implements Runnable {
  public final VideoEventRecorder recorder;
  public final Surface surface;
  public final PlayerType playerType;
  public final boolean valid;
  public final EventWriter eventWriter;
  public final long timestamp;

  public SurfaceUpdateTask(VideoEventRecorder recorder, Surface surface,
                           PlayerType playerType, boolean valid,
                           EventWriter eventWriter, long timestamp) {
    this.recorder = recorder;
    this.surface = surface;
    this.playerType = playerType;
    this.valid = valid;
    this.eventWriter = eventWriter;
    this.timestamp = timestamp;
  }

  @Override
  public void run() {
    VideoEventType type = valid
        ? VideoEventType.SURFACE_BECOMES_VALID
        : VideoEventType.UNEXPECTED_INVALID_SURFACE;
    // Payload is null and surface type NONE; the identity hash lets this event be matched with
    // others logged for the same Surface object, such as SET_OUTPUT_SURFACE.
    recorder.record(type,
        playerType,
        System.identityHashCode(surface),
        SurfaceType.NONE,
        null,
        timestamp);
    recorder.flush(eventWriter);
  }
}
