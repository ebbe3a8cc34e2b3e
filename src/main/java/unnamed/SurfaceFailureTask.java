/*
 * Defers one SET_OUTPUT_SURFACE record to a Runnable. The recorder, player type, surface and text
 * builder are captured at construction, and run logs them later.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

/**
 * Records SET_OUTPUT_SURFACE on the VideoEventRecorder with the surface identity hash as index and
 * the builder text as payload.
 */
public final class SurfaceFailureTask implements Runnable {
  public final VideoEventRecorder recorder;
  public final PlayerType playerType;
  public final Surface surface;
  public final StringBuilder builder;

  public SurfaceFailureTask(VideoEventRecorder recorder,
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
    VideoEventRecorder recorder = this.recorder;
    // The builder is read only now, so text appended after construction is included. The surface
    // is tagged by its identity hash, so one object gives one index however its equals behaves.
    recorder.record(VideoEventType.SET_OUTPUT_SURFACE,
                    playerType,
                    System.identityHashCode(surface),
                    SurfaceType.NONE,
                    builder.toString(),
                    null);
    // The recording flag is set only after record returns; if record throws, the flag keeps its
    // old value.
    recorder.recording = true;
  }
}
