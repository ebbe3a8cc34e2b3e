/*
 * Sends a logging-reliability probe for one scenario through several channels: a Clearcut metalog
 * event, a delayed and a direct HTTP ping to the reliability_probe endpoint, and a probe event
 * through ProtoEventLogger. logReliabilityProbe is the entry point; it visits the ProbeType
 * entries in shuffled order and dispatches on each entry's ordinal. The scenario number is shifted
 * down by 2 before it is written anywhere. The client version comes from a single supplier shared
 * by the Clearcut and HTTP paths. handleExperimentIdsFailure, reached through ProbeFailureHandler,
 * is the path taken when experiment IDs cannot be fetched.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ReliabilityProber {
    private final ClearcutLogger clearcutLogger;
    private final LazyValue appVersionSupplier;
    public final TimeSource clock;
    public final Context context;
    public final Executor executor;
    public final boolean experimentEnabled;
    public final Provider extraProvider;
    public final IdentityProvider identityProvider;
    public final batd logger;
    private final ProtoEventLogger protoEventLogger;
    private final Provider requestFactoryProvider;
    public final Provider runnableSchedulerProvider;
    private final Provider samplingConfigProvider;
    public final SequenceStore sequenceStore;
    private final ClientType visitorCookieType;
    public final VisitorDataStore visitorDataStore;

    public ReliabilityProber(ProtoEventLogger protoEventLogger, TimeSource clock, Provider requestFactoryProvider, Provider samplingConfigProvider, IdentityProvider identityProvider, VisitorDataStore visitorDataStore, ClientType visitorCookieType, Provider extraProvider, ExecutorFactory executorFactory, ClearcutLogger clearcutLogger, Context context, RequestQueue clearcutRequestQueue, SequenceStore sequenceStore, Provider runnableSchedulerProvider, boolean experimentEnabled) {
        // The getClass() calls act as null checks, so a null among these arguments throws
        // NullPointerException before any field is set. The identity provider, visitor store,
        // client type, Clearcut logger and context are not checked.
        protoEventLogger.getClass();
        clock.getClass();
        requestFactoryProvider.getClass();
        samplingConfigProvider.getClass();
        extraProvider.getClass();
        executorFactory.getClass();
        clearcutRequestQueue.getClass();
        sequenceStore.getClass();
        runnableSchedulerProvider.getClass();
        this.protoEventLogger = protoEventLogger;
        this.clock = clock;
        this.requestFactoryProvider = requestFactoryProvider;
        this.samplingConfigProvider = samplingConfigProvider;
        this.identityProvider = identityProvider;
        this.visitorDataStore = visitorDataStore;
        this.visitorCookieType = visitorCookieType;
        this.extraProvider = extraProvider;
        this.clearcutLogger = clearcutLogger;
        this.context = context;
        this.sequenceStore = sequenceStore;
        this.runnableSchedulerProvider = runnableSchedulerProvider;
        this.experimentEnabled = experimentEnabled;
        this.logger = batd.forClassName("com/google/android/libraries/youtube/logging/reliability/DefaultLoggingReliabilityProber");
        Executor newSequentialExecutor = (Executor) executorFactory.newSequentialExecutor(5);
        this.executor = new SequentialExecutor(newSequentialExecutor);
        ClientVersionLoader clientVersionLoader = new ClientVersionLoader(this);
        // appVersionSupplier.getValue supplies cver for the HTTP pings and clientVersion for the
        // Clearcut event.
        this.appVersionSupplier = new LazySupplier(clientVersionLoader);
    }

    /** Logs the failed experiment ID lookup and sends the probe without experiment IDs. */
    public static final void handleExperimentIdsFailure(ReliabilityProber prober, int scenario, long timestampMs, long sequenceNumber, String sessionId, Identity identity, String requestId, Throwable e) {
        ((basz) ((basz) prober.logger.newLogEntry()).withCause(e).withLogSite("com/google/android/libraries/youtube/logging/reliability/DefaultLoggingReliabilityProber", "sendProbe$<anonymous>$<anonymous>", 97, "DefaultLoggingReliabilityProber.kt")).log("Failed to get experiment IDs");
        // Passing a null experiment list makes logReliabilityProbe attach an empty ID array to the
        // Clearcut event and omit fexp from the pings.
        prober.logReliabilityProbe(scenario, timestampMs, sequenceNumber, sessionId, identity, requestId, null);
    }

    /**
     * Builds the probe URL and sends it as a GET through the sender from requestFactoryProvider.
     * For example, scenario 5, delayed, with seq 7 yields scenario=3, delayed=1 and seq=7, plus
     * clientTimestampMs, c, cver and sid; fexp is added only when experimentIds is non-empty.
     */
    private final void sendHttpPing(int scenario, long timestampMs, boolean delayed, long sequenceNumber, String sessionId, Identity identity, String requestId, String experimentIds) {
        Uri uri = Uri.parse("https://www.youtube.com/api/stats/reliability_probe");
        uri.getClass();
        Uri.Builder builder = uri.buildUpon().appendQueryParameter("scenario", String.valueOf(scenario - 2)).appendQueryParameter("clientTimestampMs", String.valueOf(timestampMs));
        // c is the ClientType constant name lower-cased with Locale.ROOT, so the value does not
        // vary with the device locale.
        String clientName = this.visitorCookieType.name().toLowerCase(Locale.ROOT);
        clientName.getClass();
        Uri.Builder probeUriBuilder = builder.appendQueryParameter("c", clientName).appendQueryParameter("cver", (String) this.appVersionSupplier.getValue()).appendQueryParameter("delayed", delayed ? "1" : "0").appendQueryParameter("seq", String.valueOf(sequenceNumber)).appendQueryParameter("sid", sessionId);
        if (experimentIds.length() > 0) {
            probeUriBuilder.appendQueryParameter("fexp", experimentIds);
        }
        Uri probeUri = probeUriBuilder.build();
        // requestFactoryProvider must be a DelegatingProvider with a delegate set; otherwise this
        // throws ClassCastException or IllegalStateException.
        InjectProvider requestFactory = ((DelegatingProvider) this.requestFactoryProvider).delegate;
        if (requestFactory == null) {
            throw new IllegalStateException();
        }
        Object sender = requestFactory.get();
        sender.getClass();
        // The tag and shouldCache both follow delayed: delayed probes are cacheable and direct
        // ones are not.
        String tag = delayed ? "delayed_reliability_probe" : "direct_reliability_probe";
        HttpPingSender httpPingSender = (HttpPingSender) sender;
        PingRequestBuilder httpPingRequest = new PingRequestBuilder(HttpMethod2.GET, tag);
        probeUri.getClass();
        httpPingRequest.uri = probeUri;
        httpPingRequest.shouldCache = delayed;
        httpPingRequest.identity = identity;
        httpPingRequest.requestId = requestId;
        httpPingRequest.trafficTag = Optional.of(NetworkRequestType.HTTP_PING_VIDEO_STATS_2_CLIENT);
        // This relies on samplingConfigProvider being an HttpPingConfigSetProvider and repeats its
        // get, so the config is read afresh for each ping.
        HttpPingConfig httpPingConfig = (HttpPingConfig) ((HttpPingConfigSetProvider) this.samplingConfigProvider).configProvider.get();
        httpPingConfig.getClass();
        HttpPingConfigSet vssConfig = httpPingConfig.getVssConfig();
        httpPingSender.sendPing(new ClampedHttpPingConfigSet(vssConfig), httpPingRequest, new NoOpErrorResponseListener());
    }

    /**
     * Sends one probe per ProbeType entry. experimentIdList may be null, meaning no IDs. Only the
     * Clearcut branch catches its own exceptions, so an exception from an HTTP ping or from the
     * proto logger leaves the remaining shuffled entries unsent.
     */
    public final void logReliabilityProbe(int scenario, long timestampMs, long sequenceNumber, String sessionId, Identity identity, String requestId, List experimentIdList) {
        List experimentIds;
        int[] experimentIdArray;
        if (experimentIdList != null) {
            experimentIdArray = CollectionHelpers.toIntArray(experimentIdList);
            experimentIds = experimentIdList;
        } else {
            experimentIdArray = new int[0];
            experimentIds = EmptyLists.EMPTY;
        }
        // Comma-joined IDs for the fexp parameter: [12, 34] gives 12,34, and an empty list gives
        // an empty string.
        String joinedExperimentIds = CollectionHelpers.joinToString(experimentIds, ",", null, null, null, 62);
        EntryList probeTypeEntries = ProbeType.entries;
        // Copied into an ArrayList so the shuffle does not reorder the shared entries list.
        List probeTypes = new ArrayList<>(probeTypeEntries);
        // Every channel is probed, in random order.
        Collections.shuffle(probeTypes);
        for (ProbeType probeType : (List<ProbeType>) probeTypes) {
            switch (probeType.ordinal()) {
                // Ordinal 0 sends the Clearcut metalog event.
                case 0:
                    try {
                        // Each field write calls copyOnWrite first, so the builder mutates its own
                        // instance, and sets that field's presence bit in bitField0_.
                        ClearcutEventBuilder clearcutEventBuilder = (ClearcutEventBuilder) ClearcutEvent.DEFAULT_INSTANCE.createBuilder();
                        clearcutEventBuilder.getClass();
                        clearcutEventBuilder.copyOnWrite();
                        ClearcutEvent clearcutEvent = (ClearcutEvent) clearcutEventBuilder.instance;
                        // The scenario is stored shifted down by 2, matching the HTTP scenario
                        // parameter and the proto event.
                        clearcutEvent.probeScenario_ = scenario - 2;
                        clearcutEvent.bitField0_ |= 2;
                        clearcutEventBuilder.copyOnWrite();
                        ClearcutEvent clearcutEvent2 = (ClearcutEvent) clearcutEventBuilder.instance;
                        clearcutEvent2.bitField0_ |= 4;
                        clearcutEvent2.requestTimestampMs_ = timestampMs;
                        String clientVersion = (String) this.appVersionSupplier.getValue();
                        clientVersion.getClass();
                        clearcutEventBuilder.copyOnWrite();
                        ClearcutEvent clearcutEvent3 = (ClearcutEvent) clearcutEventBuilder.instance;
                        clearcutEvent3.bitField0_ |= 8;
                        clearcutEvent3.clientVersion_ = clientVersion;
                        ClientType clientType = this.visitorCookieType;
                        clearcutEventBuilder.copyOnWrite();
                        ClearcutEvent clearcutEvent4 = (ClearcutEvent) clearcutEventBuilder.instance;
                        // ClientType is stored by its number here, while the HTTP ping sends its
                        // lower-cased name.
                        clearcutEvent4.clientType_ = clientType.number;
                        clearcutEvent4.bitField0_ |= 16;
                        clearcutEventBuilder.copyOnWrite();
                        ClearcutEvent clearcutEvent5 = (ClearcutEvent) clearcutEventBuilder.instance;
                        clearcutEvent5.bitField0_ |= 32;
                        clearcutEvent5.clientSequenceNumber_ = sequenceNumber;
                        clearcutEventBuilder.copyOnWrite();
                        ClearcutEvent clearcutEvent6 = (ClearcutEvent) clearcutEventBuilder.instance;
                        clearcutEvent6.bitField0_ |= 64;
                        clearcutEvent6.clientSessionId_ = sessionId;
                        ProtoMessage builtEvent = clearcutEventBuilder.build();
                        builtEvent.getClass();
                        ClearcutEvent clearcutEvent7 = (ClearcutEvent) builtEvent;
                        ClearcutLogger clearcutLogger = this.clearcutLogger;
                        Context applicationContext = this.context.getApplicationContext();
                        new ClearcutInitializer();
                        // This NullPointerException is caught below, so a missing application
                        // context skips only the Clearcut probe.
                        if (applicationContext == null) {
                            throw new NullPointerException("Null context");
                        }
                        LogEventBuilder logEventBuilder = new ClearcutLogRequest(clearcutLogger, clearcutEvent7);
                        // The integer experiment IDs are attached to the log request, not to the
                        // event itself.
                        logEventBuilder.addExperimentIds(experimentIdArray);
                        logEventBuilder.log();
                    } catch (Exception e) {
                        ((basz) ((basz) this.logger.newLogEntry()).withCause(e).withLogSite("com/google/android/libraries/youtube/logging/reliability/DefaultLoggingReliabilityProber", "logToClearcut", 312, "DefaultLoggingReliabilityProber.kt")).log("Failed to send Clearcut reliability probe");
                    }
                    break;
                // Ordinals 1 and 2 differ only in the delayed flag, which selects the tag and the
                // caching in sendHttpPing.
                case 1:
                    sendHttpPing(scenario, timestampMs, true, sequenceNumber, sessionId, identity, requestId, joinedExperimentIds);
                    break;
                case 2:
                    sendHttpPing(scenario, timestampMs, false, sequenceNumber, sessionId, identity, requestId, joinedExperimentIds);
                    break;
                // Ordinal 3 logs a probe event that carries only the scenario, sequence number and
                // session ID.
                case 3: {
                    ProbeEventBuilder probeEventBuilder = (ProbeEventBuilder) ProbeEvent.DEFAULT_INSTANCE.createBuilder();
                    probeEventBuilder.copyOnWrite();
                    ProbeEvent probeEvent = (ProbeEvent) probeEventBuilder.instance;
                    probeEvent.scenario_ = scenario - 2;
                    probeEvent.bitField0_ |= 2;
                    probeEventBuilder.copyOnWrite();
                    ProbeEvent probeEvent2 = (ProbeEvent) probeEventBuilder.instance;
                    probeEvent2.bitField0_ |= 4;
                    probeEvent2.sequenceNumber_ = sequenceNumber;
                    probeEventBuilder.copyOnWrite();
                    ProbeEvent probeEvent3 = (ProbeEvent) probeEventBuilder.instance;
                    probeEvent3.bitField0_ |= 8;
                    probeEvent3.sessionId_ = sessionId;
                    probeEventBuilder.getClass();
                    ProtoEventLogger protoEventLogger = this.protoEventLogger;
                    // With the new logger enabled, the event is queued on the delayed event
                    // manager, stamped with that manager's current time. The break leaves the
                    // switch and skips the ClientEvent path.
                    if (protoEventLogger.isNewLoggerEnabled) {
                        EventRequest eventRequest = protoEventLogger.createEventRequest(probeEventBuilder, EventType.LOGGING_RELIABILITY_PROBE);
                        EventSink2 delayedEventManager = eventRequest.eventLogger.delayedEventManager;
                        eventRequest.timestamp = delayedEventManager.currentTimestamp();
                        delayedEventManager.addEvent(eventRequest);
                        break;
                    }
                    // Otherwise the built probe event becomes the details of a ClientEvent, with
                    // eventDetailsCase_ set to 540 alongside it, and is logged directly.
                    ClientEventBuilder clientEventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
                    clientEventBuilder.copyOnWrite();
                    ClientEvent clientEvent = (ClientEvent) clientEventBuilder.instance;
                    ProbeEvent probeEvent4 = (ProbeEvent) probeEventBuilder.build();
                    probeEvent4.getClass();
                    clientEvent.eventDetails_ = probeEvent4;
                    clientEvent.eventDetailsCase_ = 540;
                    ProtoMessage builtClientEvent = clientEventBuilder.build();
                    builtClientEvent.getClass();
                    protoEventLogger.logClientEvent((ClientEvent) builtClientEvent);
                    break;
                }
                default:
                    // Reached for any ordinal above 3; it ends the loop and leaves the remaining
                    // entries unsent.
                    throw new NoMatchingBranchException();
            }
        }
    }
}
