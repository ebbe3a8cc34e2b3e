/*
 * First step of ProtoSettingsStore.updateData. Given the loaded ServiceEntry, it calls update on
 * the entry's data store on the direct executor. The update gets a ServiceCallable around the
 * caller's mapper, wrapped under the current span or a new root span, and the returned future is
 * that update's future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class TaskFunction implements AsyncFunction {
	public final Mapper mapper;

	public TaskFunction(Mapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public final ListenableFuture apply(Object obj) {
		ProtoStore store = ((ServiceEntry) obj).dataStore;
		DirectExecutor directExecutor = DirectExecutor.INSTANCE;
		ServiceCallable callable = new ServiceCallable(this.mapper);
		long traceValue = TaskWrapper.baseTime;
		TraceState traceState = (TraceState) TraceRegistry.current.get();
		TraceSpan currentTrace = traceState.currentSpan;
		TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		return store.update(new ContextCallable3(trace, callable), directExecutor);
	}
}
