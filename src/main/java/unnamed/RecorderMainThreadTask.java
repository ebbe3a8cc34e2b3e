package unnamed;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

/**
 * Posted by VideoEventRecorder.record off the main thread: records a NOT_ON_MAIN_THREAD marker
 * followed by the event it carries.
 */
public final class RecorderMainThreadTask implements Runnable {
  public final VideoEventRecorder recorder;
  public final PlayerType playerType;
  public final VideoEventType type;
  public final int index;
  public final SurfaceType viewType;
  public final Object payload;
  public final Long time;

  public RecorderMainThreadTask(VideoEventRecorder recorder,
                                PlayerType playerType,
                                VideoEventType type,
                                int index,
                                SurfaceType viewType,
                                Object payload,
                                Long time) {
    this.recorder = recorder;
    this.playerType = playerType;
    this.type = type;
    this.index = index;
    this.viewType = viewType;
    this.payload = payload;
    this.time = time;
  }

  @Override
  public void run() {
    VideoEventRecorder recorder = this.recorder;
    // The marker takes the current time, while the event keeps its own time if one was given.
    recorder.record(VideoEventType.NOT_ON_MAIN_THREAD,
                    playerType,
                    0,
                    SurfaceType.NONE,
                    null,
                    null);
    recorder.record(type,
                    playerType,
                    index,
                    viewType,
                    payload,
                    time);
  }
}
