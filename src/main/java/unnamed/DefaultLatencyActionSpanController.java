/*
 * Times named latency spans. startLatencyActionSpan stores a span stamped with the wall-clock
 * start, plus a separate nanoTime reading under the same name. endLatencyActionSpan adds the
 * elapsed duration and the calling thread's info, returns the span and forgets the name. Both
 * methods lock on the controller instance, so a start and an end for one name never interleave.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.logging.LatencyActionSpanController;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Objects;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Optional;

final class DefaultLatencyActionSpanController implements LatencyActionSpanController {
  /**
   * Maps a span name to its partly built span, holding name and start time, from start until end.
   */
  private final ConcurrentMap startedActions = new ConcurrentHashMap<>();
  /**
   * Maps a span name to the clock's nanoTime at start; duration is measured from this, not from
   * the wall-clock start.
   */
  private final ConcurrentMap startTimes = new ConcurrentHashMap<>();
  private final TimeSource clock;

  public DefaultLatencyActionSpanController(TimeSource c) {
    this.clock = c;
  }

  @Override
  public final Optional endLatencyActionSpan(String str) {
    synchronized (this) {
      // Both maps must hold the name. An end with no matching start falls through to the warning
      // below.
      if (startedActions.containsKey(str) && startTimes.containsKey(str)) {
        LatencySpanBuilder builder = (LatencySpanBuilder) ((LatencySpan) startedActions.get(str)).toBuilder();

        // Example: start reading 1,000,000 ns and end reading 3,500,999 ns give 2,500,999 ns.
        // toMicros truncates that to 2500 µs.
        long clockTimeNs = (clock.nanoTime() - (Long) startTimes.get(str));
        long durationUs = TimeUnit.NANOSECONDS.toMicros(clockTimeNs);

        builder.copyOnWrite();
        ((LatencySpan) builder.instance).bitField0 |= 8;
        ((LatencySpan) builder.instance).durationUs = durationUs;

        // Thread id, priority and main-looper check all describe the thread that calls end, which
        // need not be the one that called start.
        ThreadInfoBuilder threadInfo = (ThreadInfoBuilder) ThreadInfo.DEFAULT_INSTANCE.createBuilder();
        long id = Thread.currentThread().getId();
        threadInfo.copyOnWrite();
        ((ThreadInfo) threadInfo.instance).bitField0 |= 0x10;
        ((ThreadInfo) threadInfo.instance).threadId = id;

        int priority = Thread.currentThread().getPriority();
        threadInfo.copyOnWrite();
        ((ThreadInfo) threadInfo.instance).bitField0 |= 0x4000;
        ((ThreadInfo) threadInfo.instance).priority = priority;

        boolean isMain = Looper.myLooper() == Looper.getMainLooper();
        threadInfo.copyOnWrite();
        ((ThreadInfo) threadInfo.instance).bitField0 |= 8;
        ((ThreadInfo) threadInfo.instance).isMainThread = isMain;

        builder.copyOnWrite();
        ((LatencySpan) builder.instance).threadInfo = (ThreadInfo) threadInfo.build();
        ((LatencySpan) builder.instance).bitField0 |= 0x20;
        LatencySpan finalSpan = (LatencySpan) builder.build();

        // Removing both entries lets the same name be started again; a second end without a new
        // start only logs a warning.
        startedActions.remove(str);
        startTimes.remove(str);
        return Optional.of(Objects.requireNonNull(finalSpan));
      }

      // Fallback if start wasn't called
      ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).j(
              "com/google/android/libraries/youtube/logging/latency/DefaultLatencyActionSpanController",
              "endLatencyActionSpan", 58, "DefaultLatencyActionSpanController.java"))
          .t("Calling endLatencyActionSpan() without calling startLatencyActionSpan() using the same spanName: %s", str);

      return baar.a;
    }
  }

  @Override
  public final synchronized void startLatencyActionSpan(String str) {
    // Starting a name that is already open logs a warning and drops the earlier span, so the clock
    // restarts from this call.
    if (startedActions.containsKey(str)) {
      ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).j(
              "com/google/android/libraries/youtube/logging/latency/DefaultLatencyActionSpanController",
              "startLatencyActionSpan", 38, "DefaultLatencyActionSpanController.java"))
          .t("A LatencyActionSpan with the same spanName was already started. Restart a LatencyActionSpan. SpanName: %s", str);
      startedActions.remove(str);
      startTimes.remove(str);
    }

    LatencySpanBuilder builder = (LatencySpanBuilder) LatencySpan.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    ((LatencySpan) builder.instance).bitField0 |= 1;
    ((LatencySpan) builder.instance).spanName = str;

    // Start time is recorded as wall clock time in microseconds
    long startTimeUs = TimeUnit.MILLISECONDS.toMicros(clock.now().toEpochMilli());
    builder.copyOnWrite();
    ((LatencySpan) builder.instance).bitField0 |= 0x10;
    ((LatencySpan) builder.instance).startTimeUs = startTimeUs;

    startedActions.put(str, (LatencySpan) builder.build());
    // The nanoTime used for the duration is read after the span is stored, so it is slightly later
    // than the wall-clock start.
    startTimes.put(str, clock.nanoTime());
  }
}
