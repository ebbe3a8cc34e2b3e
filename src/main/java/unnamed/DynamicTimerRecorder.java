/*
 * Records dynamic timers into the startup trace of StartupController's current state. A timer is
 * added only while tracing is active, meaning a root span exists and bit 25 of
 * TraceManager.enabledFlags is set. It is also added only while fewer than 30 timers are pending.
 * StateResetTask clears that bit, the root span and the queue.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Queue;
import java.util.concurrent.TimeUnit;

public final class DynamicTimerRecorder {
    public final StartupController host;

    public DynamicTimerRecorder(StartupController host) {
        this.host = host;
    }

    public final void addDynamicTimer(String str) {
        TraceManager traceManager = this.host.currentState.tracker;
        TimeSource clock = traceManager.clock;
        // The time is read before the checks, so the span starts at the call time.
        long now = clock.elapsedMillis();
        if (traceManager.rootSpan != null && TraceManager.enabledFlags != 0 && (TraceManager.enabledFlags & 33554432) != 0) {
            Queue queue = traceManager.pending;
            // Once 30 timers are pending, new ones are dropped; closed makes the warning log only
            // on the first drop.
            if (queue.size() >= 30) {
                if (!traceManager.closed) {
                    ((basz) PrimesLoggerHolder.singletonLogger.atWarning()).withSource("com/google/android/libraries/youtube/common/startup/StartupTracing", "addDynamicTimer", 512, "StartupTracing.java").log("dynamicTimers limit reached, dropping new timers");
                    traceManager.closed = true;
                }
            } else if (str != null && now > 0) {
                // Reached only when str is non-null and the clock reads above 0.
                TraceNode traceSpan = new TraceNode(clock, 32);
                TraceNode currentSpan = (TraceNode) TraceManager.currentSpan.get();
                // Milliseconds become microseconds; e.g. 1500 ms gives 1500000.
                traceSpan.startMicros = TimeUnit.MICROSECONDS.convert(now, TimeUnit.MILLISECONDS);
                RootTraceHolder.root.push(traceSpan);
                traceSpan.timestamp = new TimestampMicros(now);
                queue.offer(traceSpan);
            }
        }
    }
}
