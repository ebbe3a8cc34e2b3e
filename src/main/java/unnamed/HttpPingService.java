/*
 * Handles stored delayed ping events, one event per dispatch. handleRequest parses the first
 * event's bytes into an HttpPingRequestProto and wraps it in a PingRequest whose success and error
 * listeners report back through the dispatch handle. It may pick a traffic tag from two experiment
 * flags, then puts the request on the request queue. Empty batches and unparsable data end the
 * dispatch at once, with failure callbacks that update the shared stats recorder. On success the
 * handler counts the request and answers SUCCESS_AWAIT_RESPONSE, leaving the outcome to the
 * listeners.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.NetDelayedEventConfigSet;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListeners;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HttpPingService extends DelayedEventHandler {

    private final StreamChannel requestQueue;
    private final TimeSource clock;
    public final HttpPingConfig config;
    public final IdentityProvider identityProvider;
    private final Set trafficTags;
    private final TrafficTagSource trafficTagSource;
    private final NetworkStack networkStack;
    public final Executor callbackExecutor;

    public HttpPingService(
            StreamChannel requestQueue,
            TimeSource clock,
            HttpPingConfig config,
            IdentityProvider identityProvider,
            Set trafficTags,
            TrafficTagSource trafficTagSource,
            NetworkStack networkStack,
            Executor callbackExecutor
    ) {
        requestQueue.getClass();
        clock.getClass();
        config.getClass();
        trafficTags.getClass();
        callbackExecutor.getClass();

        // Passes 10 to DelayedEventHandler; the fields are set only after the null checks above
        // pass, and identityProvider, trafficTagSource and networkStack are not checked.
        super(10);

        this.requestQueue = requestQueue;
        this.clock = clock;
        this.config = config;
        this.identityProvider = identityProvider;
        this.trafficTags = trafficTags;
        this.trafficTagSource = trafficTagSource;
        this.networkStack = networkStack;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public int getMaxBatchSize() {
        // Ping service sends one event per request
        return 1;
    }

    @Override
    protected NetDelayedEventConfigSet getConfigSet() {
        // Returns a new PingConfigSet on each call; it reads max age and batch size from this
        // service's config whenever asked.
        return new PingConfigSet(this);
    }

    @Override
    public String getName() {
        return "Ping";
    }

    /**
     * The handle must be a DelayedEventRecord, or the cast throws ClassCastException. Only the
     * first event is dispatched, matching the batch size of 1.
     */
    @Override
    public DispatchResult handleRequest(DispatchSource handle) {
        DelayedEventRecord delayedEvent = (DelayedEventRecord) handle;
        List events = delayedEvent.getEvents();

        // An empty batch fails the dispatch without parsing; its callbacks increment the retry
        // count and add sent bytes to the stats.
        if (events.isEmpty()) {
            RequestStatsRecorder buffer = eventBuffer;
            IncrementRetryCount2 retryCallback = new IncrementRetryCount2(buffer);
            AddBytesSentConsumer bytesCallback = new AddBytesSentConsumer(buffer);
            BatchCallbacks emptyCallbacks = new BatchCallbacks(retryCallback, bytesCallback);

            return new DispatchResult(DispatchStatus.FAILURE_DONE_WITH_DISPATCH, emptyCallbacks);
        }

        // Get first event
        EventRecord firstEvent = (EventRecord) events.get(0);
        ByteString eventData = firstEvent.data;
        // This cast requires the event list to be a CountedList.
        int eventCount = ((CountedList) events).size;

        // Parse request proto from event data
        HttpPingRequestProto requestProto;
        try {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            // No extensions are registered for the parse, since the registry is the empty one.
            requestProto = (HttpPingRequestProto) HttpPingRequestProto.defaultInstance.getParserForType().parseFrom(eventData, registry);
            requestProto.getClass();

            int bitField = requestProto.bitField;
            // A proto that parses but lacks bit 0x00000008 in bitField is treated as a parse
            // failure and takes the same catch path.
            if ((bitField & 0x00000008) == 0) {
                throw new InvalidProtocolBufferException("malformed request proto");
            }
        } catch (InvalidProtocolBufferException e) {
            // A parse failure ends the dispatch with callbacks that increment the attempt count,
            // not the retry count.
            RequestStatsRecorder buffer = eventBuffer;
            IncrementAttemptCount2 attemptCallback = new IncrementAttemptCount2(buffer);
            AddBytesSentConsumer2 bytesCallback = new AddBytesSentConsumer2(buffer);
            BatchCallbacks failureCallbacks = new BatchCallbacks(attemptCallback, bytesCallback);

            return new DispatchResult(DispatchStatus.FAILURE_DONE_WITH_DISPATCH, failureCallbacks);
        }

        // Create PingRequest and inject service dependencies
        PingSuccessListener successListener = new PingSuccessListener(handle);
        PingErrorListener errorListener = new PingErrorListener(handle);

        BaseRequest pingRequest = new PingRequest(
                requestProto,
                ServiceListeners.create(successListener, errorListener),
                clock,
                config,
                identityProvider,
                trafficTags,
                networkStack);

        // Pick the traffic tag when both experiment flags are enabled
        FlagValues flagValues = trafficTagSource;
        int checkCount = flagValues.checkCount;
        if (checkCount + 14 >= 0) {
            boolean globalActive = FlagGlobals.current.active;
        }
        FlagGlobalState globalState = FlagGlobals.current;
        boolean active = globalState.active;
        ConfigHolder configHolder = flagValues.configSource;

        if (configHolder != null) {
            // Use the cached config, or block for the first one published
            ClientConfig clientConfig;
            if (configHolder.cachedConfig == null) {
                ReactiveSource configUpdates = configHolder.configUpdates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribe;
                    configUpdates.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Same subscribe-failure handling as in HttpPingSender.createRequest: a
                    // non-fatal throwable is reported and rethrown as a NullPointerException with
                    // that throwable as its cause.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object value = observer.awaitValue();
                clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                clientConfig = configHolder.cachedConfig;
            }
            ExperimentConfig flags = clientConfig.flags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) flags.flags.get(45627566L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }

            // Once flag 45627566 is on, a tag is always set: either the matched tag or
            // HTTP_PING_SERVICE.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                checkCount += 17;
                if (checkCount >= 0) {
                    boolean stillActive = globalState.active;
                }
                boolean stillActive = globalState.active;
                ClientConfig latestConfig;
                if (configHolder.cachedConfig == null) {
                    ReactiveSource configUpdates = configHolder.configUpdates;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribe;
                        configUpdates.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.awaitValue();
                    latestConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    latestConfig = configHolder.cachedConfig;
                }
                ExperimentConfig latestFlags = latestConfig.flags;
                if (latestFlags == null) {
                    latestFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                latestFlags.getClass();
                ExperimentFlag tagFlag = (ExperimentFlag) latestFlags.flags.get(45637284L);
                if (tagFlag == null) {
                    tagFlag = null;
                }

                NetworkRequestType trafficTag;
                // The stored tag id is used only when flag 45637284 is on and bit 0x00002000 of
                // the proto's bitField is set.
                if (tagFlag != null && tagFlag.valueCase == 1 && (Boolean) tagFlag.value
                        && (requestProto.bitField & 0x00002000) != 0) {
                    // Search through all traffic tags by ID
                    TrafficTagList allTags = TrafficTagHolder.ALL_TRAFFIC_TAGS;
                    // Linear scan over every NetworkRequestType in declaration order: the first
                    // whose typeId equals trafficTagId wins, and exhausting the list yields null.
                    // A trafficTagId that no type carries therefore leaves trafficTag null, and
                    // HTTP_PING_SERVICE is set.
                    TrafficTagIterator iterator = new TrafficTagIterator((TrafficTagCollection) allTags);
                    while (true) {
                        int nextIndex = iterator.index;
                        TrafficTagCollection collection = iterator.collection;
                        Object tag;
                        if (nextIndex < collection.size()) {
                            if (nextIndex >= collection.size()) {
                                throw new NoSuchElementException();
                            }

                            iterator.index = nextIndex + 1;
                            tag = collection.get(nextIndex);
                            if (((NetworkRequestType) tag).typeId != requestProto.trafficTagId) {
                                continue;
                            }
                        } else {
                            tag = null;
                        }
                        trafficTag = (NetworkRequestType) tag;
                        break;
                    }
                } else {
                    trafficTag = null;
                }

                pingRequest.setTrafficTag(trafficTag == null ? NetworkRequestType.HTTP_PING_SERVICE : trafficTag);
            }
        }

        // eventCount receives the byte length of the first event's data, not the number of events.
        delayedEvent.eventCount = eventData.size();
        delayedEvent.queueIndex = 1;

        // Count the dispatched request
        RequestStatsRecorder buffer = eventBuffer;
        StatsMessageBuilder stats = buffer.stats;

        // Adds one per queued request; this stats builder is the same one the failure callbacks
        // above update through eventBuffer.
        long requestCount = stats.getRequestCount();
        long newRequestCount = requestCount + 1;

        stats.setRequestCount(newRequestCount);

        // Put request to queue
        requestQueue.add(pingRequest);

        // Return success status
        return new DispatchResult(DispatchStatus.SUCCESS_AWAIT_RESPONSE, null);
    }
}
