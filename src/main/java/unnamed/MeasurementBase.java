/*
 * Abstract state shared by measurements: the quartile tracker config, the latest geometry, timing
 * fields and a paused flag. Subclasses answer the position, size, metric and visibility queries.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Pair;

public abstract class MeasurementBase {
  protected final QuartileTracker config;
  protected ViewGeometry3 geometry;
  protected long startTime;
  public boolean paused;
  /**
   * Starts at -1, unlike the other timestamps.
   */
  protected long lastTimestamp = -1;
  protected final long createdAt;

  public MeasurementBase(QuartileTracker config) {
    this.config = config;
    // Wall-clock milliseconds at construction, fixed for the object's life.
    this.createdAt = System.currentTimeMillis();
  }

  public abstract int getState();

  public abstract int getProgress();

  public abstract Rect getBounds();

  public abstract DisplayMetrics getDisplayMetrics3(DisplayTracker displayTracker);

  public abstract DisplayMetrics getScreenMetrics();

  public abstract Pair getSizes();

  public abstract boolean isFocused();

  public abstract boolean isAudible();

  public abstract boolean isViewable();

  public abstract boolean isFullyVisible();

  public abstract boolean isPausedByActivity();
}
