/*
 * Sends one lens sync request and returns a future for its transformed response. lensId must be
 * assigned before requestSync, while revision, sinceTimestamp and unplugged are public fields read
 * on each call. requestSync copies the given ConfigMessage, stamps in the revision and an
 * identifier built from lensId, and builds a request whose timeout is read from experiment config.
 * It then queues the request and chains trace-wrapped transforms onto the queue's future. The
 * response prototype is a default LensStateProto, and LensConfigExtractor pulls its
 * responseContext.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.List;

public final class LensSyncClient extends RequestBinding {
    private final IdentityProvider identityProvider;
    private final ServiceCallFactory lensRequestParams;
    public String lensId;
    /**
     * Both fields start at Long.MIN_VALUE. revision is written into every request as it is, even
     * while still MIN_VALUE, but sinceTimestamp is sent only when it is positive.
     */
    public long revision;
    public long sinceTimestamp;
    public boolean unplugged;

    public LensSyncClient(ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel streamChannel, ApiaryProtoRequestFactory requestFactory) {
        super(protoFetcher, streamChannel);
        this.sinceTimestamp = Long.MIN_VALUE;
        this.revision = Long.MIN_VALUE;
        this.unplugged = false;
        this.identityProvider = identityProvider;
        LensStateProto instance = LensStateProto.DEFAULT_INSTANCE;
        ConfigMessageContextMerger protoMerger = new ConfigMessageContextMerger();
        LensConfigExtractor extractor = new LensConfigExtractor();
        // Binds the request factory to the default LensStateProto as the response prototype,
        // together with the merger and LensConfigExtractor, for every call made through
        // lensRequestParams.
        this.lensRequestParams = new ServiceCallFactory(requestFactory, (StreamChannel) provider.get(), instance, protoMerger, extractor);
    }

    public final ListenableFuture requestSync(ConfigMessage configMessage) {
        // toBuilder works on a copy, so the caller's ConfigMessage is left unchanged; bit 512
        // marks revision as set.
        ConfigMessageBuilder builder = (ConfigMessageBuilder) configMessage.toBuilder();
        long j = this.revision;
        builder.copyOnWrite();
        ConfigMessage config = (ConfigMessage) builder.instance;
        config.bitField0 |= 512;
        config.revision = j;
        // requestSync throws IllegalStateException while lensId is null, so it must be assigned
        // first.
        if (this.lensId == null) throw new IllegalStateException();
        IdentifierMessageBuilder pb = (IdentifierMessageBuilder) IdentifierMessage.defaultInstance.createBuilder();
        String id = this.lensId;
        pb.copyOnWrite();
        IdentifierMessage id2 = (IdentifierMessage) pb.instance;
        id.getClass();
        id2.flags |= 1;
        id2.label = id;
        long ts = this.sinceTimestamp;
        IdentifierMessage message;
        // A positive sinceTimestamp goes into durationMillis with flag bit 2, while zero, negative
        // or unset leaves both absent. For example, 1500 sets durationMillis to 1500 before the
        // lens-type check below, and 0 sends only the label.
        if (ts != Long.MIN_VALUE && ts > 0) {
            pb.copyOnWrite();
            IdentifierMessage id3 = (IdentifierMessage) pb.instance;
            int flags = id3.flags | 2;
            id3.flags = flags;
            long val = ts;
            id3.durationMillis = val;
            message = (IdentifierMessage) pb.build();
        } else {
            message = (IdentifierMessage) pb.build();
        }
        if (message != null) {
            // The lens types are read from the caller's original message, and the two loops test
            // whether the highlights type or the live-stats type appears anywhere in the list.
            List lensTypes = new ProtoList(configMessage.lensTypes, ConfigMessage.DEFAULT_INSTANCE);
            IdentifierMessageBuilder pb2 = (IdentifierMessageBuilder) message.toBuilder();
            boolean found = false;
            for (UnpluggedLensType type : (List<UnpluggedLensType>)lensTypes)
                found |= type == UnpluggedLensType.UNPLUGGED_LENS_TYPE_HIGHLIGHTS;
            boolean found2 = false;
            for (UnpluggedLensType type : (List<UnpluggedLensType>)lensTypes) {
                found2 |= type == UnpluggedLensType.UNPLUGGED_LENS_TYPE_LIVE_STATS;
            }
            // Without highlights or live stats lenses, the duration is reset to zero.
            if (!found && !found2) {
                pb2.copyOnWrite();
                IdentifierMessage id3 = (IdentifierMessage) pb2.instance;
                int flags = id3.flags | 2;
                id3.flags = flags;
                id3.durationMillis = 0L;
            }
            // The identifier is attached with bit 32 and replaces any identifier the caller's
            // message carried.
            IdentifierMessage msg = (IdentifierMessage) pb2.build();
            builder.copyOnWrite();
            ConfigMessage config2 = (ConfigMessage) builder.instance;
            msg.getClass();
            config2.identifier = msg;
            config2.bitField0 |= 32;
        }
        String url = !this.unplugged ? "unplugged/sync_annotations" : "sync_annotations";
        Identity current = this.identityProvider.getIdentity();
        // The request holds the builder itself rather than a built message, so the body reflects
        // the builder's state at the time the request reads it.
        LensSyncRequest request = new LensSyncRequest(url, this.dispatcher, current, builder);
        request.body = Bytes.EMPTY;
        ServiceCallFactory call = this.lensRequestParams;
        ApiaryProtoRequestFactory factory = call.requestFactory;
        FlagValues responseTypes = factory.responseTypes;
        int midOffset = responseTypes.midOffset;
        Executor executor = MoreExecutors.directExecutor();
        ServiceListener listener = ServiceListener.noopListener();
        RequestOptions options = RequestOptions.DEFAULT;
        if (midOffset + 8 >= 0) {
            boolean preChecked = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource snapshot = responseTypes.snapshot;
        // The timeout defaults to 0. It is replaced only when a config snapshot exists and the
        // flag looked up below holds a long value, which is valueCase 2.
        long timeoutMs = 0L;
        if (snapshot != null) {
            ExperimentMap map = snapshot.getConfig();
            ExperimentConfig expConfig = map.experimentConfig;
            if (expConfig == null) expConfig = ExperimentConfig.DEFAULT_INSTANCE;
            expConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) expConfig.getFlagMap().get(45416536L);
            if (flag == null) flag = null;
            long candidate = 0L;
            if (flag != null && flag.valueCase == 2) {
                candidate = (Long) flag.value;
            }
            timeoutMs = candidate;
        }
        ClientExtractor extractor = call.callOptions;
        ClientPolicy policy = call.clientConfig;
        MessageLite proto = call.prototype;
        ConfigCache cache = factory.requestFactory;
        // The retry policy carries that timeout, with a RetryParamUriConsumer over the factory's
        // config cache as its URI mutator.
        RetryPolicyBuilder retryBuilder = RetryPolicy.createWithTimeout(timeoutMs);
        RetryParamUriConsumer consumer = new RetryParamUriConsumer(cache);
        ((CacheBuilderBase) retryBuilder).uriMutator = consumer;
        RetryPolicy retryPolicy = retryBuilder.build();
        ProtoRequest protoRequest = factory.createRequest(request, proto, listener, policy, extractor, options, retryPolicy, true);
        ErrorReporter1 queue = call.requestQueue;
        // addAsync returns a future for the queued request; the steps below attach transforms to
        // it instead of waiting on it.
        ListenableFuture future = queue.addAsync(protoRequest);
        ServiceStopRunnable callback = new ServiceStopRunnable(protoRequest);
        ResponseToFutureFunction deserializer = new ResponseToFutureFunction(callback);
        long traceFlags = TaskWrapper.TRACE_FLAGS;
        ThreadLocal key2 = TraceRegistry.current;
        TraceState state = (TraceState) key2.get();
        TraceSpan rootSpan = state.currentSpan;
        // Reuses the thread's current trace span, or creates a root span when there is none or
        // only the no-op trace, so each transform runs under a real span.
        if (rootSpan == null || rootSpan == NoopTrace.INSTANCE) rootSpan = RootTrace.createRoot(state);
        ContextCallable3 traced = new ContextCallable3(rootSpan, deserializer);
        // Both transforms use the direct executor, so each runs on whichever thread completes the
        // previous future: ResponseToFutureFunction first, then ResultMapper.
        ListenableFuture tracedFuture = Futures.transformAsync(future, traced, executor);
        ResultMapper mapper = new ResultMapper();
        TraceState state2 = (TraceState) key2.get();
        rootSpan = state2.currentSpan;
        if (rootSpan == null || rootSpan == NoopTrace.INSTANCE) rootSpan = RootTrace.createRoot(state2);
        ContextPropagatingCallback chained = new ContextPropagatingCallback(rootSpan, mapper);
        ListenableFuture finalFuture = Futures.transform(tracedFuture, chained, executor);
        ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot f1 = holder.first;
        ThreadStateSlot f2 = holder.second;
        return finalFuture;
    }
}
