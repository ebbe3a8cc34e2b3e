/*
 * Supplies network endpoint settings that depend on the registration client's current environment
 * and on a stored snapshot key. Most URI methods chain Guava futures on the direct executor and
 * wrap each stage in the span current when the chain is assembled. getInnerTubeBaseUri reads the
 * snapshot key and turns it into a validity Boolean. It replaces any Exception with false through
 * VixSnapshotErrorHandler and passes the result to EnvironmentSwitchFunction, which also updates
 * lastToastTimeMillis here. getApiaryDeviceAuthProjectKey instead blocks for up to one second.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;
import android.util.SparseArray;

import com.google.android.libraries.youtube.net.config.ApiaryEnvironment;
import com.google.android.libraries.youtube.net.storage.NetSettingsStore;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import com.google.common.base.Function;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class VixApiaryEnvironment implements ApiaryEnvironment {
	/**
	 * Byte arrays stored under keys 0 and 1; getApiaryDeviceAuthProjectKey picks one by
	 * environment.
	 */
	private final SparseArray snapshotBytesByEnv;
	public final Clock3 clock;
	public final Context context;
	public final Provider executorProvider;
	/**
	 * Time of the last toast, which EnvironmentSwitchFunction reads and writes. Starting at 0 lets
	 * the first valid-key call show a toast once the clock passes 60000.
	 */
	public long lastToastTimeMillis = 0;
	public final Provider netSettingsStoreProvider;
	/**
	 * Kept as a provider and resolved on each use, so every call gets whatever client the provider
	 * gives at that time.
	 */
	public final Provider registrationClientProvider;

	public VixApiaryEnvironment(Context context, Provider provider, Provider provider2, SparseArray sparseArray, Provider provider3, Clock3 clock) {
		this.registrationClientProvider = provider;
		this.netSettingsStoreProvider = provider2;
		this.snapshotBytesByEnv = sparseArray;
		this.context = context;
		this.executorProvider = provider3;
		this.clock = clock;
	}

	@Override
	public final byte[] getApiaryDeviceAuthProjectKey() {
		// Blocks the caller for up to one second through FutureUtils.getWithTimeout, passing the
		// first VixEnvironmentType constant as its default argument.
		VixEnvironmentType vixEnvironmentType = (VixEnvironmentType) FutureUtils.getWithTimeout(((AsyncPlayerConfigSource) this.registrationClientProvider.get()).getEnvironment(), 1L, TimeUnit.SECONDS, VixEnvironmentType.values()[0]);
		// Ordinals 3 and 6 take the bytes under key 1, ordinal 5 gets null, and every other
		// ordinal gets the bytes under key 0. Reordering the enum changes this mapping.
		switch (vixEnvironmentType.ordinal()) {
			case 3:
			case 6:
				return (byte[]) this.snapshotBytesByEnv.get(1);
			case 5:
				return null;
			default:
				return (byte[]) this.snapshotBytesByEnv.get(0);
		}
	}

	@Override
	public final ListenableFuture getDeviceRegistrationBaseUri() {
		ListenableFuture future = ((AsyncPlayerConfigSource) this.registrationClientProvider.get()).getEnvironment();
		// The environment future feeds DeviceRegistrationUriFunction, wrapped in the current span,
		// or in a new root when there is none or it is the no-op span. With the direct executor,
		// the function runs on the thread that completes the future.
		DeviceRegistrationUriFunction asyncFunction = new DeviceRegistrationUriFunction(this);
		Executor directExecutor = MoreExecutors.directExecutor();
		long defaultTimeout = TaskWrapper.baseTime;
		TraceState traceState = (TraceState) TraceRegistry.current.get();
		TraceSpan currentTrace = traceState.currentSpan;
		TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		ContextCallable3 tracedFunction = new ContextCallable3(trace, asyncFunction);
		int transformMode = 0;
		ListenableFuture transformFuture = Futures.transformAsync(future, tracedFunction, directExecutor);
		return transformFuture;
	}

	@Override
	public final String getDeviceRegistrationEncodedPath() {
		return "deviceregistration/v1/devices";
	}

	@Override
	public final ListenableFuture getGlobalConfigsServiceBaseUri() {
		ListenableFuture future = ((AsyncPlayerConfigSource) this.registrationClientProvider.get()).getEnvironment();
		// The same chain as getDeviceRegistrationBaseUri, with GlobalConfigsUriFunction as the
		// stage.
		GlobalConfigsUriFunction asyncFunction = new GlobalConfigsUriFunction(this);
		Executor directExecutor = MoreExecutors.directExecutor();
		long defaultTimeout = TaskWrapper.baseTime;
		TraceState traceState = (TraceState) TraceRegistry.current.get();
		TraceSpan currentTrace = traceState.currentSpan;
		TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		ContextCallable3 tracedFunction = new ContextCallable3(trace, asyncFunction);
		int transformMode = 0;
		ListenableFuture transformFuture = Futures.transformAsync(future, tracedFunction, directExecutor);
		return transformFuture;
	}

	@Override
	public final ListenableFuture getInnerTubeBaseUri() {
		ListenableFuture vixSnapshotKey = ((NetSettingsStore) this.netSettingsStoreProvider.get()).getVixSnapshotKey();
		// Reuses the key future if it is already an adapter. Either way, its delegate is what
		// Guava transforms.
		ListenableFutureAdapter listenableFutureAdapter = vixSnapshotKey instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) vixSnapshotKey : new ListenableFutureAdapter(vixSnapshotKey);
		VixSnapshotKeyFunction valueMapper = new VixSnapshotKeyFunction();
		Executor directExecutor = MoreExecutors.directExecutor();
		long defaultTimeout = TaskWrapper.baseTime;
		ThreadLocal traceStateLocal = TraceRegistry.current;
		TraceState traceState = (TraceState) traceStateLocal.get();
		TraceSpan currentTrace = traceState.currentSpan;
		// Each stage reads the thread's trace state again, so all three bind to the span current
		// while this method runs.
		TraceSpan root = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		ListenableFuture listenableFuture = listenableFutureAdapter.delegate;
		ContextPropagatingCallback keyCallback = new ContextPropagatingCallback(root, valueMapper);
		int transformMode = 0;
		// Stage 1 turns the key string into a Boolean validity flag.
		ListenableFuture keyFuture = Futures.transform(listenableFuture, keyCallback, directExecutor);
		ListenableFutureAdapter keyFutureAdapter = new ListenableFutureAdapter(keyFuture);
		VixSnapshotErrorHandler errorHandler = new VixSnapshotErrorHandler();
		ListenableFuture keyResultFuture = keyFutureAdapter.delegate;
		TraceState errorTraceState = (TraceState) traceStateLocal.get();
		TraceSpan errorCurrentTrace = errorTraceState.currentSpan;
		TraceSpan errorRoot = errorCurrentTrace == null || errorCurrentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(errorTraceState) : errorCurrentTrace;
		ContextPropagatingCallback errorCallback = new ContextPropagatingCallback(errorRoot, errorHandler);
		int catchingMode = 0;
		// Stage 2 logs any Exception from reading or checking the key and turns it into false, so
		// the chain still produces a URI.
		ListenableFuture callbackCatchingFuture = Futures.catching(keyResultFuture, Exception.class, errorCallback, directExecutor);
		ListenableFutureAdapter catchingFutureAdapter = new ListenableFutureAdapter(callbackCatchingFuture);
		EnvironmentSwitchFunction asyncFunction = new EnvironmentSwitchFunction(this);
		TraceState switchTraceState = (TraceState) traceStateLocal.get();
		TraceSpan switchCurrentTrace = switchTraceState.currentSpan;
		TraceSpan switchRoot = switchCurrentTrace == null || switchCurrentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(switchTraceState) : switchCurrentTrace;
		ListenableFuture checkedFuture = catchingFutureAdapter.delegate;
		ContextCallable3 tracedFunction = new ContextCallable3(switchRoot, asyncFunction);
		// Stage 3 uses the flag to choose between the AUTOPUSH URI and the environment-derived
		// one.
		ListenableFuture transformFuture = Futures.transformAsync(checkedFuture, tracedFunction, directExecutor);
		return new ListenableFutureAdapter(transformFuture);
	}

	@Override
	public final String getInnerTubeEncodedPath() {
		return "youtubei/v1";
	}

	@Override
	public final ListenableFuture isInternalHost() {
		ListenableFuture future = ((AsyncPlayerConfigSource) this.registrationClientProvider.get()).getEnvironment();
		// The result is true only when the environment equals PPG; a null result compares as
		// false.
		Function valueMapper = new Function() {
			@Override
			public final Object apply(Object obj) {
				VixEnvironmentType vixEnvironmentType = VixEnvironmentType.PPG;
				return Boolean.valueOf(vixEnvironmentType.equals(obj));
			}
		};
		Executor directExecutor = MoreExecutors.directExecutor();
		int transformMode = 0;
		ListenableFuture transformFuture = Futures.transform(future, valueMapper, directExecutor);
		return transformFuture;
	}

	@Override
	public final ListenableFuture logApiRequests() {
		// The logging flags pass straight through to the net settings store fetched from its
		// provider.
		return ((NetSettingsStore) this.netSettingsStoreProvider.get()).logApiRequests();
	}

	@Override
	public final ListenableFuture logBasicRequests() {
		return ((NetSettingsStore) this.netSettingsStoreProvider.get()).logBasicRequests();
	}

	@Override
	public final ListenableFuture logFullApiResponses() {
		return ((NetSettingsStore) this.netSettingsStoreProvider.get()).logFullApiResponses();
	}

	@Override
	public final ListenableFuture logGelDebugDelayedEventRequest() {
		return ((NetSettingsStore) this.netSettingsStoreProvider.get()).logGelDebugDelayedEventRequest();
	}
}
