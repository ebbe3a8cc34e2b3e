/*
 * Runnable that computes two elapsed times measured from startMillis and logs them as an internal
 * debug-warning event.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LateConfigLogger implements Runnable {
    public final ServingContextCache cache;
    public final long startMillis;
    public final AtomicLong readyMillis;

    public LateConfigLogger(ServingContextCache servingContextCache, long j, AtomicLong atomicLong) {
        this.cache = servingContextCache;
        this.startMillis = j;
        this.readyMillis = atomicLong;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServingContextCache servingContextCache = this.cache;
        long epochMilli = servingContextCache.clock.now().toEpochMilli();
        long j = this.startMillis;
        // Elapsed time from start to now; e.g. start 1000 and now 1500 give 500.
        long j2 = epochMilli - j;
        long j3 = this.readyMillis.get();
        long j4;
        // A negative readyMillis means no ready time was recorded. When one was recorded, j4 is
        // ready minus start. Otherwise j4 is the current elapsed time if the holder already has a
        // config, else -1.
        if (j3 >= 0) {
            j4 = j3 - j;
        } else {
            HotConfigStore configStore = servingContextCache.servingContextHolder;
            j4 = -1;
            if (configStore != null && configStore.config != null) {
                j4 = j2;
            }
        }
        ErrorLogger7 errorLogger7 = servingContextCache.logger;
        LogEventBuilder createBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
        LogType logType = LogType.LOG_TYPE_INTERNAL_DEBUG_WARNING;
        // The builder's instance is modified directly only after copyOnWrite, and bit 2 of
        // presenceBits is set along with the log type.
        createBuilder.copyOnWrite();
        LogEvent logEvent = (LogEvent) createBuilder.instance;
        logEvent.logType = logType.value;
        logEvent.presenceBits |= 2;
        errorLogger7.log((LogEvent) createBuilder.build(), "ELMCache: MobServe config record resolved after timeout: hotConfigReadyMs=%d, recordReadyMs=%d", Long.valueOf(j4), Long.valueOf(j2));
    }
}
