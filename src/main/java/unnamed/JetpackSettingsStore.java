/*
 * Adapts a JetpackDataStore to SettingsStore. Reads run a SessionFunction in the data store's
 * scope through CoroutineBridge, and writes are submitted to the data store's sequencer. Each
 * successful write then hands the new message to the updates subject through ProtoStoreWriter.
 * observeData returns one stream built at construction: it merges a single initial read, with
 * defaultInstance used on error, with the updates subject, and passes the result through a
 * DistinctStream.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public final class JetpackSettingsStore implements SettingsStore {

	private final JetpackDataStore dataStore;
	private final MessageLite defaultInstance;
	public final bwkf updates;
	private final Observable2 stream;

	public JetpackSettingsStore(JetpackDataStore dataStore, MessageLite defaultInstance) {
		this.dataStore = dataStore;
		this.defaultInstance = defaultInstance;
		bwjr defaultObservable = new bwjr();
		// updates is shared with ProtoStoreWriter, which passes each written message to updates.b.
		// It is also one of the two merged sources below.
		this.updates = new SerializedSubject(defaultObservable);
		BridgeContext context = CoroutineBridge.CONTEXT;
		// The initial read future is created here in the constructor, separately from any later
		// getData call.
		ListenableFuture future = CoroutineBridge.future(dataStore.scope, new SessionFunction(dataStore, null));
		FutureSource futureSource = new FutureSource(future);
		FutureObservable futureObservable = new FutureObservable(futureSource);
		Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
		MappedObservable mappedObservable = new MappedObservable(futureObservable);
		Scheduler3 observableHook = ErrorReporter6.onObservableAssembly;
		// Throws NullPointerException for a null defaultInstance before it is captured as the
		// fallback.
		defaultInstance.getClass();
		ConstantFunction fallback = new ConstantFunction(defaultInstance);
		// The constant function always returns defaultInstance. It is given to
		// ErrorReturnObservable to stand in for an error from the initial read.
		ErrorReturnObservable k = new ErrorReturnObservable(mappedObservable, fallback);
		Scheduler3 observableHook2 = ErrorReporter6.onObservableAssembly;
		StreamSource[] sources = {k, this.updates};
		MergedStream mergedStream = new MergedStream(sources);
		Scheduler3 observableHook3 = ErrorReporter6.onObservableAssembly;
		Scheduler3 identity = bvnb.a;
		DistinctStream distinctStream = new DistinctStream(mergedStream, identity);
		Scheduler3 observableHook4 = ErrorReporter6.onObservableAssembly;
		this.stream = distinctStream;
	}

	@Override
	public final ListenableFuture getData() {
		BridgeContext context = CoroutineBridge.CONTEXT;
		JetpackDataStore dataStore = this.dataStore;
		SessionFunction mappingFunction = new SessionFunction(dataStore, null);
		// Each call starts its own read with a new SessionFunction.
		return CoroutineBridge.future(dataStore.scope, mappingFunction);
	}

	@Override
	public final ListenableFuture updateData(Mapper mapper) {
		// Adapts the SettingsStore Mapper to the Transform type the data store's BoundFunction
		// takes.
		Transform transform = given -> mapper.apply(given);
		JetpackDataStore dataStore = this.dataStore;
		BoundFunction boundFunction = new BoundFunction(dataStore, transform);
		TaskSequencer sequencer = dataStore.sequencer;
		DirectExecutor directExecutor = DirectExecutor.INSTANCE;
		// The write is submitted through the data store's sequencer on the direct executor.
		ListenableFuture future = sequencer.submit(boundFunction, directExecutor);
		ListenableFutureAdapter futureHolder = new ListenableFutureAdapter(future);
		ProtoStoreWriter mapper2 = new ProtoStoreWriter(this);
		long traceValue = TaskWrapper.baseTime;
		TraceState traceState = (TraceState) TraceRegistry.current.get();
		TraceSpan currentTrace = traceState.currentSpan;
		TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		ListenableFuture source = futureHolder.delegate;
		ContextPropagatingCallback callback = new ContextPropagatingCallback(trace, mapper2);
		int transformMode = TransformFutureBase.MODE;
		// Once the write future succeeds, ProtoStoreWriter receives the new message and returns
		// null, so the returned future completes with null. If the write fails, Futures.transform
		// skips the writer and the returned future fails with the same cause.
		ListenableFuture transformListenableFuture = Futures.transform(source, callback, directExecutor);
		return new ListenableFutureAdapter(transformListenableFuture);
	}

	@Override
	public final MessageLite blockAndGetData() {
		try {
			JetpackDataStore dataStore = this.dataStore;
			BridgeContext context = CoroutineBridge.CONTEXT;
			// Blocks the calling thread until the read finishes. ExceptionWrapper is passed for
			// wrapping a failure as an Exception.
			return (MessageLite) FutureBlocker.await(CoroutineBridge.future(dataStore.scope, new SessionFunction(dataStore, null)), new ExceptionWrapper());
		} catch (Exception e) {
			StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.e(), "Failed to read from the store. Falling back to default instance", "com/google/android/libraries/youtube/common/preferences/JetpackDataStoreSettingsStore", "blockAndGetData", '@', "JetpackDataStoreSettingsStore.java", e);
			// Any Exception from the read is logged and defaultInstance is returned, so the caller
			// gets a value instead of that exception.
			return this.defaultInstance;
		}
	}

	@Override
	public final Observable2 observeData() {
		return this.stream;
	}
}
