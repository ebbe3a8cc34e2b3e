/*
 * Takes an Optional PlaybackDataRequest and returns a future of the playback data response. A
 * present request is sent by the same steps as OfflineRequestFunction.apply: request built with a
 * flag-based timeout, queued, transformed asynchronously on the scheduler, then mapped by
 * ResultMapper on a direct executor, each step wrapped with a trace span. An empty optional means
 * no network call, and the result is an immediate future of PlaybackDataResponse.DEFAULT_INSTANCE.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;

public final class OfflineRequestFuture implements AsyncFunction {
    public final OfflineActionDispatcher controller;

    public OfflineRequestFuture(OfflineActionDispatcher controller) {
        this.controller = controller;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Optional optional = (Optional) obj;
        // Only the fetcher's controller field is used, so it serves here just as a holder for the
        // dispatcher.
        PlaybackDataFetcher fetcher = new PlaybackDataFetcher(this.controller);
        // The present branch replaces the optional with the mapped future, so the orElse below
        // returns that future instead of the default.
        if (true == optional.isPresent()) {
            Object value = optional.get();
            OfflineActionDispatcher controller = fetcher.controller;
            PlaybackDataRequest playbackDataRequest = (PlaybackDataRequest) value;
            ServiceCallFactory serviceCallFactory = ((PlaybackDataTaskFactory) controller.dataStoreProvider).get().serviceCallFactory;
            ApiaryProtoRequestFactory protoRequestFactory = serviceCallFactory.requestFactory;
            FlagValues flagValues = protoRequestFactory.flags;
            int baseOffset = flagValues.baseOffset;
            ServiceListener listener = ServiceListener.noopListener();
            ImmutableSet emptyHeaders = ImmutableSet.of();
            // The flag registry is loaded before reading the timeout flag whenever baseOffset + 8
            // is non-negative.
            if (baseOffset + 8 >= 0) {
                FlagRegistry.ensureLoaded();
            }
            ResponseInterceptor responseInterceptor = serviceCallFactory.responseInterceptor;
            RequestInterceptor requestInterceptor = serviceCallFactory.requestInterceptor;
            MessageLite messageLite = serviceCallFactory.responsePrototype;
            ScheduledExecutorService scheduledExecutorService = controller.scheduler;
            // The timeout comes from a long flag by id, and the factory's retry params drive the
            // uriMutator attached before the policy is built.
            RetryPolicyBuilder createWithTimeout = RetryPolicy.createWithTimeout(flagValues.getLongFlag(45416536L));
            RetryParams retryParams = protoRequestFactory.retryParams;
            RetryParamUriConsumer retryParamUriConsumer = new RetryParamUriConsumer(retryParams);
            ((CacheBuilderBase) createWithTimeout).uriMutator = retryParamUriConsumer;
            // The request is created with a no-op listener and the ImmutableSet.of() headers.
            InnerTubeRequest request = protoRequestFactory.createRequest(playbackDataRequest, messageLite, listener, requestInterceptor, responseInterceptor, emptyHeaders, createWithTimeout.build(), true);
            // A ServiceStopRunnable for this request is passed to ResponseToFutureFunction, which
            // performs the async step on the queued response.
            ListenableFuture addAsync = serviceCallFactory.requestQueue.addAsync(request);
            ServiceStopRunnable serviceStopRunnable = new ServiceStopRunnable(request);
            ResponseToFutureFunction responseToFutureFunction = new ResponseToFutureFunction(serviceStopRunnable);
            long tracingConstant = TaskWrapper.baseTime;
            TraceSpan currentSpan = azqz.l();
            ContextCallable3 tracedFunction = new ContextCallable3(currentSpan, responseToFutureFunction);
            int futureConstant = 0;
            // The async transform runs on the dispatcher's scheduler, wrapped with the span
            // captured at this point.
            ListenableFuture transformedFuture = Futures.transformAsync(addAsync, tracedFunction, scheduledExecutorService);
            ResultMapper resultMapper = new ResultMapper();
            Executor executor = MoreExecutors.directExecutor();
            TraceState traceState = TraceRegistry.get();
            TraceSpan traceSpan = traceState.currentSpan;
            // A null or no-op current span is replaced by a new root span so the mapping runs in a
            // real trace context.
            TraceSpan activeSpan = traceSpan == null || traceSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : traceSpan;
            ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(activeSpan, resultMapper);
            // The mapping runs on the completing thread because of the direct executor, and
            // failures pass through without calling ResultMapper.
            ListenableFuture mappedFuture = Futures.transform(transformedFuture, tracedMapper, executor);
            ThreadStateHolder threadStateHolder = ThreadStateMode.DEFAULT_HOLDER;
            ThreadStateMode primaryMode = threadStateHolder.primary;
            ThreadStateMode secondaryMode = threadStateHolder.secondary;
            // ofNullable means a null future would leave the optional empty and fall through to
            // the default response.
            optional = Optional.ofNullable(mappedFuture);
        }
        PlaybackDataResponse defaultResponse = PlaybackDataResponse.DEFAULT_INSTANCE;
        // The orElse argument is evaluated eagerly, so an immediate future of the default response
        // is created even when a request was sent; a null DEFAULT_INSTANCE gives an immediate null
        // future.
        return (ListenableFuture) optional.orElse(defaultResponse == null ? Futures.immediateFuture(null) : Futures.immediateFuture(defaultResponse));
    }
}
