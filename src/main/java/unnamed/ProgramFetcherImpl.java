/*
 * Runs the program fetch as a chain of futures. The source type is read from the supplier on the
 * executor and checked by StateValidator. The stored program is then loaded through the store, and
 * ProgramResponseHandler, run on the executor, turns it into a ProviderState. A
 * ProgramFailureException raised in the chain becomes a ProviderState through FailureToResponse. A
 * trace with id 15202 is handed to a TraceCallback that is attached to the final future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

final class ProgramFetcherImpl implements ProgramFetcher2
{
    public final Context context;
    public final SourceSupplier programSupplier;
    public final ProgramStore store;
    public final Metrics3 traceLogger;
    private final ExecutorService executor;
    public final ConfigFileWriter fileWriter;
    public final FetchConfig programFactory;

    public ProgramFetcherImpl(Context context, SourceSupplier programSupplier, ProgramStore store, Metrics3 traceLogger, ExecutorService executor, ConfigFileWriter fileWriter, FetchConfig programFactory)
    {
        this.context = context;
        this.programSupplier = programSupplier;
        this.store = store;
        this.traceLogger = traceLogger;
        this.executor = executor;
        this.fileWriter = fileWriter;
        this.programFactory = programFactory;
    }

    @Override
    public final ListenableFuture fetchProgram()
    {
        // The supplier call is wrapped in a task and submitted first, so reading the source type
        // does not run on the caller's thread.
        Callable callable = programSupplier::get;
        ListenableFutureTask callableFuture = ListenableFutureTask.create(callable);
        Executor executor = this.executor;
        executor.execute(callableFuture);
        StateValidator validator = new StateValidator(this);
        Executor direct = MoreExecutors.directExecutor();
        ListenableFuture afterFuture = Futures.transform(callableFuture, validator, direct);

        ProgramFetchStep step = new ProgramFetchStep(this);
        ListenableFuture transformed = Futures.transformAsync(afterFuture, step, direct);

        ProgramResponseHandler handler = new ProgramResponseHandler(this);
        // Only the handler runs on the executor; the other steps use the direct executor and run
        // on whichever thread completes the previous future.
        ListenableFuture afterFuture2 = Futures.transform(transformed, handler::apply, executor);
        Metrics3 metrics = this.traceLogger;

        FailureToResponse failureToResponse = new FailureToResponse();
        ListenableFuture catching = Futures.catching(afterFuture2, ProgramFailureException.class, failureToResponse::apply, direct);

        Timer3 timer = metrics.timer;
        Logger4 logger = metrics.logger;
        Trace2 trace = new Trace2(15202, logger);

        if (trace.finished.get())
        {
            throw new IllegalStateException("Finished trace.");
        }

        // The trace is started after the chain is assembled, so the supplier task may already be
        // running by now.
        trace.startTime = SystemClock.uptimeMillis();
        TraceCallback callback = new TraceCallback(trace);
        Futures.addCallback(catching, callback, direct);
        return catching;
    }
}
