/*
 * Records the outcome of an owners load to the metrics stream of the loader it was created for.
 * Each outcome writes two records: one with client type, status, owner count and caller package,
 * and one that also carries elapsed milliseconds since the start time given at construction.
 * Success uses status "OK"; failure uses the exception's simple name and count -1.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import j$.time.Instant;
import com.google.common.collect.ImmutableList;

final class CountingCallback implements FutureCallback {
  public CountingCallback(PeopleCacheLoader accountsManager, boolean cacheHit, long startMillis) {
    fromCache = cacheHit;
    startTime = startMillis;
    metrics = accountsManager;
    // Implementation 1 is logged as "MDI"; every other value as "MENAGERIE".
    clientType = accountsManager.implementation != 1 ? "MENAGERIE" : "MDI";
  }

  private final String clientType;

  final boolean fromCache;

  final long startTime;

  final PeopleCacheLoader metrics;

  @Override
  public final void onSuccess(Object obj) {
    ImmutableList list = (ImmutableList) obj;
    // The count is capped at 10, so 3 owners log 3 and 14 owners log 10.
    int min = Math.min(list.size(), 10);
    PeopleCacheLoader loader = metrics;
    StreamzBase invocationLogger = loader.metricsLogger;
    String callerPackage = loader.callerPackage;
    String resultStatus = clientType;
    boolean cacheHit = fromCache;
    MixedValueLogTask throttledStatsService = new MixedValueLogTask(
          invocationLogger, resultStatus, "OK", min, callerPackage, cacheHit);
    // Both records go through the logger's metricsStream, so the logger must be a ThrottledStreamz
    // or this cast fails.
    MetricsStream metricsStream = ((ThrottledStreamz) invocationLogger).metricsStream;
    metricsStream.record(throttledStatsService);
    metricsStream.record(new DelayedMixedLogTask(
                       invocationLogger,
                       Instant.now().toEpochMilli() - startTime,
                       resultStatus,
                       "OK",
                       min,
                       callerPackage,
                       cacheHit));
  }

  @Override
  public final void onFailure(Throwable t) {
    String avatarStatus = ExceptionNames.getExceptionSimpleName(t);
    PeopleCacheLoader statsLogger = metrics;
    StreamzBase invocationLogger = statsLogger.metricsLogger;
    String callerPackage = statsLogger.callerPackage;
    String resultStatus = clientType;
    boolean cacheHit = fromCache;
    MixedValueLogTask throttledStatsService = new MixedValueLogTask(
          invocationLogger, resultStatus, avatarStatus, -1, callerPackage, cacheHit);
    MetricsStream metricsStream = ((ThrottledStreamz) invocationLogger).metricsStream;
    metricsStream.record(throttledStatsService);
    // Elapsed time is wall-clock milliseconds from Instant, so a clock change between start and
    // now can skew it.
    double elapsed = Instant.now().toEpochMilli() - startTime;
    metricsStream.record(new DelayedMixedLogTask(
                       invocationLogger,
                       elapsed,
                       resultStatus,
                       avatarStatus,
                       -1,
                       callerPackage,
                       cacheHit));
  }
}
