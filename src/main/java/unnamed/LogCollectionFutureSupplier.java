/*
 * Starts a download for one request and then runs a follow-up step on its result. It builds a
 * HashKey from the request's group name and a GroupRecord holding that name and the app's package
 * name. It submits a DownloadCallable through the handler's future chain and transforms the
 * outcome with AfterDownloadFunction. Both steps run inside the trace that is current when a() is
 * called, or inside a new root trace.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class LogCollectionFutureSupplier implements bbfl {
	public final MddTaskHandler component;
	public final DownloadRequest request;

	public LogCollectionFutureSupplier(MddTaskHandler component, DownloadRequest request) {
		this.component = component;
		this.request = request;
	}

	@Override
	public final ListenableFuture a() {
		int bits = bawy.b;
		baww builder = bawx.a.b();
		// The request must be a DefaultDownloadRequest, or this cast throws ClassCastException.
		String requestId = ((DefaultDownloadRequest) this.request).groupName;
		builder.f(requestId);
		HashKey taceAnnotation = new HashKey(builder.k().toString());
		GroupRecordBuilder groupRecordBuilder = (GroupRecordBuilder) GroupRecord.DEFAULT_INSTANCE.createBuilder();
		// Bit 1 marks groupName as set and bit 2 below marks packageName, so the record ends with
		// presenceBits 3.
		groupRecordBuilder.copyOnWrite();
		((GroupRecord) groupRecordBuilder.instance).presenceBits
				|= 1;
		((GroupRecord) groupRecordBuilder.instance).groupName = requestId;
		MddTaskHandler component = this.component;
		String packageName = component.context.getPackageName();
		groupRecordBuilder.copyOnWrite();
		// Throws NullPointerException before the record is changed if the package name is null.
		packageName.getClass();
		((GroupRecord) groupRecordBuilder.instance).presenceBits |= 2;
		((GroupRecord) groupRecordBuilder.instance).packageName = packageName;
		GroupRecord groupKey = (GroupRecord) groupRecordBuilder.build();
		DownloadCallable downloadCallable = new DownloadCallable(component, taceAnnotation, groupKey, true, this.request, requestId);
		long newRootSpan = TaskWrapper.timestamp;
		// Continue the active trace, or start a root trace when there is none
		TraceState traceState = (TraceState) TraceRegistry.current.get();
		TraceSpan currentTrace = traceState.currentSpan;
		TraceSpan taskTrace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
		FutureChain futureChain = component.futureChain;
		Executor executor = component.executor;
		TaskCallable taskCallable = new TaskCallable(taskTrace, downloadCallable);
		// The download is submitted with component.executor, and the follow-up below uses the same
		// executor.
		ListenableFuture future = futureChain.serializer.sequencer.submit(taskCallable, executor);
		AfterDownloadFunction listener = new AfterDownloadFunction(component, this.request);
		TraceState traceState2 = (TraceState) TraceRegistry.current.get();
		TraceSpan currentTrace2 = traceState2.currentSpan;
		TraceSpan trace = currentTrace2 == null || currentTrace2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentTrace2;
		ContextCallable3 contextCallable3 = new ContextCallable3(trace, listener);
		int i = 0;
		// If the download fails, AfterDownloadFunction is skipped and the returned future carries
		// that failure.
		ListenableFuture future2 = Futures.transformAsync(future, contextCallable3, executor);
		// The direct executor is passed as is; any other executor is wrapped so bbim.d receives the
		// target with each command.
		return future2;
	}
}
