/*
 * Issues active-devices requests and publishes each successful signed-in response to devicesFlow
 * as well as returning it. getActiveDevices builds the request message and wraps it in a
 * GetActiveDevicesRequest. The ServiceCallFactory assembled in the constructor turns that into a
 * TrafficRequest, which is queued. A traced transform on the injected executor and a traced unwrap
 * on the direct executor are then chained onto it. An ActiveDevicesCallback attached to the final
 * future logs failures and pushes results to devicesFlow, while signed-out calls skip the network
 * and return a completed future.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

public final class GetActiveDevicesService extends RequestBinding implements ActiveDevicesRequester  {
    private final Executor executor;
    private final IdentityProvider identityProvider;
    private final MdxClientInfo clientInfo;
    /**
     * Built once in the constructor and reused for every request; getActiveDevices reads its
     * request factory, prototype, context hooks and requestQueue.
     */
    private final ServiceCallFactory requestHandler;
    /**
     * Receives each successful signed-in response through ActiveDevicesCallback; signed-out calls
     * never reach it.
     */
    public final bwjd devicesFlow;
    /**
     * The format yields "YT.MDx.GetActiveDevicesService" before LogTags.create;
     * ActiveDevicesCallback logs failures under this tag.
     */
    public static final String TAG = LogTags.create(String.format("%s.%s", "YT", "MDx.GetActiveDevicesService"), true);


    /**
     * requestFactory, protoFetcher, streamChannel, executor and clientInfo must be non-null, since
     * getClass() throws NullPointerException on null.
     */
    public GetActiveDevicesService(ServiceRequestFactory requestFactory, ProtoFetcher protoFetcher, StreamChannel streamChannel, Executor executor, IdentityProvider identityProvider, MdxClientInfo clientInfo) {
        super(protoFetcher, streamChannel);
        requestFactory.getClass();
        protoFetcher.getClass();
        streamChannel.getClass();
        executor.getClass();
        clientInfo.getClass();
        this.executor = executor;
        this.identityProvider = identityProvider;
        this.clientInfo = clientInfo;
        this.devicesFlow = new bwjd();
        // The empty response message becomes the call factory's prototype, which getActiveDevices
        // later passes to createRequest.
        ActiveDevicesResponseMessage defaultResponse = ActiveDevicesResponseMessage.a;
        // InnertubeContextMerger2 writes the InnerTube context into the request builder, and
        // ContextExtractor2 reads the ResponseContext back out of each response.
        InnertubeContextMerger2 contextMerger = new InnertubeContextMerger2();
        ContextExtractor2 contextExtractor = new ContextExtractor2();
        // The call factory takes its channel from the inherited provider, which wraps the
        // streamChannel argument given to super(...) above.
        this.requestHandler = new ServiceCallFactory(requestFactory, (StreamChannel)this.provider.get(), defaultResponse, contextMerger, contextExtractor);
    }

    /**
     * Returns a future that completes with the response; when signed in, that same future also
     * feeds devicesFlow through ActiveDevicesCallback.
     */
    @Override
    public final ListenableFuture getActiveDevices(String continuation) {
        IdentityProvider identityProvider = this.identityProvider;
        ListenableFuture future;
        // Signed out: no request is sent and no callback is attached, so devicesFlow is left
        // untouched.
        if (!identityProvider.isSignedIn()) {
            ActiveDevicesResponseMessage instance = ActiveDevicesResponseMessage.a;
            if (instance == null) {
                return Futures.immediateFuture(null);
            }

            future = Futures.immediateFuture(instance);
        } else {
            ActiveDevicesRequestMessageBuilder requestBuilder = (ActiveDevicesRequestMessageBuilder)ActiveDevicesRequestMessage.a.createBuilder();
            requestBuilder.getClass();
            if (continuation != null) {
                // copyOnWrite must run before each direct write to instance, otherwise the write
                // could alter a message already built from this builder.
                requestBuilder.copyOnWrite();
                ActiveDevicesRequestMessage message = (ActiveDevicesRequestMessage)requestBuilder.instance;
                message.b |= 4;
                message.e = continuation;
            }

            ClickTrackingMessage clickInfo = this.clientInfo.clickTracking;
            if (clickInfo != null) {
                requestBuilder.copyOnWrite();
                ActiveDevicesRequestMessage message = (ActiveDevicesRequestMessage)requestBuilder.instance;
                message.f = clickInfo;
                message.b |= 8;
            }

            ProtoFetcher queue = this.protoFetcher;
            // Identity is read only after the signed-in check; requireNonNull turns a null
            // identity into an immediate NullPointerException instead of a broken request.
            Identity identity = identityProvider.getIdentity();
            Objects.requireNonNull(identity);
            GetActiveDevicesRequest request = new GetActiveDevicesRequest(queue, identity, requestBuilder);
            request.requestMode = RequestMode.standard;
            ServiceCallFactory callFactory = this.requestHandler;
            Executor executor = this.executor;
            ServiceRequestFactory requestFactory = callFactory.requestFactory;
            RequestConfig requestConfig = requestFactory.requestConfig;
            int priority = requestConfig.basePriority + 8;
            ServiceListener listener = ServiceListener.noopListener();
            ImmutableSet configSnapshot = ImmutableSet.of();
            if (priority >= 0) {
                boolean isSmartGpf = TransportFlags.current.enabled;
            }

            boolean isSmartGpf = TransportFlags.current.enabled;
            HotConfigSource hotConfigSource = requestConfig.hotConfigSource;
            // timeoutMs stays 0 unless hot config is present and its flag map holds an entry under
            // the key below whose b equals 2; then that entry's c becomes the timeout.
            long timeoutMs = 0L;
            if (hotConfigSource != null) {
                FlagConfigMessage returnedConfig = hotConfigSource.getConfig().s;
                if (returnedConfig == null) {
                    returnedConfig = FlagConfigMessage.a;
                }

                returnedConfig.getClass();
                FlagValueMessage timeout = (FlagValueMessage)returnedConfig.getFlagsMap().get(45416536L);
                if (timeout == null) {
                    timeout = null;
                }

                if (timeout != null && timeout.b == 2) {
                    timeoutMs = (Long)timeout.c;
                }
            }

            ClientExtractor contextExtractor = callFactory.callOptions;
            ClientPolicy contextMerger = callFactory.clientConfig;
            MessageLite responsePrototype = callFactory.prototype;
            TimeoutSettings timeoutSettings = requestFactory.timeoutSettings;
            // The timeout builder starts from timeoutMs and gets a DeadlineSource built from the
            // request factory's timeoutSettings.
            RequestTimeoutsBuilder timeoutsBuilder = RequestTimeouts.builder(timeoutMs);
            DeadlineSource deadlineSource = new DeadlineSource(timeoutSettings);
            ((RequestTimeoutsBuilderImpl)timeoutsBuilder).deadlineSource = deadlineSource;
            TrafficRequest serviceRequest = requestFactory.createRequest(request, responsePrototype, listener, contextMerger, contextExtractor, configSnapshot, timeoutsBuilder.build(), true);
            ListenableFuture responseFuture = callFactory.requestQueue.addAsync(serviceRequest);
            ResponseProcessor responseProcessor = new ResponseProcessor(serviceRequest);
            TransformFunction transformFunction = new TransformFunction(responseProcessor);
            long traceStart = TaskWrapper.baseTime;
            ThreadLocal traceHolder = TraceRegistry.current;
            TraceState transformContext = (TraceState) traceHolder.get();
            TraceSpan transformCurrent = transformContext.currentSpan;
            // Reuse the active trace, or start one when none is active.
            TraceSpan transformTrace = transformCurrent == null || transformCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(transformContext) : transformCurrent;
            // Wrapping with the active span lets the transform, which runs later on executor,
            // report under the trace that was current when the request was made.
            ContextCallable3 tracedTransform = new ContextCallable3(transformTrace, transformFunction);
            int transformFlags = 0;
            ListenableFuture transformFuture = Futures.transformAsync(responseFuture, tracedTransform, executor);
            Executor directExecutor = MoreExecutors.directExecutor();
            UnwrapFunction unwrapFunction = new UnwrapFunction();
            // The span is read again for each wrapper; all three reads happen on the calling
            // thread during this method.
            TraceState unwrapContext = (TraceState) traceHolder.get();
            TraceSpan unwrapCurrent = unwrapContext.currentSpan;
            TraceSpan unwrapTrace = unwrapCurrent == null || unwrapCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(unwrapContext) : unwrapCurrent;
            ContextPropagatingCallback tracedUnwrap = new ContextPropagatingCallback(unwrapTrace, unwrapFunction);
            // Runs on the direct executor, so it executes on whichever thread completes
            // transformFuture, or immediately if that future is already done.
            ListenableFuture unwrapFuture = Futures.transform(transformFuture, tracedUnwrap, directExecutor);
            future = unwrapFuture;
            ExecutionPolicyPair ordering = ExecutionPolicy.defaults;
            ExecutionPolicy primaryOrdering = ordering.primary;
            ExecutionPolicy secondaryOrdering = ordering.secondary;
            ActiveDevicesCallback callback = new ActiveDevicesCallback(this);
            TraceState callbackContext = (TraceState) traceHolder.get();
            TraceSpan callbackCurrent = callbackContext.currentSpan;
            TraceSpan callbackTrace = callbackCurrent == null || callbackCurrent == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackContext) : callbackCurrent;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, callback);
            // The callback watches the returned future itself, so caller and callback see one
            // outcome; a caller's cancellation reaches onFailure as CancellationException and is
            // not logged.
            Futures.addCallback(future, tracedCallback, executor);
        }
        return future;
    }
}
