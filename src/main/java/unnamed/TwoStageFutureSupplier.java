/*
 * Chains three steps after DownloadManager.init(): TwoStageFirstStep, then a synchronous
 * TwoStageTransform, then the asynchronous TwoStageFinishFunction, each receiving the previous
 * step's result. The same StageListener is given to the transform and to the finishing step. The
 * first step runs on the manager's executor and the last two on the handler's executor. A failure
 * at any step skips the rest and is carried by the returned future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class TwoStageFutureSupplier implements bbfl {
	public final MddTaskHandler component;
	public final StageListener listener;

	public TwoStageFutureSupplier(MddTaskHandler component, StageListener listener) {
		this.component = component;
		this.listener = listener;
	}

	@Override
	public final ListenableFuture a() {
		Random random = RandomSource.random;
		final MddTaskHandler component = this.component;
		final DownloadManager taskContext = component.taskContext;
		final ListenableFuture initFuture = taskContext.init();
		final TwoStageFirstStep firstStep = new TwoStageFirstStep(taskContext);
		long newRootSpan = TaskWrapper.timestamp;
		// Continue the active trace, or start a root trace when there is none
		final TraceState traceState = (TraceState) TraceRegistry.current.get();
		final TraceSpan currentTrace = traceState.currentSpan;
		// Each trace lookup happens now, while the chain is built, so the steps are tied to the
		// caller's trace context and not to that of the thread that later runs them.
		final TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		final Executor executor = taskContext.executor;
		ContextCallable3 callable = new ContextCallable3(trace, firstStep);
		int i = 0;
		ListenableFuture transformFuture = Futures.transformAsync(initFuture, callable, executor);
		executor.getClass();
		final StageListener listener = this.listener;
		final TwoStageTransform transform = new TwoStageTransform(listener);
		// From here on the handler's executor is used, so the transform and finishing step may run
		// on a different executor than the first step.
		final Executor executor2 = component.executor;
		final TraceState traceState2 = (TraceState) TraceRegistry.current.get();
		final TraceSpan currentTrace2 = traceState2.currentSpan;
		final TraceSpan trace2 = currentTrace2 == null || currentTrace2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentTrace2;
		ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(trace2, transform);
		// The transform is built with Futures.transform and a ContextPropagatingCallback, while the
		// other stages use Futures.transformAsync with ContextCallable3.
		ListenableFuture afterFuture = Futures.transform(transformFuture, contextPropagatingCallback, executor2);
		TwoStageFinishFunction finishFunction = new TwoStageFinishFunction(component, listener);
		final TraceState traceState3 = (TraceState) TraceRegistry.current.get();
		final TraceSpan currentTrace3 = traceState3.currentSpan;
		final TraceSpan trace3 = currentTrace3 == null || currentTrace3 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState3) : currentTrace3;
		ContextCallable3 contextCallable3 = new ContextCallable3(trace3, finishFunction);
		ListenableFuture future2 = Futures.transformAsync(afterFuture, contextCallable3, executor2);
		return future2;
	}
}
