/*
 * Handles a timed command by routing its inner command after the command's timeout. handleWith
 * validates the TimedCommand extension and schedules a TimeoutCommandTask on the TaskScheduler. It
 * then attaches a traced callback whose failure path, TimeoutErrorConsumer, calls logRouteFailure.
 * The delayed task routes through the public handler field.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Handler of TimedCommand.  */
public final class TimedCommandResolver implements CommandHandler {

  private final TaskScheduler scheduler;
  public final CommandRouter handler;

  public TimedCommandResolver(CommandRouter commandResolver, TaskScheduler scheduler) {
    handler = commandResolver;
    this.scheduler = scheduler;
  }

  /**
   * Logs the timeout and the inner command, printing the default command when none is set.
   */
  static void logRouteFailure(TimedCommand timedCommand, Throwable th) {
    basz incidentLogger =
        (basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.e().with(bate.a, "TimedCommandResolver")).withCause(th)).withInjectedLogSite("com/google/android/libraries/youtube/innertube/commands/TimedCommandResolver", "resolve", 46, "TimedCommandResolver.java");
    int timeoutMs = timedCommand.timeoutMs;
    Command command = timedCommand.command;
    incidentLogger.log("Failed to route TimedCommand with timeout %d ms. Inner command: %s", timeoutMs, command == null ? Command.defaultInstance : command);
  }

  @Override
  public final void handle(Command command) {
  }

  @Override
  public final void handleWith(Command command, Map map) {
    // Both the extension and the lowest bit of its bitField0 are required; if either is missing,
    // IllegalArgumentException is thrown before anything is scheduled.
    if (!command.hasExtension(TimedCommand.extension)) {
      throw new IllegalArgumentException();
    }
    TimedCommand timedCommand = (TimedCommand) command.getExtension(TimedCommand.extension);
    if ((timedCommand.bitField0 & 1) == 0) {
      throw new IllegalArgumentException();
    }
    TaskScheduler scheduler = this.scheduler;
    // The delay is timeoutMs milliseconds; for example, a value of 500 routes the inner command
    // about half a second later.
    ListenableFuture future = scheduler.schedule(new TimeoutCommandTask(this, timedCommand), timedCommand.timeoutMs, TimeUnit.MILLISECONDS);
    TimeoutErrorConsumer errorConsumer = new TimeoutErrorConsumer(timedCommand);
    CallbackExecutor executor = CallbackExecutors.defaultExecutor;
    FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(executor, null, errorConsumer);
    ScopeMarkers markers = ScopeMarker.markers;
    ScopeMarker firstMarker = markers.first;
    ScopeMarker secondMarker = markers.second;
    long propagationId = TaskWrapper.baseTime;
    // Attach the callback to the current trace span, or resolve one if none is set
    TraceState traceState = (TraceState) TraceRegistry.current.get();
    TraceSpan span = traceState.currentSpan;
    // Uses the current trace span, or creates a root span when none or the no-op span is active,
    // so the callback is attached to a span. The scheduler also serves as the callback's executor.
    TraceSpan parentSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
    TracedFutureCallback tracedCallback = new TracedFutureCallback(parentSpan, callbackAdapter);
    Futures.addCallback(future, tracedCallback, scheduler);
  }
}
