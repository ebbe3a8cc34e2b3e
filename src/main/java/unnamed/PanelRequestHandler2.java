/*
 * Builds and sends panel requests for a PanelService, choosing between a streamed chunk path and a
 * unary transforming-request path. newRequest fills a "streaming_panel" or "get_panel"
 * PanelRequest from a continuation, deciding by the useStreaming field alone. sendRequest and
 * sendRequestAsync decide again for each request through shouldUseStreaming. Streamed results pass
 * through ResponseDecorator to the consumer. Unary sends are queued on the delegate's channel with
 * a retry policy taken from the experiment config.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

public final class PanelRequestHandler2 implements RequestSender2 {
    private final PanelService service;
    /**
     * Default used by newRequest and by shouldUseStreaming; it is public and mutable, so a change
     * affects both new requests and later sends.
     */
    public boolean useStreaming;

    public PanelRequestHandler2(PanelService service, boolean useStreaming) {
        service.getClass();
        this.service = service;
        this.useStreaming = useStreaming;
    }

    /**
     * When experiment flag 45882863 holds boolean true (valueCase 1), the answer depends only on
     * whether the request is named "streaming_panel", whatever useStreaming says. With no
     * snapshot, no flag, or a false or non-boolean flag, useStreaming decides.
     */
    private final boolean shouldUseStreaming(InnerTubeRequestSettings request) {
        FlagValues flags = this.service.experimentsHolder;
        if (flags.startOffset + 140 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource config = flags.snapshot;
        if (config != null) {
            ExperimentConfig experiments = config.getConfig().experimentConfig;
            // A missing experiment config is replaced by the default instance so the flag lookup
            // still runs.
            if (experiments == null)
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45882863L);
            if (flag == null)
                flag = null;
            // With this experiment on, only "streaming_panel" requests are streamed.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                return request.requestName.equals("streaming_panel");
            }
        }
        return this.useStreaming;
    }

    /**
     * The streaming case builds a "streaming_panel" request with a last constructor argument of 1,
     * otherwise a "get_panel" request with 3. Both copy in the continuation's tracking params and
     * its token as header, using an empty string when the token is null.
     */
    @Override
    public final InnerTubeRequestSettings newRequest(Continuation continuation) {
        boolean streaming = this.useStreaming;
        PanelService service = this.service;
        String s = "";
        ProtoFetcher fetcher = service.fetcher;
        PanelRequest request;
        if (streaming) {
            IdentityProvider identity = service.identityProvider;
            request = new PanelRequest("streaming_panel", fetcher, identity.getIdentity(), service.streamingEnabled, 1);
            String token = continuation.getContinuationToken();
            request.header = token != null ? token : s;
            request.trackingParams = continuation.getRequestTrackingParams();
            ContinuationRequestData data = continuation.getContinuationRequestData();
            // The payload is copied and mode set to 3 only when continuation data exists and bit 2
            // of presenceBits is set; otherwise the request keeps its constructor settings.
            if (data != null && (data.presenceBits & 2) != 0) {
                request.payload = data.payload;
                request.mode = 3;
            }
        } else {
            IdentityProvider identity = service.identityProvider;
            request = new PanelRequest("get_panel", fetcher, identity.getIdentity(), service.streamingEnabled, 3);
            String token = continuation.getContinuationToken();
            request.header = token != null ? token : s;
            request.trackingParams = continuation.getRequestTrackingParams();
        }
        return request;
    }

    /**
     * Delivers the result to listener on the service executor when streaming; otherwise it sends
     * unary through the delegate and reports to listener by way of TransformingServiceListener.
     */
    @Override
    public final void sendRequest(InnerTubeRequestSettings request, ResponseConsumer2 consumer, ServiceListener listener) {
        // These calls fail at once with NullPointerException for a null request or consumer.
        request.getClass();
        consumer.getClass();
        boolean streaming = shouldUseStreaming(request);
        PanelService service = this.service;
        if (streaming) {
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            ListenableFuture future = service.b((PanelRequest) request);
            // An existing ListenableFutureAdapter is reused rather than wrapped again, so delegate
            // below is the underlying future in both cases.
            ListenableFutureAdapter holder = future instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) future : new ListenableFutureAdapter(future);
            // The decorator converts the response metadata into the response's value. It runs on
            // the direct executor inside the current span, or inside a new root span when none or
            // only the no-op span is active.
            ResponseDecorator decorator = new ResponseDecorator(consumer);
            long taskId = TaskWrapper.baseTime;
            ThreadLocal key = TraceRegistry.current;
            TraceState state = (TraceState) key.get();
            TraceSpan span = state.currentSpan;
            TraceSpan parent = (span == null || span == NoopTrace.INSTANCE) ? RootTrace.createRoot(state) : span;
            ListenableFuture inner = holder.delegate;
            ContextPropagatingCallback callback = new ContextPropagatingCallback(parent, decorator);
            ListenableFuture after = Futures.transform(inner, callback, directExecutor);
            ListenableFutureAdapter holder2 = new ListenableFutureAdapter(after);
            // The span is read again here, so the listener callback runs on the service executor
            // under the span current at this point.
            ListenerCallback listenerCallback = new ListenerCallback(listener);
            TraceState state2 = (TraceState) key.get();
            TraceSpan span2 = state2.currentSpan;
            TraceSpan parent2 = (span2 == null || span2 == NoopTrace.INSTANCE) ? RootTrace.createRoot(state2) : span2;
            TracedFutureCallback chained = new TracedFutureCallback(parent2, listenerCallback);
            Executor executor = service.executor;
            Futures.addCallback(holder2, chained, executor);
            return;
        }
        // A unary send of a "streaming_panel" request throws IllegalArgumentException while
        // experiment 45882863 is true.
        if ("streaming_panel".equals(request.requestName)) {
            FlagValues flags = service.experimentsHolder;
            if (flags.startOffset + 140 >= 0) {
                boolean enabled = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource config = flags.snapshot;
            if (config != null) {
                ExperimentConfig experiments = config.getConfig().experimentConfig;
                if (experiments == null)
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                experiments.getClass();
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45882863L);
                if (flag == null)
                    flag = null;
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    String message = String.format("Streaming panel requests (%s) must use streamRenderChunks() or getStreamingData(), not unary PanelService methods.", "streaming_panel");
                    throw new IllegalArgumentException(message);
                }
            }
        }
        TransformingRequest transformer = service.delegate;
        PanelRequest panelRequest = (PanelRequest) request;
        TransformingServiceListener wrapper = new TransformingServiceListener(transformer, consumer, listener);
        ApiaryProtoRequestFactory factory = transformer.requestFactory;
        FlagValues flags = factory.flagValues;
        int limit = flags.midOffset;
        ContentBuilder defaultContent = ContentBuilder.DEFAULT;
        if (limit + 8 >= 0) {
            boolean enabled2 = Flags.state.enabled;
        }
        // Unlike shouldUseStreaming, this path refreshes the shared flag state before reading the
        // snapshot.
        Flags.state.refresh();
        ConfigSource config = flags.snapshot;
        // Retry stays 0 when there is no snapshot or primaryFlag is null; otherwise the flag's
        // long value selects the policy from RetryPolicies.forValue.
        long retry = 0L;
        if (config != null) {
            ExperimentConfig experiments = config.getConfig().experimentConfig;
            if (experiments == null)
                experiments = ExperimentConfig.getDefaultInstance();
            experiments.getClass();
            ExperimentFlag flag = experiments.primaryFlag();
            if (flag != null) {
                retry = flag.longValue();
            }
        }
        ClientExtractor contextExtractor = transformer.callOptions;
        ClientPolicy contextMerger = transformer.clientConfig;
        MessageLite lite = transformer.prototype;
        StreamChannel channel = transformer.requestQueue;
        ConfigHolder configHolder = factory.configHolder;
        RetryPolicy retryPolicy = RetryPolicies.forValue(retry);
        // The policy builder gets a RetryParamUriConsumer over the factory's config holder before
        // it is built.
        RetryParamUriConsumer uriConsumer = new RetryParamUriConsumer(configHolder);
        ((RetryPolicyBuilder) retryPolicy).uriConsumer = uriConsumer;
        // The request is only queued on the transformer's channel here; the response reaches the
        // consumer and the listener through the wrapper.
        channel.add(factory.createRequest(panelRequest, lite, wrapper, contextMerger, contextExtractor, defaultContent, retryPolicy.build(), true));
    }

    /**
     * Uses the same streaming choice as sendRequest but returns a future. On the streamed path the
     * decorator runs on the caller's executor instead of the direct one. The unary path runs a
     * ContinuationSender through FutureRunner.
     */
    @Override
    public final ListenableFuture sendRequestAsync(InnerTubeRequestSettings request, ResponseConsumer2 consumer, Executor executor) {
        request.getClass();
        consumer.getClass();
        ListenableFuture future;
        if (shouldUseStreaming(request)) {
            ListenableFuture future1 = this.service.b((PanelRequest) request);
            ListenableFutureAdapter holder = future1 instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) future1 : new ListenableFutureAdapter(future1);
            ResponseDecorator decorator = new ResponseDecorator(consumer);
            long taskId = TaskWrapper.baseTime;
            TraceState state = (TraceState) TraceRegistry.current.get();
            TraceSpan span = state.currentSpan;
            TraceSpan parent = (span == null || span == NoopTrace.INSTANCE) ? RootTrace.createRoot(state) : span;
            ListenableFuture inner = holder.delegate;
            ContextPropagatingCallback callback = new ContextPropagatingCallback(parent, decorator);
            ListenableFuture after = Futures.transform(inner, callback, executor);
            future = new ListenableFutureAdapter(after);
        } else {
            future = FutureRunner.create(new ContinuationSender(this, request, consumer));
        }
        return future;
    }
}
