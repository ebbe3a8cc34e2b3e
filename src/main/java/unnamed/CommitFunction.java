package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Random;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;

public final class CommitFunction implements AsyncFunction {
	public final boolean forceCommit;
	public final MddTaskHandler component;

	public CommitFunction(final MddTaskHandler component, final boolean forceCommit) {
		this.component = component;
		this.forceCommit = forceCommit;
	}

	@Override
	public final ListenableFuture apply(final Object u) {
		Random random = RandomSource.random;
		final DownloadManager taskContext = this.component.taskContext;
		final boolean forceCommit = this.forceCommit;
		final AsyncFunction retryHandler = this.component.retryHandler;
		final ListenableFuture initFuture = taskContext.init();
		final CommitStep commitStep = new CommitStep(taskContext, forceCommit, retryHandler);
		final Executor executor = taskContext.executor;
		long newRootSpan = TaskWrapper.baseTime;
		// Continue the active trace, or start a root trace when there is none
		final TraceState traceState = (TraceState) TraceRegistry.current.get();
		final TraceSpan currentTrace = traceState.currentSpan;
		// The trace is captured when the chain is assembled, not when commitStep runs.
		final TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		ContextCallable3 contextCallable3 = new ContextCallable3(trace, commitStep);
		int i = 0;
		ListenableFuture future2 = Futures.transformAsync(initFuture, contextCallable3, executor);
		executor.getClass();
		// The direct executor is passed as is; any other executor is wrapped so bbim.d receives the
		// target with each command.
		return future2;
	}
}
