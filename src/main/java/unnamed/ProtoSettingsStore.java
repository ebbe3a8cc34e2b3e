/*
 * Adapts a ProtoSettingsSource, whose load future yields a ServiceEntry, to SettingsStore. Reads
 * take the entry and pull the current message from its data store's cache. updateData chains three
 * steps: TaskFunction applies the mapper through the entry's store, ChainedWriteFunction loads
 * again, and ProtoStoreBackupWriter hands the result to updates. observeData returns a stream
 * built once at construction that merges one initial read, with the fallback used on error, with
 * updates. Each chained step runs on the direct executor under the caller's span, or under a new
 * root span if none is active.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public final class ProtoSettingsStore implements SettingsStore {
	private final MessageLite fallback;
	public final ProtoSettingsSource source;
	public final bwkf updates;
	public final Observable2 stream;

	public ProtoSettingsStore(ProtoSettingsSource source, MessageLite fallback) {
		this.fallback = fallback;
		this.source = source;
		bwjr defaultObservable = new bwjr();
		this.updates = new SerializedSubject(defaultObservable);
		// The source is loaded here once for the initial stream value. getData, updateData and
		// blockAndGetData each call load again.
		ListenableFuture future = source.load();
		FutureSource futureSource = new FutureSource(future);
		FutureObservable futureObservable = new FutureObservable(futureSource);
		Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
		ProtoValueExtractor extractor = new ProtoValueExtractor();
		// ProtoValueExtractor maps the loaded ServiceEntry to the message in its data store's
		// cache.
		MappedSingle mappedSingle = new MappedSingle(futureObservable, extractor);
		Scheduler3 singleHook2 = ErrorReporter6.onSingleAssembly;
		MappedObservable mappedObservable = new MappedObservable(mappedSingle);
		Scheduler3 observableHook = ErrorReporter6.onObservableAssembly;
		// Throws NullPointerException for a null fallback before it is captured.
		fallback.getClass();
		ConstantFunction fallbackFunction = new ConstantFunction(fallback);
		// The constant function always returns the fallback. It is given to ErrorReturnObservable
		// for use in place of an error from the initial read.
		ErrorReturnObservable k = new ErrorReturnObservable(mappedObservable, fallbackFunction);
		Scheduler3 observableHook2 = ErrorReporter6.onObservableAssembly;
		StreamSource[] sources = {k, this.updates};
		// Merges the initial-read stream with updates, which ProtoStoreBackupWriter feeds after
		// each update.
		MergedStream mergedStream = new MergedStream(sources);
		Scheduler3 observableHook3 = ErrorReporter6.onObservableAssembly;
		Scheduler3 identity = bvnb.a;
		DistinctStream distinctStream = new DistinctStream(mergedStream, identity);
		Scheduler3 observableHook4 = ErrorReporter6.onObservableAssembly;
		this.stream = distinctStream;
	}

	@Override
	public final ListenableFuture getData() {
		ListenableFuture future = this.source.load();
		ServiceEntryReadFunction readFunction = new ServiceEntryReadFunction();
		DirectExecutor directExecutor = DirectExecutor.INSTANCE;
		long traceValue = TaskWrapper.baseTime;
		TraceState traceState = (TraceState) TraceRegistry.current.get();
		TraceSpan currentTrace = traceState.currentSpan;
		// A null or no-op current span is replaced by a new root span.
		TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		FutureCallable function = new FutureCallable(trace, readFunction);
		int transformMode = TransformFutureBase.MODE;
		TransformedFuture transformTaskFuture = new TransformedFuture(future, function);
		// The transform is registered as a listener on the load future with the direct executor,
		// so it runs when the load completes.
		future.addListener(transformTaskFuture, directExecutor);
		return transformTaskFuture;
	}

	@Override
	public final ListenableFuture updateData(Mapper mapper) {
		ListenableFuture future = this.source.load();
		ListenableFutureAdapter futureHolder = new ListenableFutureAdapter(future);
		// First step: TaskFunction applies the mapper through the loaded entry's data store.
		TaskFunction taskFunction = new TaskFunction(mapper);
		DirectExecutor directExecutor = DirectExecutor.INSTANCE;
		long traceValue = TaskWrapper.baseTime;
		ThreadLocal traceLocal = TraceRegistry.current;
		TraceState traceState = (TraceState) traceLocal.get();
		TraceSpan currentTrace = traceState.currentSpan;
		TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		ListenableFuture listenableFuture = futureHolder.delegate;
		FutureCallable function = new FutureCallable(trace, taskFunction);
		int transformMode = TransformFutureBase.MODE;
		TransformedFuture transformTaskFuture = new TransformedFuture(listenableFuture, function);
		listenableFuture.addListener(transformTaskFuture, directExecutor);
		ListenableFutureAdapter futureHolder2 = new ListenableFutureAdapter(transformTaskFuture);
		// Second step: after the update future completes, ChainedWriteFunction ignores its result
		// and loads the source again.
		ChainedWriteFunction mappingFunction = new ChainedWriteFunction(this);
		ListenableFuture listenableFuture2 = futureHolder2.delegate;
		TraceState traceState2 = (TraceState) traceLocal.get();
		TraceSpan currentTrace2 = traceState2.currentSpan;
		// The current span is looked up again for each step, so each step uses whatever span is
		// current at this point.
		TraceSpan trace2 = currentTrace2 == null || currentTrace2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentTrace2;
		FutureCallable function2 = new FutureCallable(trace2, mappingFunction);
		TransformedFuture transformTaskFuture2 = new TransformedFuture(listenableFuture2, function2);
		listenableFuture2.addListener(transformTaskFuture2, directExecutor);
		ListenableFutureAdapter futureHolder3 = new ListenableFutureAdapter(transformTaskFuture2);
		// Third step: the reloaded message is passed to updates.b, and the returned future
		// completes with null.
		ProtoStoreBackupWriter protoStoreBackupWriter = new ProtoStoreBackupWriter(this);
		ListenableFuture listenableFuture3 = futureHolder3.delegate;
		TraceState traceState3 = (TraceState) traceLocal.get();
		TraceSpan currentTrace3 = traceState3.currentSpan;
		TraceSpan trace3 = currentTrace3 == null || currentTrace3 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState3) : currentTrace3;
		ContextPropagatingCallback callback = new ContextPropagatingCallback(trace3, protoStoreBackupWriter);
		// If listenableFuture3 fails, Futures.transform skips the writer and the returned future
		// fails with the same cause.
		ListenableFuture transformListenableFuture = Futures.transform(listenableFuture3, callback, directExecutor);
		return new ListenableFutureAdapter(transformListenableFuture);
	}

	@Override
	public final MessageLite blockAndGetData() {
		MessageLite data;
		try {
			// Blocks until the source loads, then reads the current message from the entry's data
			// store cache. ThrowableWrapper is passed for wrapping a failure.
			data = (MessageLite) ((ServiceStore) ((ServiceEntry) FutureBlocker.await(this.source.load(), new ThrowableWrapper())).dataStore.cache).current();
		} catch (Exception e) {
			StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to read from the store. Falling back to store fallbacks", "com/google/android/libraries/youtube/common/preferences/ProtoDataStoreSettingsStore", "blockAndGetData", 'c', "ProtoDataStoreSettingsStore.java", e);
			// Any Exception from loading or reading is logged, and the fallback is returned
			// instead.
			data = this.fallback;
		}
		return data;
	}

	@Override
	public final Observable2 observeData() {
		return this.stream;
	}
}
