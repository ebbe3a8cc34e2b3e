/*
 * Sends a PlaybackDataRequest through the data store's service call factory and returns a future
 * of the mapped response. It builds an InnerTubeRequest from the factory's response prototype and
 * interceptors, a no-op listener and a retry policy whose timeout comes from a long flag, then
 * queues it. Two transforms follow: an async step on the dispatcher's scheduler wrapped with the
 * current trace span, and a ResultMapper step on a direct executor wrapped with the active span or
 * a new root span. andThen and compose use the j$ default helpers.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.util.function.Function$_CC;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import com.google.common.util.concurrent.MoreExecutors;

public final class OfflineRequestFunction implements Function {
    public final OfflineActionDispatcher controller;

    public OfflineRequestFunction(OfflineActionDispatcher controller) {
        this.controller = controller;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        PlaybackDataRequest playbackDataRequest = (PlaybackDataRequest) obj;
        OfflineActionDispatcher controller = this.controller;
        ServiceCallFactory serviceCallFactory = ((PlaybackDataTaskFactory) controller.dataStoreProvider).get().serviceCallFactory;
        ApiaryProtoRequestFactory protoRequestFactory = serviceCallFactory.requestFactory;
        FlagValues flagValues = protoRequestFactory.flags;
        int offset = flagValues.baseOffset + 8;
        ServiceListener listener = ServiceListener.noopListener();
        ImmutableSet emptyHeaders = ImmutableSet.of();
        // The flag registry is loaded before the timeout flag is read whenever baseOffset + 8 is
        // non-negative.
        if (offset >= 0) {
            FlagRegistry.ensureLoaded();
        }
        ResponseInterceptor responseInterceptor = serviceCallFactory.responseInterceptor;
        RequestInterceptor requestInterceptor = serviceCallFactory.requestInterceptor;
        MessageLite messageLite = serviceCallFactory.responsePrototype;
        ScheduledExecutorService scheduledExecutorService = controller.scheduler;
        // The retry timeout is read from a long flag by id, and a RetryParamUriConsumer over the
        // factory's retry params is set as the policy's uriMutator before build so every attempt
        // uses it.
        RetryPolicyBuilder createWithTimeout = RetryPolicy.createWithTimeout(flagValues.getLongFlag(45416536L));
        RetryParams retryParams = protoRequestFactory.retryParams;
        RetryParamUriConsumer retryParamUriConsumer = new RetryParamUriConsumer(retryParams);
        ((CacheBuilderBase) createWithTimeout).uriMutator = retryParamUriConsumer;
        // The request is created with a no-op listener and the ImmutableSet.of() headers.
        InnerTubeRequest request = protoRequestFactory.createRequest(playbackDataRequest, messageLite, listener, requestInterceptor, responseInterceptor, emptyHeaders, createWithTimeout.build(), true);
        // addAsync yields a future of the queued response; a ServiceStopRunnable for this request
        // is handed to ResponseToFutureFunction for the async step.
        ListenableFuture addAsync = serviceCallFactory.requestQueue.addAsync(request);
        ServiceStopRunnable serviceStopRunnable = new ServiceStopRunnable(request);
        ResponseToFutureFunction responseToFutureFunction = new ResponseToFutureFunction(serviceStopRunnable);
        long tracingConstant = TaskWrapper.baseTime;
        TraceSpan currentSpan = azqz.l();
        ContextCallable3 tracedFunction = new ContextCallable3(currentSpan, responseToFutureFunction);
        int futureConstant = 0;
        // The async step runs on the dispatcher's scheduler, so its work does not run on the
        // thread that completes the queued call.
        ListenableFuture transformedFuture = Futures.transformAsync(addAsync, tracedFunction, scheduledExecutorService);
        ResultMapper resultMapper = new ResultMapper();
        Executor executor = MoreExecutors.directExecutor();
        TraceState traceState = TraceRegistry.get();
        TraceSpan traceSpan = traceState.currentSpan;
        // When there is no current span or only the no-op one, a root span is created so the
        // mapper runs inside a real trace context.
        TraceSpan activeSpan = traceSpan == null || traceSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : traceSpan;
        ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(activeSpan, resultMapper);
        // The direct executor runs ResultMapper on whichever thread completes the previous future,
        // so the mapping has to stay short.
        ListenableFuture mappedFuture = Futures.transform(transformedFuture, tracedMapper, executor);
        ThreadStateHolder threadStateHolder = ThreadStateMode.DEFAULT_HOLDER;
        ThreadStateMode primaryMode = threadStateHolder.primary;
        ThreadStateMode secondaryMode = threadStateHolder.secondary;
        // A failure of the queued call or the async step passes through Futures.transform to this
        // future without ResultMapper being called.
        return mappedFuture;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
