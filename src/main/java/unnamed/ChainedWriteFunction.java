/*
 * Ignores its input, starts a fresh load from the store's source, and maps the loaded value
 * through a ServiceEntryReadFunction. ProtoSettingsStore.updateData chains it after the mapper
 * step, so the value it yields is read back after the update.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedWriteFunction implements AsyncFunction {
	public final ProtoSettingsStore store;

	public ChainedWriteFunction(ProtoSettingsStore protoSettingsStore) {
		this.store = protoSettingsStore;
	}

	@Override
	public final ListenableFuture apply(Object obj) {
		Void ignored = (Void) obj;
		ListenableFuture future = this.store.source.load();
		ServiceEntryReadFunction readFunction = new ServiceEntryReadFunction();
		DirectExecutor directExecutor = DirectExecutor.INSTANCE;
		long traceValue = TaskWrapper.baseTime;
		TraceState traceState = (TraceState) TraceRegistry.current.get();
		TraceSpan currentTrace = traceState.currentSpan;
		// A null or no-op current span is replaced by a new root span, so the read always runs
		// under some span.
		TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		ContextCallable3 function = new ContextCallable3(trace, readFunction);
		int transformMode = TransformFutureBase.MODE;
		TransformedFuture transformTaskFuture = new TransformedFuture(future, function);
		// The transform is registered as a listener on the load future with the direct executor,
		// so it runs when the load completes.
		future.addListener(transformTaskFuture, directExecutor);
		return transformTaskFuture;
	}
}
