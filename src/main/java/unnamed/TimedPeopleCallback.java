/*
 * Records the outcome of an avatar load to the loader's metrics stream. Each outcome writes a
 * summary record and a timed record carrying elapsed milliseconds since the start given at
 * construction. Both are tagged with the client label, size name, status, caller package and cache
 * flag. Success reports "OK" for a bitmap and "NULL" for a null result; failure reports the
 * exception's simple name.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import android.graphics.Bitmap;

import j$.time.Instant;

final class TimedPeopleCallback implements FutureCallback {
  public TimedPeopleCallback(LoggingLoader owners, int size, boolean auto, long startMillis) {
    this.size = size;
    fromCache = auto;
    startTime = startMillis;
    timedLoader = owners;
    // label holds the client type: implementation 1 gives "MDI", any other value "MENAGERIE".
    label = owners.implementation != 1 ? "MENAGERIE" : "MDI";
    String sizeString;
    // clientType holds the size name: 32 is TINY, 48 SMALL, 64 MEDIUM, 120 LARGE and 240 X_LARGE.
    // Any other size, such as 100, logs the text "null" rather than a null reference.
    switch (size) {
      case 32:
        sizeString = "TINY";
        break;
      case 48:
        sizeString = "SMALL";
        break;
      case 64:
        sizeString = "MEDIUM";
        break;
      case 120:
        sizeString = "LARGE";
        break;
      case 240:
        sizeString = "X_LARGE";
        break;
      default:
        sizeString = "null";
        break;
    }
    clientType = sizeString;
  }

  private final String clientType;

  final int size;

  final boolean fromCache;

  final long startTime;

  final LoggingLoader timedLoader;

  private final String label;

  @Override
  public final void onFailure(Throwable t) {
    LoggingLoader statsLogger = timedLoader;
    String avatarStatus = ExceptionNames.getExceptionSimpleName(t);
    MetricsLogger invocationLogger = statsLogger.metricsLogger;
    // The local named duration carries the client label, not a time; the elapsed time is the
    // separate value computed below.
    String duration = label;
    String callerPackage = statsLogger.callerPackage;
    String resultStatus = clientType;
    boolean cacheHit = fromCache;
    StreamzSummary throttledStatsService = new StreamzSummary(
          invocationLogger, duration, resultStatus, avatarStatus, callerPackage, cacheHit);
    MetricsStream metricsStream = ((ThrottledStreamz) invocationLogger).metricsStream;
    metricsStream.record(throttledStatsService);
    double elapsed = Instant.now().toEpochMilli() - startTime;
    metricsStream.record(new DelayedStreamzTask(
                       invocationLogger,
                       elapsed,
                       duration,
                       resultStatus,
                       avatarStatus,
                       callerPackage,
                       cacheHit));
  }

  @Override
  public final void onSuccess(Object obj) {
    // Only the null check on the Bitmap decides the status; the cast accepts any Bitmap or null.
    String avatarStatus = (Bitmap) obj != null ? "OK" : "NULL";
    boolean cacheHit = fromCache;
    LoggingLoader statsLogger = timedLoader;
    String resultStatus = clientType;
    String duration = label;
    MetricsLogger invocationLogger = statsLogger.metricsLogger;
    String callerPackage = statsLogger.callerPackage;
    StreamzSummary throttledStatsService = new StreamzSummary(
          invocationLogger, duration, resultStatus, avatarStatus, callerPackage, cacheHit);
    MetricsStream metricsStream = ((ThrottledStreamz) invocationLogger).metricsStream;
    metricsStream.record(throttledStatsService);
    metricsStream.record(new DelayedStreamzTask(
                       invocationLogger,
                       Instant.now().toEpochMilli() - startTime,
                       duration,
                       resultStatus,
                       avatarStatus,
                       callerPackage,
                       cacheHit));
  }
}
