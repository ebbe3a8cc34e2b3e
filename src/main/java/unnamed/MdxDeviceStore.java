/*
 * Holds the limits for the stored MDX device list and schedules a trim of the stored devices when
 * it is constructed. The constructor reads the limits from the config. It then asks the session
 * source to apply a DeviceTrimmer within the caller's trace, and attaches a callback that sends
 * failures to StoreFailureHandler. The static helpers log storage failures for devices and
 * sessions; SessionErrorHandler sends its errors through the session one.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class MdxDeviceStore {
   public static final int UNSET = 0;
   /**
    * 31 days, or 2,678,400,000 ms, used when the config gives no positive max age.
    */
   private static final long DEFAULT_WINDOW_MILLIS = TimeUnit.DAYS.toMillis(31);
   public final SessionSource sessionSource;
   public final TimeSource clock;
   public final long maxAgeMillis;
   public final long serverRefreshIntervalMillis;
   public final long maxNewDevices;
   public final double minActivityThreshold;
   public final boolean enabled;

   public MdxDeviceStore(SessionSource sessionSource, TimeSource clock, EmptyFlagList config) {
      this.sessionSource = sessionSource;
      this.clock = clock;
      // A zero or negative config value falls back to the 31-day default.
      this.maxAgeMillis = config.deviceMaxAgeMillis() > 0 ? config.deviceMaxAgeMillis() : MdxDeviceStore.DEFAULT_WINDOW_MILLIS;
      // Example: 24 hours becomes 86,400,000 ms, while zero or a negative value gives 0.
      serverRefreshIntervalMillis = config.serverRefreshHours() > 0L
                                    ? TimeUnit.HOURS.toMillis(config.serverRefreshHours()) : 0L;
      // Values below zero are coerced to zero.
      maxNewDevices = Math.max(config.maxNewDevices(), 0L);
      minActivityThreshold = Math.max(config.minActivityThreshold(), 0.0);
      enabled = config.isEnabled();

      // Run the trimming update on the stored devices within the current trace.
      DeviceTrimmer trimmer = new DeviceTrimmer();
      Executor executor = MoreExecutors.directExecutor();
      FunctionAdapter trimFunction = new FunctionAdapter(trimmer);
      long traceId = TraceIds.NONE;
      ThreadLocal currentTrace = TraceRegistry.current;
      TraceState state = (TraceState) currentTrace.get();
      TraceSpan trace = state.currentSpan;
      // When the current span is missing or the no-op trace, a snapshot of the trace state is
      // captured so the update still carries trace context.
      Trace updateTrace = trace == null || trace == NoopTrace.INSTANCE ? TraceSnapshots.capture(state) : trace;
      ListenableFuture future = sessionSource.update(new ContextCallable3(updateTrace, trimFunction), executor);
      StoreFailureHandler failureHandler = new StoreFailureHandler();
      ErrorPolicy errorPolicy = ErrorPolicies.DEFAULT;
      // Failures reach StoreFailureHandler through this adapter under the default error policy.
      FutureCallbackAdapter callback = new FutureCallbackAdapter(errorPolicy, null, failureHandler);
      ThreadStateHolder threadModes = ThreadStateSlot.DEFAULT_HOLDER;
      ThreadStateSlot firstMode = threadModes.first;
      ThreadStateSlot secondMode = threadModes.second;
      TraceState callbackState = (TraceState) currentTrace.get();
      TraceSpan callbackTrace = callbackState.currentSpan;
      // The callback gets its own trace, chosen by the same rule as the update's.
      TraceSpan listenerTrace = callbackTrace == null || callbackTrace == NoopTrace.INSTANCE
                            ? TraceSnapshots.capture(callbackState) : callbackTrace;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(listenerTrace, callback);
      // With the direct executor, the callback runs on the thread that completes the future.
      Futures.addCallback(future, tracedCallback, executor);
   }

   /**
    * Logs a device save failure under the MDX.devicemanager tag, with the cause attached.
    */
   static void access$000(Throwable e) {
      StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.severe().withTag(LogTags.CATEGORY, "MDX.devicemanager"),
            "Error saving devices to storage.",
            "com/google/android/libraries/youtube/mdx/devicemanagement/MdxDeviceStore", "trim", '\u0188',
            "MdxDeviceStore.java", e);
   }

   /**
    * Same message and tag as access$000, but recorded for the updateDeviceInfo step.
    */
   static void access$100(Throwable e) {
      StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.severe().withTag(LogTags.CATEGORY, "MDX.devicemanager"),
            "Error saving devices to storage.",
            "com/google/android/libraries/youtube/mdx/devicemanagement/MdxDeviceStore", "updateDeviceInfo",
            '\u0121', "MdxDeviceStore.java", e);
   }

   /**
    * Logs a session save failure; SessionErrorHandler calls this from both of its accept
    * overloads.
    */
   static void access$200(Throwable e) {
      StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.severe().withTag(LogTags.CATEGORY, "MDX.devicemanager"),
            "Error saving sessions to storage.",
            "com/google/android/libraries/youtube/mdx/devicemanagement/MdxDeviceStore", "updateSessionStatus",
            '\u015b', "MdxDeviceStore.java", e);
   }
}
