/*
 * Sends handoff requests to the mdx/handoff path and returns a future of the mapped response. The
 * constructor prepares a ServiceCallFactory with the HandoffSessionProto prototype,
 * RequestContextMerger to fill the request context and RequestConfigExtractor to read response
 * metadata. connect builds a HandoffRequest for the current identity, takes a retry timeout from
 * an experiment flag, creates and queues the request, and then chains a traced async transform on
 * the given executor and a traced mapping on the direct executor.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

public final class HandoffSessionConnector extends RequestBinding {
    private final IdentityProvider identityProvider;
    private final ServiceCallFactory requestSender;
    private final Executor executor;

    public HandoffSessionConnector(ApiaryProtoRequestFactory requestFactory, ProtoFetcher requestDispatcher, IdentityProvider identityProvider, StreamChannel streamChannel, Executor executor) {
        super(requestDispatcher, streamChannel);
        this.identityProvider = identityProvider;
        this.executor = executor;
        HandoffSessionProto handoffSessionProto = HandoffSessionProto.DEFAULT_INSTANCE;
        RequestContextMerger requestContextMerger = new RequestContextMerger();
        RequestConfigExtractor requestConfigExtractor = new RequestConfigExtractor();
        this.requestSender = new ServiceCallFactory(requestFactory, (StreamChannel) provider.get(), handoffSessionProto, requestContextMerger, requestConfigExtractor);
    }

    public final ListenableFuture connect(HandoffRequestBuilder requestBuilder) {
        IdentityProvider identityProvider = this.identityProvider;
        ProtoFetcher dispatcher = this.dispatcher;
        Identity identity = identityProvider.getIdentity();
        HandoffRequest handoffRequest = new HandoffRequest(dispatcher, identity, requestBuilder);
        // Priority is set on the request before createRequest wraps it.
        handoffRequest.priority = RequestPriority.DEFAULT;

        ServiceCallFactory requestSpec = this.requestSender;
        ApiaryProtoRequestFactory procedurePool = requestSpec.requestFactory;
        FlagValues flags = procedurePool.responseTypes;

        int midOffset = flags.midOffset + 8;
        ServiceListener listener = ServiceListener.noopListener();
        ImmutableSet headers = ImmutableSet.of();
        if (midOffset >= 0) {
            boolean isEnabled = Flags.state.enabled;
        }

        boolean isEnabled = Flags.state.enabled;

        ConfigSource snapshot = flags.snapshot;
        // timeout stays 0 when there is no snapshot or no usable flag, and createWithTimeout
        // receives that 0 as it is.
        long timeout = 0;
        if (snapshot != null) {
            ExperimentConfig ec = snapshot.getConfig().experimentConfig;

            if (ec == null) {
                // A missing experiment config falls back to the default instance, so the flag
                // lookup always has a config to read.
                ec = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ec.getClass();
            // Flag 45416536 is only used when it holds a long value.
            ExperimentFlag flag = (ExperimentFlag)ec.getFlags().get(45416536L);
            if (flag == null) flag = null;

            if (flag != null && flag.valueCase == 2) {
                timeout = (Long)flag.value;
            }
        }

        RetryPolicyBuilder builder = RetryPolicy.createWithTimeout(timeout);

        ClientExtractor config = requestSpec.callOptions;
        ClientPolicy requestConfig = requestSpec.clientConfig;
        MessageLite protoPrototype = requestSpec.prototype;
        LoadingConfigSource processors = procedurePool.requestFactory;
        // The URI mutator is set on the builder before build, so the built retry policy carries
        // it.
        RetryParamUriConsumer generator = new RetryParamUriConsumer(processors);

        ((CacheBuilderBase)builder).uriMutator = generator;

        // createRequest combines the request, the response prototype, a no-op listener, the
        // context merger, the metadata extractor, an empty header set and the built retry policy.
        InnerTubeRequest innerTubeRequest = procedurePool.createRequest(handoffRequest, protoPrototype, listener, requestConfig, config, headers, builder.build(), true);

        // addAsync queues the request. Its future feeds ResponseToFutureFunction, which holds a
        // ServiceStopRunnable for this same request.
        ListenableFuture addResult = requestSpec.requestQueue.addAsync(innerTubeRequest);

        ServiceStopRunnable cancellationConsumer = new ServiceStopRunnable(innerTubeRequest);
        ResponseToFutureFunction function = new ResponseToFutureFunction(cancellationConsumer);
        long env = TaskWrapper.baseTime;

        ThreadLocal supplier = TraceRegistry.current;
        TraceState traceState = (TraceState) supplier.get();
        TraceSpan arg = traceState.currentSpan;
        // When the thread has no real span (null or NoopTrace), a root span is created so the
        // transform runs in a trace context. The second stage repeats the same check.
        if (arg == null || arg == NoopTrace.INSTANCE) {
            arg = RootTrace.createRoot(traceState);
        }

        Executor exec = this.executor;
        ContextCallable3 tracingFunction = new ContextCallable3(arg, function);
        // The async stage runs on the injected executor. The ResultMapper stage runs on the direct
        // executor, in whichever thread completes the previous stage.
        ListenableFuture future = Futures.transformAsync(addResult, tracingFunction, exec);
        Executor direct = MoreExecutors.directExecutor();

        ResultMapper callback = new ResultMapper();

        TraceState traceState2 = (TraceState) supplier.get();
        TraceSpan traceSpan2 = traceState2.currentSpan;
        if (traceSpan2 == null || traceSpan2 == NoopTrace.INSTANCE) {
            traceSpan2 = RootTrace.createRoot(traceState2);
        }

        ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(traceSpan2, callback);


        ListenableFuture afterFuture = Futures.transform(future, contextPropagatingCallback, direct);

        ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot threadStates = holder.first;
        ThreadStateSlot threadStates2 = holder.second;

        return afterFuture;
    }
}
