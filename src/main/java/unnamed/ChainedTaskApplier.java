/*
 * Given a proto settings store, runs its update with successCallback and, once that future
 * succeeds, runs the manager's callback through TaskRunner4. The follow-on step is wrapped with
 * the current trace span, or with a new root span when no span or only the no-op trace is active.
 * It runs on a direct executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedTaskApplier implements AsyncFunction {
	public final BackupSettingsStoreManager task;
	public final ValueFunction successCallback;

	public ChainedTaskApplier(BackupSettingsStoreManager task, ValueFunction successCallback) {
		this.task = task;
		this.successCallback = successCallback;
	}

	@Override
	public final ListenableFuture apply(Object protoSettingsStore) {
		ProtoSettingsStore protoStore = (ProtoSettingsStore) protoSettingsStore;
		ValueFunction prepend = successCallback;
		// If the update fails, TaskRunner4 is skipped, because Futures.transform applies its
		// function only to a successful result.
		ListenableFuture updateFuture = protoStore.update(prepend);
		TaskRunner4 firstTask = new TaskRunner4(task);
		DirectExecutor combinedExecutor = DirectExecutor.INSTANCE;
		long traceFlag = TaskWrapper.baseTime;
		TraceState traceState = (TraceState) TraceRegistry.current.get();
		TraceSpan current = traceState.currentSpan;
		TraceSpan newSpan;
		if (current == null || current == (TraceSpan) NoopTrace.INSTANCE) {
			newSpan = RootTrace.createRoot(traceState);
		} else {
			newSpan = current;
		}
		ContextPropagatingCallback propagated = new ContextPropagatingCallback(newSpan, firstTask);
		ListenableFuture combined = Futures.transform(updateFuture, propagated, combinedExecutor);
		return combined;
	}
}
