package unnamed;

import android.os.Build;
import android.window.BackEvent;

/**
 * Compatibility version of {@link BackEvent}.
 *
 * <p>Provides data about the progress of an ongoing back gesture.
 *
 * @see BackEvent
 */
public final class BackEventCompat {

  /** The absolute X location of the touch point of this event. */
  private final float touchX;

  /**
   * The absolute Y location of the touch point of this event in the coordinate space of the
   * view that received this back event.
   */
  private final float touchY;

  /** The value between 0 and 1 on how far along the back gesture is. */
  public final float progress;

  /** Indicates which edge the swipe starts from at the start of the gesture. */
  private final int swipeEdge;

  /** Time of the motion event in milliseconds. */
  private final long frameTimeMillis;

  /**
   * BackEvent provides getFrameTimeMillis only from BAKLAVA on. On earlier releases
   * frameTimeMillis is 0, so 0 stands for no frame time.
   */
  public BackEventCompat(BackEvent backEvent) {
    this(
        backEvent.getTouchX(),
        backEvent.getTouchY(),
        backEvent.getProgress(),
        backEvent.getSwipeEdge(),
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA
            ? backEvent.getFrameTimeMillis()
            : 0L);
  }

  @Override
  public final String toString() {
    // Lists all five fields, including the private ones.
    return "BackEventCompat("
        + "touchX="
        + touchX
        + ", touchY="
        + touchY
        + ", progress="
        + progress
        + ", swipeEdge="
        + swipeEdge
        + ", frameTimeMillis="
        + frameTimeMillis
        + ")";
  }

  /**
   * @param touchX The absolute X location of the touch point of this event.
   * @param touchY The absolute Y location of the touch point of this event.
   * @param progress Value between 0 and 1 on how far along the back gesture is.
   * @param swipeEdge Indicates which edge the swipe starts from at the start of the gesture.
   * @param frameTimeMillis Time of the motion event in milliseconds.
   */
  public BackEventCompat(
      float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
    // Values are stored as given. progress is not checked against the range 0 to 1.
    this.touchX = touchX;
    this.touchY = touchY;
    this.progress = progress;
    this.swipeEdge = swipeEdge;
    this.frameTimeMillis = frameTimeMillis;
  }
}
