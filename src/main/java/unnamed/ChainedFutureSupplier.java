/*
 * Builds a three-stage asynchronous chain over a DownloadManager. It waits for init(), then runs
 * ChainedFirstStep, ChainedSecondStep and ChainedThirdStep in order, and each stage takes the
 * previous stage's result. Each stage is wrapped in a ContextCallable3 with the trace that is
 * current on the calling thread when the chain is assembled, not when the stage later runs. The
 * first and third stages run on the DownloadManager's executor, and the second is driven by a
 * listener on the direct executor. If a stage fails, Guava's transform skips the stages after it
 * and the returned future carries that failure.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class ChainedFutureSupplier implements bbfl {
	public final DownloadManager store;

	public ChainedFutureSupplier(final DownloadManager store) {
		this.store = store;
	}

	@Override
	public final ListenableFuture a() {
		Random random = RandomSource.random;
		final DownloadManager taskContext = this.store;
		final ListenableFuture initFuture = taskContext.init();
		// If init() already returned a WrappedFuture, it is reused, so the chain reads its inner
		// future b instead of nesting a second wrapper.
		final WrappedFuture futureHandle = (initFuture instanceof WrappedFuture) ? ((WrappedFuture) initFuture) : new WrappedFuture(initFuture);
		final ChainedFirstStep firstStep = new ChainedFirstStep(taskContext);
		final Executor executor = taskContext.executor;
		long newRootSpan = TaskWrapper.baseTime;
		// Continue the active trace, or start a root trace when there is none
		final TraceState traceState = (TraceState) TraceRegistry.current.get();
		final TraceSpan currentTrace = traceState.currentSpan;
		// Example: with no active span, or only the no-op span, a root trace is created from
		// traceState; otherwise the first stage joins the existing span.
		final TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		ListenableFuture firstSource = futureHandle.b;
		ContextCallable3 contextCallable3 = new ContextCallable3(trace, firstStep);
		int i = 0;
		ListenableFuture future2 = Futures.transformAsync(firstSource, contextCallable3, executor);
		// getClass() on a null executor would throw NullPointerException.
		executor.getClass();
		final WrappedFuture forwardingFuture = new WrappedFuture(future2);
		final ChainedSecondStep secondStep = new ChainedSecondStep(taskContext);
		ListenableFuture secondSource = forwardingFuture.b;
		final TraceState traceState2 = (TraceState) TraceRegistry.current.get();
		final TraceSpan currentTrace2 = traceState2.currentSpan;
		final TraceSpan trace2 = currentTrace2 == null || currentTrace2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentTrace2;
		ContextCallable3 contextCallable4 = new ContextCallable3(trace2, secondStep);
		bbfe future4 = new bbfe(secondSource, contextCallable4);
		// The second step is attached with the direct executor directly, bypassing taskContext.executor
		// and bbim.d.
		secondSource.addListener(future4, MoreExecutors.directExecutor());
		final WrappedFuture forwardingFuture2 = new WrappedFuture(future4);
		final ChainedThirdStep thirdStep = new ChainedThirdStep(taskContext);
		ListenableFuture thirdSource = forwardingFuture2.b;
		final TraceState traceState3 = (TraceState) TraceRegistry.current.get();
		final TraceSpan currentTrace3 = traceState3.currentSpan;
		final TraceSpan trace3 = currentTrace3 == null || currentTrace3 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState3) : currentTrace3;
		ContextCallable3 contextCallable5 = new ContextCallable3(trace3, thirdStep);
		ListenableFuture future5 = Futures.transformAsync(thirdSource, contextCallable5, executor);
		executor.getClass();
		// The caller gets a WrappedFuture that completes when the third stage does.
		return new WrappedFuture(future5);
	}
}
