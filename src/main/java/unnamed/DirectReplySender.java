/*
 * Sends the user's typed reply to a notification as a form-submission request and returns a future
 * for the outcome. call() parses the stored message bytes through handler.requestSender and may
 * log an interaction on the screen stored for the thread. It then picks a NotificationSetup from
 * handler.handlerProviders by the message's notification type. Next it builds a SubmitFormRequest
 * carrying endpoint params, tracking params, a config flag and a TokenRequestProto extension with
 * the trimmed reply and a fresh UUID. The request is created by the queue's factory and
 * dispatched, and the response passes through three traced stages (unwrap, adapt, map). The
 * validation checks return an already failed future with IllegalArgumentException instead of
 * throwing.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * An AsyncSupplier whose call() does the whole send; the fields hold the dispatcher, the request
 * whose messageBytes and threadId identify the notification, and the raw reply text.
 */
public final class DirectReplySender implements AsyncSupplier {
    public final NotificationHandler handler;
    public final RequestInfo2 requestInfo;
    public final String content;

    public DirectReplySender(NotificationHandler notificationsDispatcher, RequestInfo2 requestInfo, String content) {
        this.handler = notificationsDispatcher;
        this.requestInfo = requestInfo;
        this.content = content;
    }

    @Override
    public final ListenableFuture call() {
        // parse yields an Optional, and orElse(null) sends an unparsable payload to the failed
        // future at the end of call().
        NotificationMessage f = (NotificationMessage) this.handler.requestSender.parse(this.requestInfo.messageBytes, NotificationKey.DEFAULT).orElse(null);
        // A missing message and a message without bit 128 in bitField both skip all work and fail
        // with IllegalArgumentException.
        if (f != null && (f.bitField & 128) != 0) {
            NotificationType type;
            NotificationInteractionLogger interactionLogger = this.handler.interactionLogger;
            String str = this.requestInfo.threadId;
            AdStateProto adStateProto = f.adState;
            // A missing adState is read as AdStateProto.DEFAULT, so the bit test below uses the
            // default's bitField.
            if (adStateProto == null) {
                adStateProto = AdStateProto.DEFAULT;
            }
            if ((adStateProto.bitField & 1) != 0) {
                // The screen is looked up by thread id; if none is stored, the error is logged but
                // the send still goes ahead.
                Optional screen = interactionLogger.screenStore.find(str);
                if (screen.isEmpty()) {
                    interactionLogger.errorLogger.log("InteractionLoggingScreen missing for logging event.");
                } else {
                    InteractionLogger logger = interactionLogger.logger;
                    Object obj = screen.get();
                    ((InteractionLoggerImpl) logger).setCurrentScreen((InteractionLoggingScreen) obj, true);
                    VisualElementRef elementRef = ElementTypes.forId(356118);
                    VisualElementProtoBuilder createBuilder = (VisualElementProtoBuilder) VisualElementProto.DEFAULT.createBuilder();
                    int i = elementRef.id;
                    createBuilder.copyOnWrite();
                    VisualElementProto visualElementProto = (VisualElementProto) createBuilder.instance;
                    visualElementProto.bitField |= 2;
                    visualElementProto.elementId = i;
                    logger.logIndexedEvent(3, new LoggedElement((VisualElementProto) createBuilder.build(), null), null);
                }
            }
            // forNumber returns null for an unrecognised number; that case is folded into UNKNOWN,
            // which is then rejected.
            type = NotificationType.forNumber(f.notificationType);
            if (type == null) {
                type = NotificationType.NOTIFICATION_TYPE_UNKNOWN;
            }
            if (type == NotificationType.NOTIFICATION_TYPE_UNKNOWN) {
                return Futures.immediateFailedFuture(new IllegalArgumentException());
            }
            // The setup comes from a provider keyed by notification type; a type with no
            // registered provider fails the call.
            Provider provider = (Provider) this.handler.handlerProviders.get(type);
            if (provider == null) {
                return Futures.immediateFailedFuture(new IllegalArgumentException());
            }
            try {
                // provider.get() runs inside the try, so a RuntimeException while building the
                // setup becomes a failed future rather than escaping.
                NotificationSetup notificationSetup = (NotificationSetup) provider.get();
                ReplyCommand replyCommand = f.replyCommand;
                if (replyCommand == null) {
                    replyCommand = ReplyCommand.DEFAULT;
                }
                // A new UUID is made on every call and stored as clientId, so two sends of the
                // same text carry different ids.
                String uuid = UUID.randomUUID().toString();
                DirectReplyService service = notificationSetup.service;
                ReplyEndpoint endpoint = replyCommand.endpoint;
                if (endpoint == null) {
                    endpoint = ReplyEndpoint.DEFAULT;
                }
                String str2 = endpoint.params;
                // Empty endpoint params are rejected before the reply text is even looked at.
                if (str2.isEmpty()) {
                    return Futures.immediateFailedFuture(new IllegalArgumentException());
                }
                String trim = this.content.trim();
                // A whitespace-only reply such as "   " trims to "" and is rejected here.
                if (trim.isEmpty()) {
                    return Futures.immediateFailedFuture(new IllegalArgumentException());
                }
                RequestContext requestContext = service.context;
                // The request starts from the service context's config, the identity current at
                // this moment and the context's enabled flag.
                SubmitFormRequest submitFormRequest = new SubmitFormRequest(requestContext.config, requestContext.identityProvider.getIdentity(), requestContext.enabled);
                // With bit 8 set, the tracking bytes are copied into a new array (size 0 uses the
                // shared EMPTY_ARRAY); a present bit with a null field throws, which the catch
                // turns into a failed future. Without the bit, RequestDefaults.TRACKING_PARAMS is
                // used.
                if ((endpoint.bitField & 8) != 0) {
                    ByteData trackingParams = endpoint.trackingParams;
                    if (trackingParams == null) {
                        throw new IllegalArgumentException();
                    }
                    byte[] bArr;
                    int d = trackingParams.size();
                    if (d == 0) {
                        bArr = ByteDataUtil.EMPTY_ARRAY;
                    } else {
                        bArr = new byte[d];
                        trackingParams.copyTo(bArr, 0, 0, d);
                    }
                    submitFormRequest.trackingParams = bArr;
                } else {
                    submitFormRequest.trackingParams = RequestDefaults.TRACKING_PARAMS;
                }
                int i2 = EndpointKinds.fromNumber(endpoint.kind);
                // A kind of 0 from fromNumber is replaced by 1, so the request never carries 0.
                if (i2 == 0) {
                    i2 = 1;
                }
                submitFormRequest.kind = i2;
                if (str2 == null) {
                    str2 = "";
                }
                submitFormRequest.params = str2;
                ConfigFlagProtoBuilder createBuilder2 = (ConfigFlagProtoBuilder) ConfigFlagProto.DEFAULT.createBuilder();
                // copyOnWrite is called before each direct write to the builder's instance so the
                // shared DEFAULT message is not modified.
                createBuilder2.copyOnWrite();
                ConfigFlagProto configFlagProto = (ConfigFlagProto) createBuilder2.instance;
                configFlagProto.mode = 2;
                configFlagProto.bitField |= 1;
                createBuilder2.copyOnWrite();
                ConfigFlagProto configFlagProto2 = (ConfigFlagProto) createBuilder2.instance;
                configFlagProto2.valueCase = 4;
                configFlagProto2.value = Boolean.TRUE;
                submitFormRequest.options = (ConfigFlagProto) createBuilder2.build();
                ExtendedRequestProtoBuilder builder = (ExtendedRequestProtoBuilder) ExtendedRequestProto.DEFAULT.createBuilder();
                ExtensionDescriptor extensionDescriptor = TokenRequestProto.EXTENSION;
                TokenRequestProtoBuilder createBuilder3 = (TokenRequestProtoBuilder) TokenRequestProto.DEFAULT.createBuilder();
                createBuilder3.copyOnWrite();
                TokenRequestProto tokenRequestProto = (TokenRequestProto) createBuilder3.instance;
                // getClass() on a null reference throws NullPointerException, so these calls act
                // as null checks before the fields are set.
                trim.getClass();
                tokenRequestProto.bitField |= 1;
                tokenRequestProto.replyText = trim;
                createBuilder3.copyOnWrite();
                TokenRequestProto tokenRequestProto2 = (TokenRequestProto) createBuilder3.instance;
                uuid.getClass();
                tokenRequestProto2.bitField |= 2;
                tokenRequestProto2.clientId = uuid;
                TokenRequestProto tokenRequestProto3 = (TokenRequestProto) createBuilder3.build();
                // The extension can only be set on the message type it was declared for; a
                // mismatch throws at the end of the try and is returned as a failed future.
                extensionDescriptor = LiteMessage.checkIsLite(extensionDescriptor);
                if (extensionDescriptor.containingType == builder.getDefaultInstanceForType()) {
                    builder.copyOnWrite();
                    builder.extensions().setField(extensionDescriptor.fieldDescriptor, extensionDescriptor.toFieldValue(tokenRequestProto3));
                    submitFormRequest.extension = (ExtendedRequestProto) builder.build();
                    Executor executor = service.executor;
                    RequestQueue requestQueue = requestContext.requestQueue;
                    RequestFactory factory = requestQueue.factory;
                    MessageLite responsePrototype = requestQueue.responsePrototype;
                    CacheHandler cacheHandler = requestQueue.cacheHandler;
                    CachePolicy cachePolicy = requestQueue.cachePolicy;
                    RequestSettings settings = factory.settings;
                    int priority = settings.priority + 8;
                    ServiceListener listener = ServiceListener.noopListener();
                    HeaderMap headers = HeaderMap.DEFAULT;
                    if (priority >= 0) {
                        boolean enabled = RequestDiagnostics.INSTANCE.enabled;
                    }
                    RequestDiagnostics.INSTANCE.check();
                    ConfigSource configSource = settings.configSource;
                    // The timeout stays 0 when there is no config source or the config has no
                    // request timeout; otherwise it comes from the current config.
                    long timeoutMillis = 0L;
                    if (configSource != null) {
                        TimeoutConfig timeouts = configSource.current().timeouts;
                        if (timeouts == null) {
                            timeouts = TimeoutConfig.defaultInstance();
                        }
                        timeouts.getClass();
                        Timeout timeout = timeouts.requestTimeout();
                        if (timeout != null) {
                            timeoutMillis = timeout.toMillis();
                        }
                    }
                    RequestTracker tracker = factory.tracker;
                    // The request options carry that timeout and wrap the factory's tracker in a
                    // TrackerAdapter.
                    RequestOptionsBuilder optionsBuilder = RequestOptions.withTimeout(timeoutMillis);
                    TrackerAdapter trackerAdapter = new TrackerAdapter(tracker);
                    ((BaseRequestOptionsBuilder) optionsBuilder).tracker = trackerAdapter;
                    ServiceRequest request = factory.create(submitFormRequest, responsePrototype, listener, cacheHandler, cachePolicy, headers, optionsBuilder.build(), true);
                    // addAsync gives the dispatch future; ResponseUnwrapper then runs on
                    // service.executor through transformAsync.
                    ListenableFuture future = requestQueue.dispatcher.addAsync(request);
                    ResponseUnwrapper unwrapper = new ResponseUnwrapper(request);
                    AsyncAdapter asyncAdapter = new AsyncAdapter(unwrapper);
                    long traceOrigin = TaskWrapper.baseTime;
                    TraceLocal currentTrace = TraceContext.CURRENT;
                    // Each callback runs inside the span that is current when it is attached.
                    TraceFrame frame = (TraceFrame) currentTrace.get();
                    TraceSpan span = frame.trace;
                    // With no span, or only the no-op span, a root span is made from the frame so
                    // each stage has a parent; the frame is re-read before every stage.
                    TraceSpan parentSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(frame) : span;
                    ContextCallable3 tracedAdapter = new ContextCallable3(parentSpan, asyncAdapter);
                    ListenableFuture responseFuture = Futures.transformAsync(future, tracedAdapter, executor);
                    Executor directExecutor = MoreExecutors.directExecutor();
                    ResultAdapter resultAdapter = new ResultAdapter();
                    TraceFrame frame2 = (TraceFrame) currentTrace.get();
                    TraceSpan span2 = frame2.trace;
                    TraceSpan parentSpan2 = span2 == null || span2 == NoopTrace.INSTANCE ? RootTrace.createRoot(frame2) : span2;
                    ContextPropagatingCallback tracedResult = new ContextPropagatingCallback(parentSpan2, resultAdapter);
                    // ResultAdapter runs on the direct executor, so it runs on whichever thread
                    // completes responseFuture.
                    ListenableFuture resultFuture = Futures.transform(responseFuture, tracedResult, directExecutor);
                    ThreadPriorityPair priorities = ThreadPriority.PAIR;
                    ThreadPriority first = priorities.first;
                    ThreadPriority second = priorities.second;
                    ResultMapper resultMapper = new ResultMapper();
                    TraceFrame frame3 = (TraceFrame) currentTrace.get();
                    TraceSpan span3 = frame3.trace;
                    TraceSpan parentSpan3 = span3 == null || span3 == NoopTrace.INSTANCE ? RootTrace.createRoot(frame3) : span3;
                    TracedAsyncFunction tracedMapper = new TracedAsyncFunction(parentSpan3, resultMapper);
                    // The chain future applies ResultMapper once resultFuture completes; it only
                    // starts because it is registered as a listener on the next line.
                    AsyncChainFuture mappedFuture = new AsyncChainFuture(resultFuture, tracedMapper);
                    resultFuture.addListener(mappedFuture, directExecutor);
                    return mappedFuture;
                }
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            } catch (RuntimeException e) {
                return Futures.immediateFailedFuture(e);
            }
        }
        return Futures.immediateFailedFuture(new IllegalArgumentException());
    }
}
