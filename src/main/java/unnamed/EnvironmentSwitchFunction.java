/*
 * Turns the snapshot-key check into the InnerTube base URI as the last stage of
 * getInnerTubeBaseUri. A true input means a valid snapshot key. It then shows a toast at most once
 * per minute and returns the AUTOPUSH URI at once. A false input defers to the registration
 * client's environment and maps it through UploadFutureMapper under the current trace span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;

public final class EnvironmentSwitchFunction implements AsyncFunction {
	public final VixApiaryEnvironment environment;

	public EnvironmentSwitchFunction(VixApiaryEnvironment environment) {
		this.environment = environment;
	}

	@Override
	public final ListenableFuture apply(Object obj) {
		boolean boolValue = ((Boolean) obj).booleanValue();
		VixApiaryEnvironment vixApiaryEnvironment = this.environment;
		if (boolValue) {
			long now = vixApiaryEnvironment.clock.now();
			// Throttles the toast with the shared lastToastTimeMillis. With the last toast at
			// 10000 ms, a call at 50000 shows none, while a call at 71000 shows one and records
			// 71000.
			if (now - vixApiaryEnvironment.lastToastTimeMillis > 60000) {
				Executor executor = (Executor) vixApiaryEnvironment.executorProvider.get();
				// The toast is posted to the environment's executor rather than shown on the
				// thread running this function.
				Runnable runnable = TaskWrapper.wrap(new VixToastRunnable(vixApiaryEnvironment));
				executor.execute(runnable);
				vixApiaryEnvironment.lastToastTimeMillis = now;
			}
			Uri innerTubeBaseUri = VixEnvironmentType.AUTOPUSH.innerTubeBaseUri;
			if (innerTubeBaseUri == null) {
				return Futures.immediateFuture(null);
			}
			return Futures.immediateFuture(innerTubeBaseUri);
		} else {
			AsyncPlayerConfigSource configSource = (AsyncPlayerConfigSource) vixApiaryEnvironment.registrationClientProvider.get();
			ListenableFuture future = configSource.getEnvironment();
			UploadFutureMapper asyncFunction = new UploadFutureMapper(environment);
			Executor directExecutor = MoreExecutors.directExecutor();
			long defaultTimeout = TaskWrapper.baseTime;
			TraceState traceState = (TraceState) TraceRegistry.current.get();
			TraceSpan currentTrace = traceState.currentSpan;
			// Uses the current span, or a new root when there is none or it is the no-op span, so
			// UploadFutureMapper runs under that trace.
			TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
			ContextCallable3 tracedFunction = new ContextCallable3(trace, asyncFunction);
			int transformMode = 0;
			// With the direct executor, the mapper runs on whichever thread completes the
			// environment future.
			ListenableFuture transformFuture = Futures.transformAsync(future, tracedFunction, directExecutor);
			return transformFuture;
		}
	}
}
