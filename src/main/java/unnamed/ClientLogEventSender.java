/*
 * Listens for finished HTTP requests and turns each one it keeps into a RequestLogEvent plus a
 * NetworkRequestStats, both handed to a ClientLogEventDispatcher. The keep decision comes first:
 * an EnabledState annotation on the request overrides the sampler, and a request outside the
 * sample is still kept when it failed and the config allows that. Timing, sizes and status go into
 * the stats object. Config, screen, error code, sampling state and any NetworkHealthAnnotation go
 * into the event builder. The memoized sampler and the synchronized URL set live for the whole
 * life of the sender and are shared by every call.
 */
package unnamed;

import com.google.common.base.Suppliers;
import android.os.SystemClock;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.sampling.Sampler;
import com.google.android.libraries.youtube.systemhealth.capturers.PrimesRequestFinishedListener$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;
import dagger.Lazy;

public final class ClientLogEventSender implements Listener {
    private final Provider screenProvider;
    private final ExperimentFlags experiments;
    private final Provider configProvider;
    private final Provider dispatcherProvider;
    private final TimeSource clock;
    /**
     * Memoized in the constructor, so the sampler is built on the first get() and reused for every
     * later event.
     */
    private final Supplier samplerSupplier;
    /**
     * Query-stripped URLs that have already had an event marked firstForUrl; entries are only ever
     * added here.
     */
    private final Set loggedUrls;

    /**
     * The sampler provider and the executor handle are captured in a lambda, and Suppliers.memoize
     * runs that lambda at most once, on first use.
     */
    public ClientLogEventSender(Provider screenProvider, Provider configProvider, Provider dispatcherProvider, TimeSource clock, Lazy executorSupplier, Provider samplerSupplier, ExperimentFlags experiments) {
        // A synchronized set makes each add atomic, so the first-for-URL test below holds even
        // when events arrive on several threads.
        this.loggedUrls = DesugarCollections.synchronizedSet(new HashSet<>());
        this.screenProvider = screenProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clock = clock;
        this.samplerSupplier = Suppliers.memoize(new PrimesRequestFinishedListener$$ExternalSyntheticLambda0(samplerSupplier, executorSupplier));
        this.experiments = experiments;
    }

    /**
     * Preconditions: info must be an ExecutedHttpRequestInfo and configProvider a
     * DelegatingProvider; otherwise the casts throw ClassCastException.
     */
    @Override
    public final void onEvent(ExecutedHttpRequestInfoBase info) {
        Object obj = this.configProvider;
        InjectProvider provider = ((DelegatingProvider) obj).delegate;
        // An unbound delegate means the config cannot be resolved, so the event is rejected with
        // IllegalStateException rather than logged.
        if (provider == null) {
            throw new IllegalStateException();
        }
        ConfigProvider configProvider = (ConfigProvider) provider.get();
        ExecutedHttpRequestInfo info2 = (ExecutedHttpRequestInfo) info;
        Collection annotations = info2.annotations;
        Object obj2 = this.samplerSupplier;

        // An explicit enabled state attached to the request takes precedence over the sampler.
        boolean shouldSample;
        sampling:
        {
            if (annotations != null) {
                // The first annotation that is exactly ENABLED or DISABLED decides the outcome.
                // Other EnabledState values and other annotation types are skipped, and the scan
                // goes on.
                for (Object annotation : annotations) {
                    if (annotation instanceof EnabledState) {
                        EnabledState possState = (EnabledState) annotation;
                        if (possState == EnabledState.DISABLED) {
                            shouldSample = false;
                            break sampling;
                        } else if (possState == EnabledState.ENABLED) {
                            shouldSample = true;
                            break sampling;
                        }
                    }
                }
            }
            // Reached only when no annotation decided the outcome, so the sampler is consulted
            // once per such request.
            shouldSample = ((Sampler) ((Supplier) obj2).get()).shouldSample();
        }

        // Any level of the config chain may be null; default instances stand in, so the flags read
        // their defaults instead of throwing.
        Networking networking = configProvider.getNetworkConfig().networking;
        if (networking == null) {
            networking = Networking.defaultInstance;
        }
        InteractionLoggingNetworking interactionLoggingNetworking = networking.context;
        if (interactionLoggingNetworking == null) {
            interactionLoggingNetworking = InteractionLoggingNetworking.defaultInstance;
        }
        NetworkLoggingFlags loggingFlags = interactionLoggingNetworking.loggingFlags;
        if (loggingFlags == null) {
            loggingFlags = NetworkLoggingFlags.defaultInstance;
        }
        int failedReason = info2.requestFailedReason;
        // Requests outside the sample are only logged when they failed and that is enabled.
        if (shouldSample || (loggingFlags.logUnsampledFailures && failedReason != 0)) {
            Long startLong = info2.requestStartTimeMillis;
            String urlString = info2.url;
            // With no recorded start, the current time is used, so the fallback duration computed
            // below starts at about zero.
            long startTimeMillis = startLong == null ? this.clock.now().toEpochMilli() : startLong;
            NetworkRequestStats builder = new NetworkRequestStats(urlString, startTimeMillis);

            String httpProtocol = info2.httpProtocol;
            if (httpProtocol != null) {
                builder.httpProtocol = httpProtocol;
            }

            String contentType = info2.mimeType;
            if (contentType != null && !contentType.isEmpty()) {
                builder.mimeType = contentType;
            }

            Long sentLong = info2.numberBytesDownloaded;
            // A missing count becomes 0; intValue keeps only the low 32 bits, so counts above
            // Integer.MAX_VALUE wrap.
            int sentBytes = sentLong != null ? sentLong.intValue() : 0;

            Long receivedLong = info2.numberBytesUploaded;
            int receivedBytes = receivedLong != null ? receivedLong.intValue() : 0;

            long startTime = builder.startTimeMillis;
            // Wall-clock duration since the start time, for example start 1000 and now 1450 give
            // 450. It is replaced below whenever a completed-response time is present.
            builder.durationMillis = this.clock.now().toEpochMilli() - startTime;
            builder.bytesDownloaded = sentBytes;
            builder.bytesUploaded = receivedBytes;

            Integer statusCode = info2.responseStatus;
            if (statusCode != null) {
                int intStatus = statusCode.intValue();
                // A negative status leaves statusCode at the builder's own value.
                if (intStatus >= 0) {
                    builder.statusCode = intStatus;
                }
            }

            Long headerReceivedTime = info2.timeToResponseHeadersMillis;
            if (headerReceivedTime != null) {
                builder.timeToHeadersMillis = headerReceivedTime;
            }

            Long completedResponseTimeMillis = info2.timeToResponseCompletedMillis;
            if (completedResponseTimeMillis != null) {
                builder.durationMillis = completedResponseTimeMillis;
            }

            builder.requestStatus = info2.requestStatus;

            // Zero means the request did not fail, so failureReason is left unset.
            if (failedReason != 0) {
                builder.failureReason = failedReason;
            }

            Integer quicErrorCode = info2.quicDetailedErrorCode;
            if (quicErrorCode != null) {
                builder.quicErrorCode = quicErrorCode;
            }

            // Every field write below follows one pattern: copyOnWrite so the builder mutates its
            // own instance, then set the field and OR its presence bit into bitField.
            RequestLogEventBuilder playlogEvent = (RequestLogEventBuilder) RequestLogEvent.defaultInstance.createBuilder();

            // The flags are read again through the same null-defaulting chain used for the
            // sampling decision.
            Networking networking2 = configProvider.getNetworkConfig().networking;
            if (networking2 == null) {
                networking2 = Networking.defaultInstance;
            }
            InteractionLoggingNetworking interactionLoggingNetworking2 = networking2.context;
            if (interactionLoggingNetworking2 == null) {
                interactionLoggingNetworking2 = InteractionLoggingNetworking.defaultInstance;
            }
            NetworkLoggingFlags loggingFlags2 = interactionLoggingNetworking2.loggingFlags;
            if (loggingFlags2 == null) {
                loggingFlags2 = NetworkLoggingFlags.defaultInstance;
            }
            // screenType is written only when the flag is on and a current screen exists;
            // otherwise the field and its bit stay unset.
            if (loggingFlags2.attachScreenType) {
                InteractionLoggingScreen screen = ((ScreenTracker) this.screenProvider.get()).currentScreen();
                if (screen != null) {
                    AtomicInteger counter = ElementTypes.mode;
                    // The first argument is true only when ElementTypes.mode holds 1; the
                    // resulting ref's id is stored as the screen type.
                    VisualElementRef ref = new VisualElementRef(counter.get() == 1, ElementTypes.registry, screen.g, ElementsDialogScreen.class.getName());
                    int num = ref.id;
                    playlogEvent.copyOnWrite();
                    RequestLogEvent playlog = (RequestLogEvent) playlogEvent.instance;
                    playlog.bitField |= 0x200000;
                    playlog.screenType = num;
                }
            }

            Integer requestErrorCode = info2.cronetNetworkInternalErrorCode;
            if (requestErrorCode != null) {
                int networkQuality = requestErrorCode.intValue();
                playlogEvent.copyOnWrite();
                RequestLogEvent playlog = (RequestLogEvent) playlogEvent.instance;
                playlog.bitField |= 0x4000000;
                playlog.networkInternalErrorCode = networkQuality;
            }

            // samplingState is 1 for a sampled request and 2 for an unsampled failure; bit
            // 0x400000 is set in both cases, so every dispatched event carries it.
            if (shouldSample) {
                playlogEvent.copyOnWrite();
                RequestLogEvent playlog = (RequestLogEvent) playlogEvent.instance;
                playlog.samplingState = 1;
                playlog.bitField |= 0x400000;
            } else {
                playlogEvent.copyOnWrite();
                RequestLogEvent playlog = (RequestLogEvent) playlogEvent.instance;
                playlog.samplingState = 2;
                playlog.bitField |= 0x400000;
            }

            // Each NetworkHealthAnnotation in the collection is applied in order. A later one
            // overwrites the scalar fields and healthSummary, and appends to the repeated lists,
            // so two annotations give doubled list contents.
            if (!(annotations == null || annotations.isEmpty())) {
                for (Object annotation : annotations) {
                    if (annotation instanceof NetworkHealthAnnotation) {
                        NetworkHealthAnnotation healthAnnotation = (NetworkHealthAnnotation) annotation;
                        builder.healthSummary = healthAnnotation.summary();
                        long createdTimestamp = healthAnnotation.createdTimestamp();
                        playlogEvent.copyOnWrite();
                        RequestLogEvent playlog = (RequestLogEvent) playlogEvent.instance;
                        playlog.bitField |= 1;
                        playlog.createdTimestamp = createdTimestamp;

                        int flags = healthAnnotation.flags();
                        playlogEvent.copyOnWrite();
                        RequestLogEvent playlog2 = (RequestLogEvent) playlogEvent.instance;
                        playlog2.bitField |= 0x100000;
                        playlog2.flags = flags;

                        PartList amadetectParts = healthAnnotation.detectParts();
                        playlogEvent.copyOnWrite();
                        RequestLogEvent playlog3 = (RequestLogEvent) playlogEvent.instance;
                        LiteList list = playlog3.detectParts;
                        // A list that is not modifiable, such as the default instance's, is
                        // swapped for a mutable copy before parts are appended to it.
                        if (!list.isModifiable()) {
                            list = LiteMessage.mutableCopy(list);
                            playlog3.detectParts = list;
                        }
                        BaseLiteMessage.addAll(amadetectParts, list);

                        int numNetworkChanges = healthAnnotation.numNetworkChanges();
                        playlogEvent.copyOnWrite();
                        RequestLogEvent playlog4 = (RequestLogEvent) playlogEvent.instance;
                        playlog4.bitField |= 8;
                        playlog4.numNetworkChanges = numNetworkChanges;

                        int totalRetries = healthAnnotation.totalRetries();
                        playlogEvent.copyOnWrite();
                        RequestLogEvent playlog5 = (RequestLogEvent) playlogEvent.instance;
                        playlog5.bitField |= 4;
                        playlog5.totalRetries = totalRetries;

                        PartList proxyParts = healthAnnotation.proxyParts();
                        playlogEvent.copyOnWrite();
                        RequestLogEvent playlog6 = (RequestLogEvent) playlogEvent.instance;
                        LiteList proxyList = playlog6.proxyParts;
                        if (!proxyList.isModifiable()) {
                            proxyList = LiteMessage.mutableCopy(proxyList);
                            playlog6.proxyParts = proxyList;
                        }
                        BaseLiteMessage.addAll(proxyParts, proxyList);

                        // marked and flagged are written only when true, so a false value leaves
                        // the field and its bit absent.
                        if (healthAnnotation.isMarked()) {
                            playlogEvent.copyOnWrite();
                            RequestLogEvent playlog7 = (RequestLogEvent) playlogEvent.instance;
                            playlog7.bitField |= 0x10;
                            playlog7.marked = true;
                        }

                        if (healthAnnotation.isFlagged()) {
                            playlogEvent.copyOnWrite();
                            RequestLogEvent playlog7 = (RequestLogEvent) playlogEvent.instance;
                            playlog7.bitField |= 0x2000000;
                            playlog7.flagged = true;
                        }

                        // All UDP, TCP and alt-path details below are recorded only for requests
                        // where fallback happened, so didFallback is always true when it is
                        // written.
                        if (healthAnnotation.didFallback()) {
                            boolean didFallback = healthAnnotation.didFallback();
                            playlogEvent.copyOnWrite();
                            RequestLogEvent playlog7 = (RequestLogEvent) playlogEvent.instance;
                            playlog7.bitField |= 0x80000;
                            playlog7.didFallback = didFallback;

                            // Zero UDP tries leaves udpTries absent.
                            if (healthAnnotation.udpTries() > 0) {
                                int udpTries = healthAnnotation.udpTries();
                                playlogEvent.copyOnWrite();
                                RequestLogEvent playlog8 = (RequestLogEvent) playlogEvent.instance;
                                playlog8.bitField |= 0x20;
                                playlog8.udpTries = udpTries;
                            }

                            // Loss rate, success count and all three RTT groups are written only
                            // when at least one UDP attempt succeeded.
                            if (healthAnnotation.udpSucceeded() > 0) {
                                int udpLossRate = healthAnnotation.udpLossRate();
                                playlogEvent.copyOnWrite();
                                RequestLogEvent playlog8 = (RequestLogEvent) playlogEvent.instance;
                                playlog8.bitField |= 2;
                                playlog8.udpLossRate = udpLossRate;

                                int udpSucceeded = healthAnnotation.udpSucceeded();
                                playlogEvent.copyOnWrite();
                                RequestLogEvent playlog9 = (RequestLogEvent) playlogEvent.instance;
                                playlog9.bitField |= 0x200;
                                playlog9.udpSucceeded = udpSucceeded;

                                // A UDP RTT max of 0 skips min, max and mean together. The retry
                                // counts below are nested inside this group as well.
                                if (healthAnnotation.udpRttMaxMs() != 0) {
                                    int udpRttMinMs = healthAnnotation.udpRttMinMs();
                                    playlogEvent.copyOnWrite();
                                    RequestLogEvent playlog10 = (RequestLogEvent) playlogEvent.instance;
                                    playlog10.bitField |= 0x80;
                                    playlog10.udpRttMinMs = udpRttMinMs;

                                    int udpRttMaxMs = healthAnnotation.udpRttMaxMs();
                                    playlogEvent.copyOnWrite();
                                    RequestLogEvent playlog11 = (RequestLogEvent) playlogEvent.instance;
                                    playlog11.bitField |= 0x800;
                                    playlog11.udpRttMaxMs = udpRttMaxMs;

                                    int udpRttMeanMs = healthAnnotation.udpRttMeanMs();
                                    playlogEvent.copyOnWrite();
                                    RequestLogEvent playlog12 = (RequestLogEvent) playlogEvent.instance;
                                    playlog12.bitField |= 0x4000;
                                    playlog12.udpRttMeanMs = udpRttMeanMs;

                                    // udpRetries and tcpDetected are considered only when
                                    // tcpRetries is positive and the UDP RTT max is nonzero, and
                                    // each is written only when positive.
                                    if (healthAnnotation.tcpRetries() > 0) {
                                        int tcpRetries = healthAnnotation.tcpRetries();
                                        playlogEvent.copyOnWrite();
                                        RequestLogEvent playlog13 = (RequestLogEvent) playlogEvent.instance;
                                        playlog13.bitField |= 0x10000;
                                        playlog13.tcpRetries = tcpRetries;

                                        if (healthAnnotation.udpRetries() > 0) {
                                            int udpRetries = healthAnnotation.udpRetries();
                                            playlogEvent.copyOnWrite();
                                            RequestLogEvent playlog14 = (RequestLogEvent) playlogEvent.instance;
                                            playlog14.bitField |= 0x20000;
                                            playlog14.udpRetries = udpRetries;
                                        }

                                        if (healthAnnotation.tcpDetected() > 0) {
                                            int tcpDetected = healthAnnotation.tcpDetected();
                                            playlogEvent.copyOnWrite();
                                            RequestLogEvent playlog14 = (RequestLogEvent) playlogEvent.instance;
                                            playlog14.bitField |= 0x40000;
                                            playlog14.tcpDetected = tcpDetected;
                                        }
                                    }
                                }

                                // The TCP RTT group is independent of the UDP RTT group above; its
                                // own max must be nonzero.
                                if (healthAnnotation.tcpRttMaxMs() != 0) {
                                    int tcpRttMinMs = healthAnnotation.tcpRttMinMs();
                                    playlogEvent.copyOnWrite();
                                    RequestLogEvent playlog10 = (RequestLogEvent) playlogEvent.instance;
                                    playlog10.bitField |= 0x40;
                                    playlog10.tcpRttMinMs = tcpRttMinMs;

                                    int tcpRttMaxMs = healthAnnotation.tcpRttMaxMs();
                                    playlogEvent.copyOnWrite();
                                    RequestLogEvent playlog11 = (RequestLogEvent) playlogEvent.instance;
                                    playlog11.bitField |= 0x400;
                                    playlog11.tcpRttMaxMs = tcpRttMaxMs;

                                    int tcpRttMeanMs = healthAnnotation.tcpRttMeanMs();
                                    playlogEvent.copyOnWrite();
                                    RequestLogEvent playlog12 = (RequestLogEvent) playlogEvent.instance;
                                    playlog12.bitField |= 0x2000;
                                    playlog12.tcpRttMeanMs = tcpRttMeanMs;
                                }

                                // The alt RTT triple follows the same rule as the UDP and TCP
                                // groups and writes its values into the alt fields.
                                if (healthAnnotation.altRttMaxMs() != 0) {
                                    int udpRttMinMs = healthAnnotation.altRttMinMs();
                                    playlogEvent.copyOnWrite();
                                    RequestLogEvent playlog10 = (RequestLogEvent) playlogEvent.instance;
                                    playlog10.bitField |= 0x100;
                                    playlog10.altRttMinMs = udpRttMinMs;

                                    int udpRttMaxMs = healthAnnotation.altRttMaxMs();
                                    playlogEvent.copyOnWrite();
                                    RequestLogEvent playlog11 = (RequestLogEvent) playlogEvent.instance;
                                    playlog11.bitField |= 0x1000;
                                    playlog11.altRttMaxMs = udpRttMaxMs;

                                    int udpRttMeanMs = healthAnnotation.altRttMeanMs();
                                    playlogEvent.copyOnWrite();
                                    RequestLogEvent playlog12 = (RequestLogEvent) playlogEvent.instance;
                                    playlog12.bitField |= 0x8000;
                                    playlog12.altRttMeanMs = udpRttMeanMs;
                                }
                            }
                        }

                        ResponseSummary responseInfo = healthAnnotation.responseSummary();
                        // Any non-null summary is read as a RequestCounter: its count becomes
                        // requestCount, and its sources are appended to requestSources.
                        if (responseInfo != null) {
                            playlogEvent.copyOnWrite();
                            RequestLogEvent playlog7 = (RequestLogEvent) playlogEvent.instance;
                            playlog7.bitField |= 0x800000;
                            playlog7.requestCount = ((RequestCounter) responseInfo).count;

                            PartList sourceParts = ((RequestCounter) responseInfo).sources;
                            playlogEvent.copyOnWrite();
                            RequestLogEvent playlog8 = (RequestLogEvent) playlogEvent.instance;
                            LiteList sourcesList = playlog8.requestSources;
                            if (!sourcesList.isModifiable()) {
                                sourcesList = LiteMessage.mutableCopy(sourcesList);
                                playlog8.requestSources = sourcesList;
                            }
                            BaseLiteMessage.addAll(sourceParts, sourcesList);
                        }

                        TransportHealthData transportHealthParts = healthAnnotation.transportHealth();
                        if (transportHealthParts != null) {
                            playlogEvent.copyOnWrite();
                            RequestLogEvent playlog7 = (RequestLogEvent) playlogEvent.instance;
                            playlog7.bitField |= 0x10000000;
                            playlog7.transportHealth = transportHealthParts;
                        }

                        Optional historicalHeaders = healthAnnotation.historicalHeaders();
                        historicalHeaders.isPresent();

                        int startupValue = StartupConstants.VALUE;
                        // When this experiment is off, firstForUrl is never set and loggedUrls
                        // stays empty.
                        if (this.experiments.isEnabled(1073828988)) {
                            // Marks only the first request seen for each URL, ignoring the query string.
                            String truncatedUrl = urlString;
                            // Example: "a/b?x=1" is keyed as "a/b", so requests that differ only
                            // in their query share one entry.
                            int queryIndex = urlString.indexOf('?');
                            if (queryIndex != -1) {
                                truncatedUrl = urlString.substring(0, queryIndex);
                            }
                            // add returns true only on first insertion, so at most one event per
                            // key is marked. Requests without a health annotation never reach this
                            // code and never add a key.
                            if (this.loggedUrls.add(truncatedUrl)) {
                                playlogEvent.copyOnWrite();
                                RequestLogEvent playlog7 = (RequestLogEvent) playlogEvent.instance;
                                playlog7.bitField |= 0x8000000;
                                playlog7.firstForUrl = true;
                            }
                        }
                    }
                }
            }

            // The dispatcher is resolved per event and receives the built event together with the
            // stats object filled above.
            ClientLogEventDispatcher dispatcher = (ClientLogEventDispatcher) this.dispatcherProvider.get();
            RequestLogEvent playlogEventDef = (RequestLogEvent) playlogEvent.build();
            dispatcher.dispatch(playlogEventDef, builder);
        }
    }
}
