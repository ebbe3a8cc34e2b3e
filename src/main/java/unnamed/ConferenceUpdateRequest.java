/*
 * Wraps a delegate network request for the conference endpoint. execute() chains the delegate's
 * future through ConferenceWatchIdResultMapper, run inside a ContextPropagatingCallback tied to
 * the current trace span, and then through ResponseFinisher. executeWithoutPostProcess() stops
 * after the mapper step. cacheKey() builds the key from the delegate's request data and the
 * endpoint.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.CacheKeyBuilder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

final class ConferenceUpdateRequest implements CacheableRequest {
	final NetworkRequest2 delegate;
	final UpdateConferenceEndpoint endpoint;

	public ConferenceUpdateRequest(UpdateConferenceEndpoint endpoint, NetworkRequest2 delegate) {
		this.delegate = delegate;
		this.endpoint = endpoint;
	}

	@Override
	public final ListenableFuture execute() {
		ListenableFuture future = delegate.execute();
		ConferenceWatchIdResultMapper mapper = new ConferenceWatchIdResultMapper(ConferenceUpdateRequest.this);
		long startTime = TaskWrapper.baseTime;
		TraceState traceState = (TraceState) TraceRegistry.current.get();
		TraceSpan currentSpan = traceState.currentSpan;
		// If there is no span, or only the no-op span, a root span is created so the mapper
		// callback still runs under a real trace.
		TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
		ContextPropagatingCallback outer = new ContextPropagatingCallback(span, mapper);
		DirectExecutor executor = DirectExecutor.INSTANCE;
		// Futures.transform calls the callback only on success; a failure of the delegate's future
		// passes straight through to the returned future.
		ListenableFuture outerOuter = Futures.transform(future, outer, executor);
		ResponseFinisher responseFinisher = new ResponseFinisher();
		// The finishing step runs only after the mapper's result is available.
		// executeWithoutPostProcess leaves this step out and otherwise builds the same chain.
		ListenableFuture outerOuterOuter = Futures.transform(outerOuter, responseFinisher, executor);
		return outerOuterOuter;
	}

	@Override
	public final ListenableFuture executeWithoutPostProcess() {
		ListenableFuture future = delegate.execute();
		ConferenceWatchIdResultMapper mapper = new ConferenceWatchIdResultMapper(ConferenceUpdateRequest.this);
		long startTime = TaskWrapper.baseTime;
		TraceState traceState = (TraceState) TraceRegistry.current.get();
		TraceSpan currentSpan = traceState.currentSpan;
		TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
		ContextPropagatingCallback outer = new ContextPropagatingCallback(span, mapper);
		DirectExecutor executor = DirectExecutor.INSTANCE;
		ListenableFuture outerOuter = Futures.transform(future, outer, executor);
		return outerOuter;
	}

	@Override
	public final String cacheKey() {
		// Depends on the delegate being a RequestHolder whose request data is a CacheKeyRequest
		// holding a ConferenceRequest; any other type throws ClassCastException.
		RequestData requestData = ((RequestHolder) delegate).requestData;
		CacheKeyBuilder builder = requestData.newCacheKeyBuilder();
		CacheKeyRequest cacheKeyRequest = (CacheKeyRequest) requestData;
		ConferenceRequest request = (ConferenceRequest) cacheKeyRequest.request;
		MessageLite cachKeyTmpl = request.proto;
		return cacheKeyRequest.endpoint.buildCacheKey(cachKeyTmpl, builder);
	}
}
