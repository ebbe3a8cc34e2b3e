/*
 * Runs SessionFunction on the account session's coroutine context as a ListenableFuture. It then
 * maps the result through a MapValueLookupFunction built with "shared". The mapping is wrapped in
 * a ContextPropagatingCallback that carries the current trace span, and DirectExecutor is passed
 * as its executor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class SharedFutureSupplier implements DataStoreOperation {
	public SharedFutureSupplier(AccountSession accountSession) {
		this.accountSession = accountSession;
	}

	public final AccountSession accountSession;

	@Override
	public final ListenableFuture run() {
		CoroutineContext coroutineContextHolder = CoroutineBridge.dispatcherOverride;
		SessionFunction sessionFunction = new SessionFunction(accountSession, null);
		ListenableFuture future = CoroutineBridge.toListenableFuture(accountSession.coroutineContext, sessionFunction);
		MapValueLookupFunction mapValueLookupFunction = new MapValueLookupFunction("shared");
		long traceFailureSlot = CoroutineContextUtil.getTraceFailureSlot;
		TraceRegistry traceRegistry = (TraceRegistry) TraceThreadState.current.get();
		RootTrace rootTrace = traceRegistry.currentSpan;
		// When there is no active span, or only the no-op trace, a new root trace is created from
		// the registry so the callback always carries a real trace.
		if (rootTrace == null || rootTrace == NoopTrace.INSTANCE) {
			rootTrace = RootTraces.createRoot(traceRegistry);
		}
		ContextPropagatingCallback contextPropagatingFunction = new ContextPropagatingCallback(rootTrace, mapValueLookupFunction);
		DirectExecutor directExecutor = DirectExecutor.INSTANCE;
		int futureConstants = ContextConstants.futureConstants;
		ListenableFuture afterFuture = Futures.transform(future, contextPropagatingFunction, directExecutor);
		return afterFuture;
	}
}
