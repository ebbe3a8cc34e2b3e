/*
 * Handles the outcome of one Cronet request, given either a raw response or an error. It decides
 * whether to cancel, retry, serve a refreshed cache entry, parse synchronously, or chain an
 * asynchronous parse and cache write. Failures are mapped to exceptions by status code. Those
 * caught as RetryableException go to the tail, which consults the request's retry policy and
 * either restarts the Cronet request or reports the failure. Any other exception is wrapped and
 * delivered as an ErrorResult. Everything it touches lives on the CronetRequest reached through
 * the owner's marker.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class ResponseHandlerTask implements Runnable {
	public final RawResponse response;
	public final CronetException cronetError;
	public final RequestBundle owner;

	public ResponseHandlerTask(RequestBundle owner, RawResponse response, CronetException cronetError) {
		this.owner = owner;
		this.response = response;
		this.cronetError = cronetError;
	}

	@Override
	public final void run() {
		RawResponse response = this.response;
		RequestMarker delivery = this.owner.marker;
		// Set for failures that are retried even when the request itself is not retryable.
		boolean retryImmediately = false;
		RetryableException failure;
		try {
			RequestDeliveryCallback requestCallback = ((CronetRequest) delivery).requestTracker;
			// A cancelled request stops here: it is removed from the cache and its callback is
			// cancelled. The exception is when the cache still has it pending and a response
			// arrived; processing then continues so that response is handled.
			if (requestCallback.isCanceled()) {
				RequestCache responseDelivery = ((CronetRequest) delivery).responseDelivery;
				TrafficRequest pendingRequest = ((CronetRequest) delivery).request;
				if (!responseDelivery.hasPending(pendingRequest) || response == null) {
					responseDelivery.remove(pendingRequest);
					requestCallback.cancel();
					return;
				}
			}
			// No response: a NetworkException reporting immediatelyRetryable becomes a
			// NetworkFailure with it as the cause and forces a retry. Any other Cronet error
			// becomes TransportException2 without forcing one. With no error at all, a plain
			// NetworkFailure also forces a retry.
			if (response == null) {
				CronetException cronetError = this.cronetError;
				if (cronetError != null) {
					if (!(cronetError instanceof NetworkException) || !((NetworkException) cronetError).immediatelyRetryable()) {
						throw new TransportException2(cronetError);
					}
					NetworkFailure networkFailure = new NetworkFailure();
					networkFailure.initCause(cronetError);
					retryImmediately = true;
					throw networkFailure;
				}
				retryImmediately = true;
				throw new NetworkFailure();
			}
			if (response.statusCode == 304) {
				// Not modified: serve the cached entry with the refreshed response headers.
				CacheItem cacheEntry = ((CronetRequest) delivery).cacheEntry;
				// Only a cached entry whose payload state is 2 is refreshed. Otherwise a 304 falls
				// through to the normal parsing below.
				if (cacheEntry != null && cacheEntry.getPayload().getState() == 2) {
					CacheItemBuilder entryBuilder = cacheEntry.getReference();
					CacheMetadata cacheMetadata = cacheEntry.getMetadata();
					CacheMetadataBuilder metadataBuilder = new CacheMetadataBuilder(cacheMetadata);
					Map headers = response.headers;
					// Throws NullPointerException if the response has no header map, before copyOf
					// runs.
					headers.getClass();
					metadataBuilder.responseHeaders = ImmutableMap.copyOf(headers);
					cacheMetadata = metadataBuilder.build();
					((CacheEntryBuilder) entryBuilder).metadata = cacheMetadata;
					CacheItem updatedEntry = entryBuilder.getEntry();
					Object cachedValue = ((CachedValue) cacheEntry.getPayload().getValue()).value;
					CacheMetadata updatedMetadata = ((CacheItemImpl) updatedEntry).metadata;
					// The rebuilt item keeps the cached value but carries the updated metadata.
					CacheItemData cacheItemData = new CacheItemData(cachedValue, updatedMetadata, null, false);
					CacheItemWrapper cacheItemWrapper = new CacheItemWrapper(cacheItemData);
					((CronetRequest) delivery).storeResponse(cacheItemWrapper, updatedEntry);
					return;
				}
			} else {
				int statusCode = response.statusCode;
				// Non-2xx mapping: 401, 415 and 400 force a retry attempt. 403 and every other
				// status, such as 500 or 302, are retried only if the request itself is retryable.
				if (statusCode < 200 || statusCode > 299) {
					if (statusCode == 401) {
						retryImmediately = true;
						throw new TransientException(response);
					}
					if (statusCode == 403) {
						throw new RequestError(response);
					}
					if (statusCode == 415) {
						retryImmediately = true;
						throw new UnsupportedMediaTypeException(response);
					}
					if (statusCode != 400) {
						throw new UnexpectedResponseException(response);
					}
					retryImmediately = true;
					throw new BadRequestException(response);
				}
			}

			TrafficRequest request = ((CronetRequest) delivery).request;
			boolean supportsAsyncResponseParsing = request.supportsAsyncResponseParsing();
			try {
				ClientContext requestContext = ((CronetRequest) delivery).requestContext;
				// The listener hook runs only when an interceptor was applied, and it receives the
				// request's start time.
				if (((CronetRequest) delivery).interceptorApplied) {
					RequestListener listener = ((ClientContextImpl) requestContext).listenerProvider.get();
					if (listener != null) {
						listener.onAfterRequest(request, response, ((CronetRequest) delivery).startedAt);
					}
				}
				// Synchronous parsing stores the parsed response together with a cache entry built
				// from it. Any exception in this block, including one from the listener, is
				// delivered as an error and never reaches the retry tail.
				if (!supportsAsyncResponseParsing) {
					ParsedResponse parsedResponse = request.parseNetworkResponse(response);
					CacheItem cacheItem = ((CronetRequest) delivery).buildCacheEntry(response, parsedResponse, false);
					((CronetRequest) delivery).storeResponse(parsedResponse, cacheItem);
					return;
				}
			} catch (Exception parseError) {
				// Catching InterruptedException cleared the thread's interrupt flag, so it is set
				// again.
				if (parseError instanceof InterruptedException) {
					Thread.currentThread().interrupt();
				}
				ErrorResult errorResult = new ErrorResult(new ErrorWrapper(new RetryableException(parseError)));
				((CronetRequest) delivery).deliver(errorResult);
				return;
			}

			// Parse asynchronously, store the result, and hand any failure to the canceller.
			ListenableFuture parseFuture = request.parseNetworkResponseAsync(((CronetRequest) delivery).executor, response, false);
			ListenableFutureAdapter parsedFuture = parseFuture instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) parseFuture : new ListenableFutureAdapter(parseFuture);
			CacheWriteTask cacheWriteTask = new CacheWriteTask((CronetRequest) delivery, response, false);
			Executor directExecutor = MoreExecutors.directExecutor();
			ListenableFuture parsedDelegate = parsedFuture.delegate;
			long propagationFlags = TaskWrapper.propagationFlags;
			ThreadLocal traceStates = TraceRegistry.current;
			TraceState traceState = (TraceState) traceStates.get();
			TraceSpan currentSpan = traceState.currentSpan;
			TraceSpan writeSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
			ContextPropagatingCallback writeCallback = new ContextPropagatingCallback(writeSpan, cacheWriteTask);
			int transformState = 0;
			ListenableFuture transformFuture = Futures.transform(parsedDelegate, writeCallback, directExecutor);
			ListenableFutureAdapter writtenFuture = new ListenableFutureAdapter(transformFuture);
			RequestCanceller requestCanceller = new RequestCanceller((CronetRequest) delivery);
			ListenableFuture writtenDelegate = writtenFuture.delegate;
			TraceState cancelTraceState = (TraceState) traceStates.get();
			TraceSpan cancelCurrentSpan = cancelTraceState.currentSpan;
			TraceSpan cancelSpan = cancelCurrentSpan == null || cancelCurrentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(cancelTraceState) : cancelCurrentSpan;
			ContextPropagatingCallback cancelCallback = new ContextPropagatingCallback(cancelSpan, requestCanceller);
			int catchingState = 0;
			ListenableFuture catchingFuture = Futures.catching(writtenDelegate, Exception.class, cancelCallback, directExecutor);
			new ListenableFutureAdapter(catchingFuture);
			return;
		} catch (RetryableException caught) {
			// Only RetryableException reaches the tail below; response may still be null there.
			failure = caught;
		} catch (Exception caught) {
			if (caught instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			ErrorResult errorResult = new ErrorResult(new ErrorWrapper(new RetryableException(caught)));
			((CronetRequest) delivery).deliver(errorResult);
			return;
		}

		CronetRequest cronetRequest = (CronetRequest) delivery;
		TrafficRequest failedRequest = cronetRequest.request;
		// A retry happens when the request is retryable or the failure forced one. If onRetry
		// throws, the failure is reported instead; otherwise the Cronet request is started again.
		if (failedRequest.isRetryable() || retryImmediately) {
			try {
				failedRequest.getRetryPolicy().onRetry(failure);
			} catch (RetryableException retryError) {
				cronetRequest.handleFailure(response, failure);
				return;
			}
			cronetRequest.startCronetRequest();
			return;
		}
		cronetRequest.handleFailure(response, failure);
	}
}
