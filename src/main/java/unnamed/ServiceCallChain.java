/*
 * Loads the wrapped store of a proto settings store and chains LoadTransform onto the load future
 * asynchronously. The transform is wrapped with the current trace span, or with a new root span
 * when no span or only the no-op trace is active. It runs on a direct executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ServiceCallChain implements AsyncFunction {
	@Override
	public final ListenableFuture apply(Object protoSettingsStore) {
		ProtoSettingsStore protoStore = (ProtoSettingsStore) protoSettingsStore;
		Store2 wrappedStore = protoStore.store;
		ListenableFuture loadFuture = wrappedStore.load();
		LoadTransform wrappedLoadFuture = new LoadTransform();
		DirectExecutor combinedExecutor = DirectExecutor.INSTANCE;
		long traceFlag = TaskWrapper.traceMode;
		TraceState traceState = (TraceState) TraceRegistry.current.get();
		TraceSpan current = traceState.currentSpan;
		TraceSpan newSpan;
		if (current == null || current == (TraceSpan) NoopTrace.INSTANCE) {
			newSpan = RootTrace.createRoot(traceState);
		} else {
			newSpan = current;
		}
		ContextCallable3 propagated = new ContextCallable3(newSpan, wrappedLoadFuture);
		return Futures.transformAsync(loadFuture, propagated, combinedExecutor);
	}
}
