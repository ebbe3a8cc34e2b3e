/*
 * Carries the injected tracker provider, executor, context, debug flag and optional logger for
 * jank tracking, plus mutable per-session frame state. JankEventTask reads isDebug and tracker
 * from here and takes its histogram thresholds from the thresholds table.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

final class JankConfig {

  /**
   * Indexed in step with FrameStats' six per-bucket arrays, so entry i becomes the threshold of
   * histogram entry i.
   */
  public static final int[] JANK_THRESHOLDS_MS = { 17, 33, 67, 133, 267, 500 };
  public static final int[] JANK_BUCKETS = { 1, 2, 4, 8, 16, 30 };

  public final Provider tracker;
  public final Optional optionalLogger;
  public final ExecutorService executor;
  public final Context context;
  public final boolean isDebug;

  public int frameIndex;
  long[] frameTimes;
  public long startTime;
  public int scrollState;
  public boolean isEnabled;
  public boolean isTracking;
  public long totalTime;
  int[] frameCounts;
  long[] frameDurations;
  int[] jankCounts;
  public long lastFrameTime;
  public int sampleCount;
  /**
   * The session fields start neutral: id 0, an empty name and no tracker.
   */
  public int sessionId = 0;
  public String sessionName = "";
  public Optional sessionTracker = Optional.empty();
  public int windowSize;
  public int windowOffset;

  public JankConfig(Provider tracker, ExecutorService executor, Context context, boolean isDebug, Optional optionalLogger) {
    this.tracker = tracker;
    this.optionalLogger = optionalLogger;
    this.executor = executor;
    this.context = context;
    this.isDebug = isDebug;
  }
}
