/*
 * Sends an attestation ping for one playback to the tracking URL, optionally carrying a challenge
 * response. requestAttestation hands an AttestationRunnable to the executor, carrying the
 * identity, visitor data and incognito flag, and that runnable either records an attestation event
 * or calls attest. attest takes one of three paths. When the player request has challengeEnabled,
 * it resolves an attestation through the IdentityDeps manager. When the query string holds c5a, it
 * asks the ChallengeRequester for a response. Otherwise it pings at once. sendPing builds a POST
 * with an atr header from the optional HeaderInfo, and both onAttestationError and
 * AttestationChallengeCallback call it.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.util.concurrent.Futures;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;
import com.google.android.libraries.youtube.net.util.ErrorListeners;
import com.google.android.libraries.youtube.player.stats.attestation.AttestationClient$AttestationClientState;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Base64;
import j$.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

/**
 * Every field is final except attestationSent, which requestAttestation sets, and
 * attestationEnabled, which the constructors set.
 */
public final class AttestationClient {
    private final HttpPingSender requestSender;
    public final Executor executor;
    private final ChallengeRequester flowController;
    private final IdentityProvider identityProvider;
    private final VisitorDataStore visitorDataStore;
    private final QueryParamEditor trackingUrlBuilder;
    public final PlayerRequest playerRequest;
    public final TrackingUrlModel trackingUrlModel;
    /**
     * AttestationRunnable reads its isLegacy result to choose between the event path and a direct
     * attest call.
     */
    public final NetworkMonitor clock;
    /**
     * Supplies isOfflineMode at construction, and receives the directly dispatched attestation
     * events in AttestationRunnable.
     */
    public final EventSink2 flags;
    /**
     * Null when the config source returns no config or the record lacks bit 0x8000. Otherwise it
     * holds the record's extra, or the default PlaybackConfig when extra is unset.
     * AttestationRunnable needs it non-null and enabled before taking the event path.
     */
    public final PlaybackConfig attestationChallenge;
    /**
     * Non-null only when flags reported offline mode at construction. AttestationRunnable then
     * queues a delayed task instead of dispatching an event.
     */
    public final EventHandlerHolder attestationRequest;
    private final IdentityDeps attestationManager;
    /**
     * Volatile, so a value set by requestAttestation on one thread is seen on others. It is set to
     * true before work is queued, and the state constructor restores it from saved state.
     */
    public volatile boolean attestationSent;
    /**
     * Becomes the ping's shouldCache flag. The full constructor sets it to true, and the
     * 12-argument constructor replaces it with the config's defaultAttested.
     */
    private boolean attestationEnabled;
    /**
     * Empty when the 12-argument constructor built the client, in which case sendPing adds no cpn
     * parameter.
     */
    public final String clientPlaybackId;
    public final String encryptedVideoId;
    public final int playbackIndex;

    /**
     * Null-checks playerRequest and trackingUrlModel. It parses the tracking base URL once into a
     * QueryParamEditor template that sendPing reuses for every ping, and resolves the playback
     * config from the config source's current snapshot.
     */
    public AttestationClient(
            HttpPingSender requestSender,
            Executor executor,
            ChallengeRequester flowController,
            IdentityProvider identityProvider,
            VisitorDataStore visitorDataStore,
            NetworkMonitor clock,
            EventSink2 flags,
            ConfigSource configSource,
            IdentityDeps attestationManager,
            AttestationCoordinator coordinator,
            PlayerRequest playerRequest,
            TrackingUrlModel trackingUrlModel,
            String clientPlaybackId,
            String encryptedVideoId,
            int playbackIndex) {
        this.requestSender = requestSender;
        this.executor = executor;
        this.flowController = flowController;
        this.identityProvider = identityProvider;
        this.visitorDataStore = visitorDataStore;
        playerRequest.getClass();
        this.playerRequest = playerRequest;
        trackingUrlModel.getClass();
        this.trackingUrlModel = trackingUrlModel;
        Uri parsed = Uri.parse(trackingUrlModel.baseUrl);
        this.trackingUrlBuilder = new QueryParamEditor(parsed);
        this.clock = clock;
        this.flags = flags;

        ClientConfig clientConfigRoot = configSource.getConfig();
        PlaybackConfig playbackConfig = null;
        // An unset record is tested through ClientConfigRecord.defaultInstance, so a missing
        // record does not throw.
        if (clientConfigRoot != null) {
            ClientConfigRecord record = clientConfigRoot.record;
            if (record == null) {
                record = ClientConfigRecord.defaultInstance;
            }
            // Example: kind 0x8001 has bit 0x8000 set and selects extra, while kind 0x0001 leaves
            // playbackConfig null.
            if ((record.kind & 0x8000) != 0) {
                ClientConfigRecord record2 = clientConfigRoot.record;
                if (record2 == null) {
                    record2 = ClientConfigRecord.defaultInstance;
                }
                playbackConfig = record2.extra;
                if (playbackConfig == null) {
                    playbackConfig = PlaybackConfig.defaultInstance;
                }
            }
        }
        this.attestationChallenge = playbackConfig;

        this.clientPlaybackId = clientPlaybackId;
        this.encryptedVideoId = encryptedVideoId;
        this.playbackIndex = playbackIndex;
        // A fresh client has not attested yet; the state constructor overwrites this afterwards.
        this.attestationSent = false;
        this.attestationEnabled = true;
        this.attestationManager = attestationManager;

        EventHandlerHolder holder = null;
        // The holder pairs flags with the coordinator for the delayed-event path; outside offline
        // mode it stays null.
        if (flags.isOfflineMode()) {
            holder = new EventHandlerHolder(flags, coordinator);
        }
        this.attestationRequest = holder;
    }

    /**
     * Used when no playback ids are known: cpn and the encrypted id are empty and the index is 0.
     * The body then repeats the config lookup to decide attestationEnabled.
     */
    public AttestationClient(
            HttpPingSender requestSender,
            Executor executor,
            ChallengeRequester flowController,
            IdentityProvider identityProvider,
            VisitorDataStore visitorDataStore,
            NetworkMonitor clock,
            EventSink2 flags,
            ConfigSource configSource,
            IdentityDeps attestationManager,
            AttestationCoordinator coordinator,
            PlayerRequest playerRequest,
            TrackingUrlModel trackingUrlModel) {
        this(requestSender, executor, flowController, identityProvider, visitorDataStore,
             clock, flags, configSource, attestationManager, coordinator,
             playerRequest, trackingUrlModel, "", "", 0);

        ClientConfig clientConfigRoot = configSource.getConfig();
        PlaybackConfig playbackConfig = null;
        if (clientConfigRoot != null) {
            ClientConfigRecord record = clientConfigRoot.record;
            if (record == null) {
                record = ClientConfigRecord.defaultInstance;
            }
            if ((record.kind & 0x8000) != 0) {
                ClientConfigRecord record2 = clientConfigRoot.record;
                if (record2 == null) {
                    record2 = ClientConfigRecord.defaultInstance;
                }
                playbackConfig = record2.extra;
                if (playbackConfig == null) {
                    playbackConfig = PlaybackConfig.defaultInstance;
                }
            }
        }
        // Example: no config, or a config with defaultAttested false, makes sendPing mark the ping
        // as not to be cached.
        this.attestationEnabled = playbackConfig != null && playbackConfig.defaultAttested;
    }

    /**
     * Rebuilds a client from a saved AttestationClientState, such as one
     * AttestationClientStateCreator reads from a Parcel.
     */
    public AttestationClient(
            HttpPingSender requestSender,
            Executor executor,
            ChallengeRequester flowController,
            IdentityProvider identityProvider,
            VisitorDataStore visitorDataStore,
            NetworkMonitor clock,
            EventSink2 flags,
            ConfigSource configSource,
            IdentityDeps attestationManager,
            AttestationCoordinator coordinator,
            AttestationClient$AttestationClientState state) {
        this(requestSender, executor, flowController, identityProvider, visitorDataStore,
             clock, flags, configSource, attestationManager, coordinator,
             state.playerRequest, state.trackingUrlModel, state.clientPlaybackId, state.encryptedVideoId,
             state.playbackIndex);
        // Copied after delegation, so a restored client that has already attested does not attest
        // again.
        this.attestationSent = state.attestationSent;
    }

    /**
     * Logs the failed attestation lookup and still sends the ping, without header info, so a
     * lookup failure does not suppress the ping.
     */
    public final void onAttestationError(Identity identity, Throwable throwable) {
        StringConcat.logWithCauseAlt(
            PrimesLoggerHolder.singletonLogger.d(),
            "Failed to get attestation response from RealTimeAttestation API",
            "com/google/android/libraries/youtube/player/stats/attestation/AttestationClient",
            "sendPingWithAttestManager",
            '\u0180',
            "AttestationClient.java",
            throwable);
        sendPing(Optional.empty(), identity);
    }

    public final void requestAttestation() {
        // Later calls see attestationSent as true and return without queuing any work.
        if (!this.attestationSent) {
            this.attestationSent = true;
            // The identity, visitor data and incognito state are read on the calling thread; the
            // runnable later uses these captured values.
            Identity identity = this.identityProvider.getIdentity();
            String visitorData = this.visitorDataStore.getVisitorData(identity);
            boolean incognito = identity.isIncognito();
            this.executor.execute(new AttestationRunnable(this, identity, visitorData, incognito));
        }
    }

    final void attest(final Identity identity) {
        PlayerRequest request = this.playerRequest;
        // challengeEnabled selects the manager path, which returns early. The query-string
        // challenge path below runs only when challengeEnabled is false.
        if (request.challengeEnabled) {
            // Fetch the attestation through the attestation manager
            IdentityDeps manager = this.attestationManager;
            String cpn = this.clientPlaybackId;
            String encryptedVideoId = this.encryptedVideoId;

            // The manager receives the cpn and the encrypted video id as a two-entry map.
            // ImmutableMap.of rejects null keys and values, so both ids must be non-null here.
            ImmutableMap params = ImmutableMap.of("cpn", cpn, "encryptedVideoId", encryptedVideoId);
            // The account id for the manager's current identity is resolved first.
            // EngagementFutureFunction then runs on that result through transformAsync on the
            // manager's executor, wrapped in the trace chosen below.
            ListenableFuture accountFuture = manager.accountIdResolver.get(manager.identityProvider.getIdentity());
            EngagementFutureFunction flowFn = new EngagementFutureFunction(manager, params);

            long unusedTaskId = TaskWrapper.baseTime;
            ThreadLocal traceThreadLocal = TraceRegistry.current;
            TraceState traceState = (TraceState) traceThreadLocal.get();
            TraceSpan currentTrace = traceState.currentSpan;
            // When no trace is active, one from RootTrace.createRoot is used so the flow
            // still runs under a trace.
            TraceSpan flowTrace = currentTrace == null || currentTrace == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(traceState) : currentTrace;
            Executor directExecutor = manager.executor;
            ContextCallable3 contextCallable = new ContextCallable3(flowTrace, flowFn);
            int unusedFutureConstant = 0;
            ListenableFuture transformingFuture = Futures.transformAsync(accountFuture, contextCallable, directExecutor);
            directExecutor.getClass();
            // Executors other than the direct one propagate rejection to the output future

            Executor callbackExecutor = this.executor;
            // The adapter takes the success consumer first and the failure consumer third; both
            // hold this client and the identity being attested.
            AttestationFailureConsumer failureConsumer = new AttestationFailureConsumer(this, identity);
            AttestationSuccessConsumer successConsumer = new AttestationSuccessConsumer(this, identity);
            Executor sameThreadExecutor = ExecutorConstants.sameThread;
            FutureCallbackAdapter futureCallbackAdapter = new FutureCallbackAdapter(successConsumer, null, failureConsumer);
            ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot threadStateRegistry = holder.first;
            ThreadStateSlot threadStateRegistry2 = holder.second;
            // The callback is wrapped in the trace current at this point, or in a new root trace
            // when none is active, in the same way as the transform above.
            TraceState callbackState = (TraceState) traceThreadLocal.get();
            TraceSpan callbackCurrentTrace = callbackState.currentSpan;
            TraceSpan callbackTrace = callbackCurrentTrace == null || callbackCurrentTrace == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(callbackState) : callbackCurrentTrace;
            TracedFutureCallback chainedListenableTask = new TracedFutureCallback(callbackTrace, futureCallbackAdapter);
            // The callback runs on this client's executor, not on the manager's executor.
            Futures.addCallback(transformingFuture, chainedListenableTask, callbackExecutor);
            return;
        }

        // Otherwise answer the c5a challenge when the query carries one
        Uri uri = Uri.parse("?" + String.valueOf(request.queryString));
        // The query string is prefixed with "?" so Uri.parse treats all of it as a query, and c5a
        // is looked up as a parameter. A null query string becomes "?null", which has no c5a.
        QueryParam c5aParam = (QueryParam) new QueryParamEditor(uri).params.get("c5a");
        String c5aValue = c5aParam != null ? c5aParam.value : null;

        if (c5aValue != null) {
            // The full query string, not just the c5a value, becomes the challenge. It goes into
            // the extras map and the callback, and sendPing later parses it again as the base of
            // the atr header.
            final String challenge = request.queryString;
            Map extras = new HashMap();
            extras.put("challenge", challenge);
            AttestationChallengeCallback callback = new AttestationChallengeCallback(this, challenge, identity);

            ChallengeRequester requester = this.flowController;
            String configPlugin;

            // Flow name from c5b, falling back to yt_player
            Uri uri4 = Uri.parse("?" + String.valueOf(request.queryString));
            QueryParam p3 = (QueryParam) new QueryParamEditor(uri4).params.get("c5b");
            String c5bValue = p3 != null ? p3.value : null;
            // Example: c5b=abc selects flow abc, while a missing c5b or an empty "c5b=" selects
            // yt_player.
            if (c5bValue == null || c5bValue.isEmpty()) {
                configPlugin = "yt_player";
            } else {
                Uri uri5 = Uri.parse("?" + String.valueOf(request.queryString));
                QueryParam p4 = (QueryParam) new QueryParamEditor(uri5).params.get("c5b");
                configPlugin = p4 != null ? p4.value : null;
            }

            // Request the challenge response for the chosen flow
            ChallengeClient challengeClient = requester.client;
            ChallengeRequestBuilder builder = new ChallengeRequestBuilder();
            builder.enabled = true;
            builder.mode = 1;
            builder.extras = new Bundle();
            // These later assignments override the earlier ones, so the built request has enabled
            // false, mode 1 and an empty extras Bundle.
            builder.enabled = false;
            builder.mode = 1;
            ChallengeRequest request3 = builder.build();

            // Both the elapsed-realtime and the wall-clock start times are taken before the
            // request is executed, and both are handed to ChallengeListener.
            long startTime = SystemClock.elapsedRealtime();
            long startTimeMillis = System.currentTimeMillis();
            ChallengeExecutor challengeExecutor = (ChallengeExecutor) challengeClient.executor;
            Task uriTask = challengeExecutor.execute(configPlugin, request3);
            ChallengeTransformer transformer = new ChallengeTransformer(challengeExecutor, extras);
            Executor looperExecutor = challengeExecutor.executor;
            // The transform that uses the extras map and the timing listener are both given the
            // challenge executor's own executor.
            Task transformedTask = uriTask.transform(looperExecutor, transformer);
            transformedTask.addListener(looperExecutor, new ChallengeListener(challengeExecutor, startTime, startTimeMillis));
            // The result, bounded by FutureTimeouts, is delivered through ChallengeFutureCallback,
            // which holds the AttestationChallengeCallback built above.
            FutureTimeouts.withTimeout(transformedTask, TimeUnit.MILLISECONDS)
                    .addCallback(new ChallengeFutureCallback(challengeClient, callback));
        } else {
            // Without c5a there is no challenge to answer, so the ping goes out with no header
            // info.
            sendPing(Optional.empty(), identity);
        }
    }

    /**
     * Builds and sends one POST ping, named atr, to the tracking URL. The atr header carries the
     * query parameters derived from headerInfo. When headerInfo is empty, the header editor starts
     * from an empty query.
     */
    public final void sendPing(Optional headerInfo, Identity identity) {
        // A new editor is built from the constructor's template for each ping, and parameters are
        // added to that new editor.
        QueryParamEditor editor = new QueryParamEditor(this.trackingUrlBuilder);
        String cpn = this.clientPlaybackId;
        // cpn is added only when it is non-empty and the tracking URL has no cpn yet, so an
        // existing cpn is kept.
        if (!cpn.isEmpty() && !editor.params.containsKey("cpn")) {
            editor.addParam("cpn", cpn, null, false, true);
        }
        Uri uri = editor.build();
        HttpMethod2 httpMethod = HttpMethod2.POST;
        PingRequestBuilder pingBuilder = new PingRequestBuilder(httpMethod, "atr");
        uri.getClass();
        pingBuilder.uri = uri;

        QueryParamEditor innerEditor;
        if (headerInfo.isPresent()) {
            HeaderInfo info = (HeaderInfo) headerInfo.get();
            // The stored challenge query becomes the base of the header, and the response fields
            // below are added to it.
            Uri uri2 = Uri.parse("?" + String.valueOf(info.query));
            innerEditor = new QueryParamEditor(uri2);

            // kind 3 means payload holds the challenge response string. It is added as r5a unless
            // the query already has an r5a.
            if (info.kind == 3) {
                String payload = info.kind == 3 ? (String) info.payload : "";
                if (!innerEditor.params.containsKey("r5a")) {
                    innerEditor.addParam("r5a", payload, null, false, true);
                }
            }

            // Bit 2 signals challengeInfo; when that field is unset, ChallengeInfo.defaultInstance
            // is read instead.
            if ((info.presenceBits & 2) != 0) {
                ChallengeInfo challengeInfo = info.challengeInfo;
                if (challengeInfo == null) {
                    challengeInfo = ChallengeInfo.defaultInstance;
                }
                // Uses unpadded Base64: the bytes 0x01 0x02 encode as "AQI" rather than "AQI=".
                Base64.Encoder encoder = Base64.getEncoder().withoutPadding();
                ByteString protoByteString = challengeInfo.data;
                int size = protoByteString.size();
                // An empty ByteString yields the shared empty array and skips the copy.
                byte[] data = size == 0 ? Internal.EMPTY_BYTE_ARRAY : new byte[size];
                if (size != 0) {
                    protoByteString.copyTo(data, 0, 0, size);
                }
                String encodedTimestamp = encoder.encodeToString(data);
                if (!innerEditor.params.containsKey("r9a")) {
                    innerEditor.addParam("r9a", encodedTimestamp, null, false, true);
                }

                // Adds one r9b value per extraData entry, in iteration order, through appendParam
                // instead of the duplicate-checked addParam.
                Iterator iter = challengeInfo.extraData.iterator();
                while (iter.hasNext()) {
                    ByteString bs = (ByteString) iter.next();
                    int sz2 = bs.size();
                    byte[] arr = sz2 == 0 ? Internal.EMPTY_BYTE_ARRAY : new byte[sz2];
                    if (sz2 != 0) {
                        bs.copyTo(arr, 0, 0, sz2);
                    }
                    String base64Slice = encoder.encodeToString(arr);
                    innerEditor.appendParam("r9b", base64Slice, "");
                }
            }
        } else {
            Uri emptyUri = Uri.parse("?");
            innerEditor = new QueryParamEditor(emptyUri);
        }

        Map headers = new HashMap();
        String encodedQuery = innerEditor.build().getEncodedQuery();
        // A null encoded query is sent as an empty atr header.
        if (encodedQuery == null) {
            encodedQuery = "";
        }
        headers.put("atr", encodedQuery);
        pingBuilder.headers = headers;
        pingBuilder.shouldCache = this.attestationEnabled;

        TrackingUrlModel trackingModel = this.trackingUrlModel;
        pingBuilder.headerRestrictor = new AllowedHeaders(trackingModel);
        pingBuilder.identity = identity;
        pingBuilder.trafficTag = Optional.of(NetworkRequestType.HTTP_PING_ATTESTATION_CLIENT);
        // Send errors are reported to ErrorListeners.LOGGING_ERROR_LISTENER.
        this.requestSender.sendPing(null, pingBuilder, ErrorListeners.LOGGING_ERROR_LISTENER);
    }

}
