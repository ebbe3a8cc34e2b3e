/*
 * Runs an async task while a set of monitors observe it. Each monitor's start future is first
 * submitted to the scheduled executor. The task then runs inline, an elapsed-time step measures
 * how long it took, and a report step per monitor hands the task future and that Duration to the
 * monitor's withTimeout. The returned future carries the task's own outcome once both the task and
 * the report wait, capped at ten seconds, are done. Every callable is wrapped in the thread's
 * current trace span, or a new root span when none or only the no-op span is active.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.Futures;
import java.util.Arrays;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class FutureMonitorDispatcher {
    /**
     * Supplies the start time here and the end time read by ElapsedDurationCallable.
     */
    public final TimeSource clock;
    /**
     * Runs monitor starts and report steps, and drives the ten-second timeout.
     */
    private final ListeningScheduledExecutorService executor;

    public FutureMonitorDispatcher(TimeSource clock2, ListeningScheduledExecutorService executor2) {
        this.clock = clock2;
        this.executor = executor2;
    }

    /**
     * The task runs on the calling thread. With an empty monitor set there are no reports, so the
     * report wait completes at once and the result follows the task alone.
     */
    public final ListenableFuture runMonitored(AsyncCallable task, ImmutableSet monitors) {
        // Captured before any monitor is submitted, so the measured duration also includes the
        // time spent submitting monitor starts.
        long startMillis = this.clock.currentTimeMillis();
        // A hash set of reports. Equality compares the monitor and its start future, and each
        // start future is a new object, so each monitor keeps its own entry.
        Set reports = new HashSet<>();
        Iterator iterator = monitors.iterator();
        ListeningScheduledExecutorService executor;
        while (true) {
            executor = this.executor;
            if (!iterator.hasNext()) {
                break;
            }
            TimeoutFutureHandler monitor = (TimeoutFutureHandler) iterator.next();
            // getFuture is not called here; it runs later, when the executor runs the submitted
            // callable.
            AsyncCallable startCall = monitor::getFuture;
            long traceMarker = TaskWrapper.baseTime;
            ThreadLocal threadState = TraceRegistry.current;
            TraceState state = (TraceState) threadState.get();
            TraceSpan trace = state.currentSpan;
            // Falls back to a new root span when no span or only the no-op span is current. Every
            // wrapper below follows the same rule.
            if (trace == null || trace == NoopTrace.INSTANCE) {
                trace = RootTrace.createRoot(state);
            }
            TracedAsyncCallable tracedStart = new TracedAsyncCallable(trace, startCall);
            TraceState outerState = (TraceState) threadState.get();
            TraceSpan outerTrace = outerState.currentSpan;
            if (outerTrace == null || outerTrace == NoopTrace.INSTANCE) {
                outerTrace = RootTrace.createRoot(outerState);
            }
            // The start callable is wrapped twice, each layer with the span current at this point.
            TracedAsyncCallable outerStart = new TracedAsyncCallable(outerTrace, tracedStart);
            // Builds the task future and hands it to the executor.
            ListenableFuture startTask = Futures.submitAsync(outerStart, executor);
            ListenableFuture startFuture = startTask;
            Object[] logArgs = new Object[0];
            // Runs FutureFailureLogger.logOnFailure on the start future when it completes, inline
            // through the direct executor.
            startTask.addListener(TaskWrapper.wrap(() -> FutureFailureLogger.logOnFailure(startFuture, 8, "Future Monitor failed", logArgs)), DirectExecutor.INSTANCE);
            // Pairs the monitor with its start future for the report step below.
            reports.add(new MonitorReportValue(monitor, startTask));
        }
        long traceMarker = TaskWrapper.baseTime;
        ThreadLocal threadState = TraceRegistry.current;
        TraceState taskState = (TraceState) threadState.get();
        TraceSpan taskTrace = taskState.currentSpan;
        // The task is wrapped twice in the same way as each monitor start.
        TraceSpan innerTaskTrace = taskTrace == null || taskTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(taskState) : taskTrace;
        TracedAsyncCallable tracedTask = new TracedAsyncCallable(innerTaskTrace, task);
        TraceState outerTaskState = (TraceState) threadState.get();
        TraceSpan outerTaskCurrent = outerTaskState.currentSpan;
        TraceSpan outerTaskTrace = outerTaskCurrent == null || outerTaskCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(outerTaskState) : outerTaskCurrent;
        TracedAsyncCallable outerTask = new TracedAsyncCallable(outerTaskTrace, tracedTask);
        // Runs the task inline on the calling thread. By now every monitor start has been
        // submitted, so the monitors are launched before the task runs.
        ListenableFuture taskFuture = Futures.submitAsync(outerTask, DirectExecutor.INSTANCE);
        // Measures from startMillis up to the moment this step runs.
        ElapsedDurationCallable elapsedCallable = new ElapsedDurationCallable(this, startMillis);
        TraceState elapsedState = (TraceState) threadState.get();
        TraceSpan elapsedCurrent = elapsedState.currentSpan;
        TraceSpan elapsedTrace = elapsedCurrent == null || elapsedCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(elapsedState) : elapsedCurrent;
        CallableFuture tracedElapsed = new CallableFuture(elapsedTrace, elapsedCallable);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ListenableFutureTask elapsedTask = ListenableFutureTask.create(tracedElapsed);
        // The elapsed step runs as a listener on the task future, so the duration ends when the
        // task completes, whether it succeeded or failed. Example: the task finishes 1200 ms after
        // startMillis, giving a 1200 ms Duration.
        taskFuture.addListener(elapsedTask, directExecutor);
        CancellationPropagator propagator = new CancellationPropagator(elapsedTask, taskFuture);
        elapsedTask.addListener(propagator, directExecutor);
        Set reportFutures = new HashSet<>();
        for (MonitorReport report : (Set<MonitorReport>) reports) {
            // Each report waits for its monitor's start, the elapsed time and the task.
            // whenAllComplete is used, so a failed task still reaches the monitors. The report
            // step runs on the executor.
            Object[] inputs = (Object[]) new ListenableFuture[]{report.getStartReport(), elapsedTask, taskFuture}.clone();
            int length = inputs.length;
            for (int i1 = 0; i1 < length; i1++) {
                if (inputs[i1] == null) {
                    String s = StringConcat.concatInt(i1, "at index ");
                    throw new NullPointerException(s);
                }
            }
            ImmutableList inputList = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(inputs, length));
            Futures.FutureCombiner combiner = Futures.whenAllComplete(inputList);
            // elapsedTask is passed as the duration source and taskFuture as the future the
            // monitor watches.
            CombinedReportFuture combinedReport = new CombinedReportFuture(report, elapsedTask, taskFuture);
            TraceState reportState = (TraceState) threadState.get();
            TraceSpan reportTrace = reportState.currentSpan;
            if (reportTrace == null || reportTrace == NoopTrace.INSTANCE) {
                reportTrace = RootTrace.createRoot(reportState);
            }
            TracedAsyncCallable tracedReport = new TracedAsyncCallable(reportTrace, combinedReport);
            ListenableFuture reportFuture = combiner.callAsync(tracedReport, executor);
            Object[] logArgs = new Object[0];
            reportFuture.addListener(TaskWrapper.wrap(() -> FutureFailureLogger.logOnFailure(reportFuture, 7, "Future Monitor failed", logArgs)), directExecutor);
            reportFutures.add(reportFuture);
        }
        // whenAllComplete is used, so one failed report does not fail the wait for the others.
        ImmutableList reportList = ImmutableList.copyOf(reportFutures);
        Futures.FutureCombiner reportCombiner = Futures.whenAllComplete(reportList);
        NullCallable2 nullCallable = new NullCallable2();
        TraceState nullState = (TraceState) threadState.get();
        TraceSpan nullCurrent = nullState.currentSpan;
        TraceSpan nullTrace = nullCurrent == null || nullCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(nullState) : nullCurrent;
        CallableFuture tracedNull = new CallableFuture(nullTrace, nullCallable);
        // Completes with null once every report future has finished, on the thread that finishes
        // the last one.
        ListenableFuture allReports = reportCombiner.call(tracedNull, directExecutor);
        ListenableFuture[] futures = new ListenableFuture[2];
        futures[0] = taskFuture;
        // Wrapped so that the timeout below, when it expires, cancels only this wrapper and not
        // the report futures themselves.
        if (!allReports.isDone()) {
            allReports = Futures.nonCancellationPropagating(allReports);
        }
        TimeUnit unit = TimeUnit.SECONDS;
        // Null checks on the unit and the executor.
        unit.getClass();
        executor.getClass();
        // Gives the monitors ten seconds to report.
        if (!allReports.isDone()) {
            allReports = Futures.withTimeout(allReports, 10L, unit, executor);
        }
        futures[1] = allReports;
        Object[] inputs = (Object[]) futures.clone();
        int length = inputs.length;
        for (int i1 = 0; i1 < length; i1++) {
            if (inputs[i1] == null) {
                String s = StringConcat.concatInt(i1, "at index ");
                throw new NullPointerException(s);
            }
        }
        ImmutableList resultInputs = length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(inputs, length));
        // whenAllComplete is used, so a failed or timed-out report wait never changes the result.
        // The holder then returns the task's future as the result.
        Futures.FutureCombiner resultCombiner = Futures.whenAllComplete(resultInputs);
        // Yields taskFuture itself, so a task failure or cancellation still reaches the caller
        // even though the combiner ignores failures.
        StartFutureHolder holder = new StartFutureHolder(taskFuture);
        TraceState holderState = (TraceState) threadState.get();
        TraceSpan holderCurrent = holderState.currentSpan;
        TraceSpan holderTrace = holderCurrent == null || holderCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(holderState) : holderCurrent;
        TracedAsyncCallable tracedHolder = new TracedAsyncCallable(holderTrace, holder);
        TraceState outerHolderState = (TraceState) threadState.get();
        TraceSpan outerHolderCurrent = outerHolderState.currentSpan;
        TraceSpan outerHolderTrace = outerHolderCurrent == null || outerHolderCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(outerHolderState) : outerHolderCurrent;
        TracedAsyncCallable outerHolder = new TracedAsyncCallable(outerHolderTrace, tracedHolder);
        // With the direct executor, the holder runs on whichever thread completes the last input.
        return resultCombiner.callAsync(outerHolder, directExecutor);
    }
}
