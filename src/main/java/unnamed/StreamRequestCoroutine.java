/*
 * Suspend lambda that opens one active-devices stream and collects it into the FlowCollector it is
 * invoked with. On its first step it reads the shared StreamState for the continuation and params
 * to send and builds the request message with optional click tracking. It wraps that message in a
 * streaming service request and pipes the StreamChannel's responses through ProtoResponseExtractor
 * into a Flow. It then collects that flow into the collector, suspending until the stream ends.
 * StreamStateCollector updates an AtomicReference of StreamState as responses arrive, so a later
 * run given the same reference sends the newest continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.time.Duration;

import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.EmptyCoroutineContext;

final class StreamRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object>    {
    /**
     * Must hold a StreamState when the coroutine starts; its nextContinuation is read directly, so
     * a null value throws NullPointerException.
     */
    final AtomicReference streamState;
    final GetStreamingActiveDevicesController controller;
    final Identity identity;
    /**
     * 0 before the request is built; set to 1 just before collection so a resumption returns Unit
     * instead of rebuilding the request.
     */
    int label;
    /**
     * The receiving FlowCollector, set by invoke or create on the fresh instance that actually
     * runs.
     */
    private Object collector;

    public StreamRequestCoroutine(AtomicReference streamState, GetStreamingActiveDevicesController controller, Identity identity, Continuation continuation) {
        super(2, continuation);
        this.streamState = streamState;
        this.controller = controller;
        this.identity = identity;
    }

    @Override
    public final Object invoke( Object collector,  Object continuation) {
        FlowCollector flowCollector = (FlowCollector)collector;
        StreamRequestCoroutine coroutine = new StreamRequestCoroutine(this.streamState, this.controller, this.identity, (Continuation) continuation);
        coroutine.collector = flowCollector;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                if (!(result instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
            } else if (!(result instanceof Result.Failure)) {
                FlowCollector flowCollector = (FlowCollector)this.collector;
                StreamState state = (StreamState)this.streamState.get();
                GetStreamingActiveDevicesController controller = this.controller;
                Duration defaultTimeout = GetStreamingActiveDevicesController.DEFAULT_TIMEOUT;
                GetStreamingActiveDevicesController.properties[0].getClass();
                StreamingActiveDevicesClient client = (StreamingActiveDevicesClient)controller.client.get();
                Identity identity = this.identity;
                // Either value may be null; a null one leaves the matching request field unset.
                String continuation = state.nextContinuation;
                String params = state.nextParams;
                identity.getClass();
                ActiveDevicesRequestMessageBuilder requestBuilder = (ActiveDevicesRequestMessageBuilder)ActiveDevicesRequestMessage.a.createBuilder();
                requestBuilder.getClass();
                if (continuation != null) {
                    requestBuilder.copyOnWrite();
                    ActiveDevicesRequestMessage message = (ActiveDevicesRequestMessage)requestBuilder.instance;
                    message.b |= 4;
                    message.e = continuation;
                }

                if (params != null) {
                    requestBuilder.copyOnWrite();
                    ActiveDevicesRequestMessage message = (ActiveDevicesRequestMessage)requestBuilder.instance;
                    message.b |= 2;
                    message.d = params;
                }

                // Click tracking comes from the client's lazily resolved MdxClientInfo and is
                // added only when present.
                Lazy clientInfoLazy = client.clientInfo;
                KProperty[] properties = StreamingActiveDevicesClient.properties;
                properties[3].getClass();
                ClickTrackingMessage clickTracking = ((MdxClientInfo)clientInfoLazy.get()).clickTracking;
                if (clickTracking != null) {
                    requestBuilder.copyOnWrite();
                    ActiveDevicesRequestMessage message = (ActiveDevicesRequestMessage)requestBuilder.instance;
                    message.f = clickTracking;
                    message.b |= 8;
                }

                GeneratedMessageLite builtRequest = requestBuilder.build();
                builtRequest.getClass();
                // The built message is turned back into a fresh builder, so the request owns a
                // builder separate from the message built above.
                GeneratedMessageLite.Builder requestCopy = ((ActiveDevicesRequestMessage)builtRequest).toBuilder();
                requestCopy.getClass();
                Lazy protoFetcherLazy = client.protoFetcher;
                ActiveDevicesRequestMessageBuilder streamingBuilder = (ActiveDevicesRequestMessageBuilder)requestCopy;
                properties[1].getClass();
                ProtoFetcher queue = (ProtoFetcher)protoFetcherLazy.get();
                GetStreamingActiveDevicesRequest request = new GetStreamingActiveDevicesRequest(queue, identity, streamingBuilder);
                request.requestMode = RequestMode.standard;
                Lazy requestFactoryLazy = client.requestFactory;
                properties[0].getClass();
                ServiceRequestFactory httpClient = (ServiceRequestFactory)requestFactoryLazy.get();
                // The service request carries the request factory, the GetActiveDevicesRequest,
                // the default response as prototype and the streaming context merger and
                // extractor.
                ServiceRequestBuilder serviceRequestBuilder = ServiceRequests.builder();
                ServiceRequestBuilderImpl builderImpl = (ServiceRequestBuilderImpl)serviceRequestBuilder;
                builderImpl.requestFactory = httpClient;
                builderImpl.request = request;
                ActiveDevicesResponseMessage defaultResponse = ActiveDevicesResponseMessage.a;
                if (defaultResponse == null) {
                    throw new NullPointerException("Null defaultInstance");
                }

                builderImpl.responsePrototype = defaultResponse;
                builderImpl.contextMerger = new StreamingContextMerger();
                builderImpl.contextExtractor = new RequestContextExtractor2();
                ServiceRequest serviceRequest = serviceRequestBuilder.build();
                StreamingServiceRequest streamingRequest = new StreamingServiceRequest(serviceRequest, true);
                Lazy streamChannelLazy = client.streamChannel;
                properties[2].getClass();
                StreamChannel session = (StreamChannel)streamChannelLazy.get();
                // The publisher sends the request on the stream channel; its output passes through
                // ProtoResponseExtractor before becoming a Flow with an empty coroutine context.
                StreamingCallPublisher publisher = new StreamingCallPublisher(session, streamingRequest);
                bvyp source = new bvyp(publisher);
                Scheduler3 defaultRetryPolicy = ErrorReporter6.l;
                ProtoResponseExtractor responseExtractor = new ProtoResponseExtractor();
                bwaq mappedSource = new bwaq(source, responseExtractor);
                Scheduler3 defaultBackoffPolicy = ErrorReporter6.l;
                bxiu flowSource = new bxiu(mappedSource, null);
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                Flow flow = new bxby(flowSource, emptyContext, -2, 1);
                // label must be 1 before collect can suspend, because a later resume re-enters
                // invokeSuspend and relies on it.
                this.label = 1;
                if (flowCollector instanceof bxei) {
                    throw ((bxei)flowCollector).a;
                }

                Object collected = flow.collect(flowCollector, this);
                // True only when collect returned COROUTINE_SUSPENDED; a flow that completes
                // without suspending returns Unit and the lambda ends at once.
                if ((collected != suspended ? Unit.INSTANCE : collected) == suspended) {
                    return suspended;
                }

                return Unit.INSTANCE;
            }

            // Reached only when resumed with a Result.Failure, whose exception is rethrown to the
            // caller.
            throw ((Result.Failure) result).exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create( Object collector, Continuation continuation) {
        StreamRequestCoroutine coroutine = new StreamRequestCoroutine(this.streamState, this.controller, this.identity, continuation);
        coroutine.collector = collector;
        return coroutine;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
