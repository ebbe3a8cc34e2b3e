package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;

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
        Callable callable = programSupplier::get;
        CallableFuture callableFuture = new CallableFuture(callable);
        Executor executor = this.executor;
        executor.execute(callableFuture);
        StateValidator validator = new StateValidator(this);
        Executor direct = MoreExecutors.directExecutor();
        int value = FutureConstants.VALUE;
        ListenableFuture afterFuture = Futures.transform(callableFuture, validator, direct);

        ProgramFetchStep step = new ProgramFetchStep(this);
        TransformedFuture transformed = new TransformedFuture(afterFuture, step);
        afterFuture.addListener(transformed, direct);

        ProgramResponseHandler handler = new ProgramResponseHandler(this);
        AfterFuture afterFuture2 = new AfterFuture(transformed, handler);
        FutureRef ref = afterFuture2;
        executor.getClass();
        // The response handler performs the request, so it runs on the executor, not on the
        // completing thread. For any executor other than the direct one, each task goes through
        // ExecutorWrappers.wrap along with the handler's future.
        Executor executor2 = executor != direct ? (command -> ExecutorWrappers.wrap(executor, ref, command)) : executor;
        Metrics3 metrics = this.traceLogger;
        transformed.addListener(afterFuture2, executor2);

        FailureToResponse failureToResponse = new FailureToResponse();
        int flags = CatchingConstants.VALUE;
        CatchingFuture catching = new CatchingFuture(afterFuture2, ProgramFailureException.class, failureToResponse);
        afterFuture2.addListener(catching, direct);

        Timer3 timer = metrics.timer;
        Logger4 logger = metrics.logger;
        // This trace starts once the chain is built. It is handed to a listener on the final
        // future, so it covers the whole fetch.
        Trace2 trace = new Trace2(15202, logger);

        if (trace.finished.get())
        {
            throw new IllegalStateException("Finished trace.");
        }

        trace.startTime = SystemClock.uptimeMillis();
        TraceCallback callback = new TraceCallback(trace);
        Futures.addCallback(catching, callback, direct);
        return catching;
    }
}
