/*
 * Per-playback client that holds tracking URLs and logging payloads in two priority queues and
 * releases them as playback time passes their offsets. onTimingSnapshot drives it: for a playing
 * snapshot it records the current time and sends each due tracking URL through sendTrackingUrl,
 * directly or via the executor. It then logs each due payload through the EventLogger. While
 * mobileEventSent is false and the player config asks for it, it schedules a PlaybackEventTask,
 * which reads adsSupplier, sessionSupplier, flags, disabledSupplier and cpn from this object and
 * writes mobileEventSent back. getState and onTimingSnapshot synchronize on the instance to guard
 * the queues.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import com.google.android.libraries.youtube.ads.BaseAdsModule$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.innertube.model.player.PlaybackLoggingPayloadModel;
import com.google.android.libraries.youtube.innertube.model.player.TrackingUrlModel;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.util.ErrorListeners;
import com.google.android.libraries.youtube.player.stats.PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState;
import com.google.common.base.Supplier;

import j$.util.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;

public final class PlaybackTrackingUrlPingClient {

    private final HttpPingSender pingSender;
    private final NetworkMonitor networkMonitor;
    private final DeviceClassification deviceClass;
    public final Supplier adsSupplier;
    /**
     * Ordered by the elements' natural ordering; the drain loop stops at the first head not yet
     * due, so later entries are reached only if that ordering puts earlier offsets first.
     */
    private final PriorityQueue pendingUrls;
    /**
     * Drained the same way as pendingUrls and subject to the same ordering requirement.
     */
    private final PriorityQueue pendingLogs;
    public final String cpn;
    private final Executor executor;
    private final UrlRewriter urlRewriter;
    public final EventLogger logger;
    private final ConfigHolder configHolder;
    /**
     * Set to true by onTimingSnapshot before scheduling PlaybackEventTask, which replaces it with
     * its own result; while it is true no further task is scheduled.
     */
    public boolean mobileEventSent;
    /**
     * Playback position in milliseconds from the latest playing TimingSnapshot, compared against
     * offsetSeconds * 1000.
     */
    public long currentTimeMs;
    public final Supplier disabledSupplier;
    public final Supplier sessionSupplier;
    public final FlagSet flags;

    protected PlaybackTrackingUrlPingClient(HttpPingSender pingSender,
            NetworkMonitor networkMonitor, DeviceClassification deviceClass, Supplier adsSupplier, List list,
            List pendingLogs, String cpn, Executor executor, UrlRewriter urlRewriter,
            EventLogger logger, ConfigHolder configHolder, Supplier disabledSupplier, Supplier sessionSupplier, FlagSet flags) {
        this.pingSender = pingSender;
        this.networkMonitor = networkMonitor;
        this.deviceClass = deviceClass;
        this.adsSupplier = adsSupplier;
        // The PriorityQueue copies reorder the incoming lists; a null list would throw
        // NullPointerException here, which the factory prevents by substituting empty lists.
        pendingUrls = new PriorityQueue(list);
        this.pendingLogs = new PriorityQueue(pendingLogs);
        this.cpn = cpn;
        this.executor = executor;
        this.urlRewriter = urlRewriter;
        this.logger = logger;
        this.configHolder = configHolder;
        this.disabledSupplier = disabledSupplier;
        this.sessionSupplier = sessionSupplier;
        // Fails fast with NullPointerException when flags is null, because PlaybackEventTask reads
        // it later.
        flags.getClass();
        this.flags = flags;
    }

    /**
     * Captures the pending queues and cpn under the instance lock, so the state matches
     * onTimingSnapshot's removals; PlaybackTrackingUrlPingClientStateCreator rebuilds such a state
     * from a Parcel.
     */
    public final synchronized PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState getState() {
        return new PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState(
                pendingUrls, pendingLogs, cpn);
    }

    /**
     * Adds the parameters requested by the model's tracking types to its URL, rewrites the URL
     * when a filter rule matches, and sends it as a cached GET ping with no error listener. timeMs
     * is playback time in milliseconds and feeds only the cmt parameter.
     */
    public final void sendTrackingUrl(TrackingUrlModel trackingUrlModel, long timeMs) {
        Uri parse = Uri.parse(trackingUrlModel.url);
        QueryParamEditor editor = new QueryParamEditor(parse);
        for (TrackingType trackingType : (Set<TrackingType>) trackingUrlModel.trackingTypes) {
            // Checked once per tracking type, so a main-thread call throws IllegalStateException
            // as soon as the model has any tracking type; a model with none skips the check.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("In application's main thread");
            } else {
                // Ordinal 0 adds the ads parameter, 2 lets the device classification append its
                // parameters, 3 adds cpn, 4 adds the network type as conn and 5 adds cmt; other
                // ordinals add nothing. Each key already present in the editor is left as is.
                switch (trackingType.ordinal()) {
                    case 0:
                        Supplier supplier = adsSupplier;
                        Map adsParams = new ahe(1);
                        AdsConfig adsConfig = ((BaseAdsModule$$ExternalSyntheticLambda0) supplier).adsModule.adsConfig;
                        adsParams.put(adsConfig.getParamName(), adsConfig.getParamValue());
                        for (Map.Entry entry : (Set<Map.Entry>) adsParams.entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            if (!editor.params.containsKey(key)) {
                                editor.addParam(key, value, null, false, true);
                            }
                        }
                        break;
                    case 2:
                        deviceClass.appendParams(cpn, editor);
                        break;
                    case 3:
                        String str = cpn;
                        if (!editor.params.containsKey("cpn")) {
                            editor.addParam("cpn", str, null, false, true);
                            break;
                        } else {
                            break;
                        }
                    case 4:
                        String valueOf = String.valueOf(networkMonitor.getType());
                        if (!editor.params.containsKey("conn")) {
                            editor.addParam("conn", valueOf, null, false, true);
                            break;
                        } else {
                            break;
                        }
                    case 5:
                        // Integer division truncates to whole seconds: timeMs 12345 gives cmt=12.
                        long seconds = (timeMs / 1000);
                        String cmtKey = "cmt";
                        String secondsValue = String.valueOf(seconds);
                        HashMap hashMap = editor.params;
                        if (!hashMap.containsKey(cmtKey)) {
                            editor.addParam(cmtKey, secondsValue, null, false, true);
                            break;
                        } else {
                            break;
                        }
                    default:
                        break;
                }
            }
        }
        Uri build = editor.build();
        UrlRewriter urlRewriter = this.urlRewriter;
        // The URL is rewritten only when one of UrlFilter's three rules matches its string form;
        // the cast means urlRewriter must be a UrlFilter, or ClassCastException is thrown.
        if (build != null && (((UrlFilter) urlRewriter).matchesRule1(build.toString())
                || ((UrlFilter) urlRewriter).matchesRule2(build.toString())
                || ((UrlFilter) urlRewriter).matchesRule3(build.toString()))) {
            build = urlRewriter.rewrite(build);
        }
        TrackingHeaderRestrictor trackingHeaderRestrictor = new TrackingHeaderRestrictor(trackingUrlModel);
        PingRequestBuilder pingRequestBuilder = new PingRequestBuilder(HttpMethod2.GET, "remarketing");
        // A null built URI throws NullPointerException here, before any ping is sent.
        build.getClass();
        pingRequestBuilder.uri = build;
        pingRequestBuilder.shouldCache = true;
        pingRequestBuilder.headerRestrictor = trackingHeaderRestrictor;
        pingRequestBuilder.trafficTag = Optional.of(NetworkRequestType.HTTP_PING_PLAYBACK_TRACKING_URL_PING_CLIENT);
        pingSender.sendPing(null, pingRequestBuilder, ErrorListeners.NO_ERROR_LISTENER);
    }

    /**
     * Ignores snapshots that are not playing. For a playing one it advances currentTimeMs, drains
     * due URLs and then due logging payloads, and finally may schedule the mobile playback event.
     */
    public final void onTimingSnapshot(TimingSnapshot timingSnapshot) {
        synchronized (this) {
            if (timingSnapshot.playing) {
                currentTimeMs = timingSnapshot.startTimeMs;
                while (true) {
                    if (pendingUrls.isEmpty()) {
                        break;
                    }
                    TrackingUrlModel trackingUrlModel = (TrackingUrlModel) pendingUrls.peek();
                    if (trackingUrlModel == null) {
                        break;
                    }
                    long now = currentTimeMs;
                    // Entries with an empty URL are dropped without sending, and the loop moves on
                    // to the next head.
                    if (trackingUrlModel.url.length() <= 0) {
                        pendingUrls.remove();
                        continue;
                    }
                    int offsetSeconds = trackingUrlModel.offsetSeconds;
                    // An offset of -1 counts as 0, so such URLs fire on the first playing
                    // snapshot.
                    if (offsetSeconds == -1) {
                        offsetSeconds = 0;
                    }
                    // Example: offset 5 and currentTimeMs 4000 give 5000 > 4000, so the loop stops
                    // and waits; at 6000 the URL is sent and removed.
                    if (((long) (offsetSeconds * 1000)) > now) {
                        break;
                    }
                    // sendTrackingUrl throws on the main thread, so main-thread calls hand the
                    // work to the executor through a TrackingUrlTask; on other threads the ping is
                    // sent inline while the lock is held.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        executor.execute(TaskWrapper.wrap(new TrackingUrlTask(this, trackingUrlModel)));
                    } else {
                        sendTrackingUrl(trackingUrlModel, this.currentTimeMs);
                    }
                    pendingUrls.remove();
                }
                while (true) {
                    if (pendingLogs.isEmpty()) {
                        break;
                    }
                    PlaybackLoggingPayloadModel playbackLoggingPayloadModel = (PlaybackLoggingPayloadModel) pendingLogs.peek();
                    if (playbackLoggingPayloadModel != null) {
                        // Unlike tracking URLs, payloads get no -1 or empty check; a payload is
                        // due once offsetSeconds * 1000 is at most currentTimeMs.
                        long now = currentTimeMs;
                        int offsetSeconds = playbackLoggingPayloadModel.offsetSeconds;
                        if (((long) (offsetSeconds * 1000)) <= now) {
                            LogEventBuilder logEventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
                            String cpnValue = cpn;
                            logEventBuilder.copyOnWrite();
                            LogEvent logEvent = (LogEvent) logEventBuilder.instance;
                            logEvent.fieldMask |= 1;
                            logEvent.cpn = cpnValue;
                            ByteString payload = playbackLoggingPayloadModel.payload;
                            logEventBuilder.copyOnWrite();
                            LogEvent logEvent2 = (LogEvent) logEventBuilder.instance;
                            // A null payload throws NullPointerException here, before removal, so
                            // it stays at the head of the queue.
                            payload.getClass();
                            logEvent2.fieldMask |= 2;
                            logEvent2.payload = payload;
                            // An enabled logger queues a PLAYBACK_CONTEXT_EVENT through its
                            // delayed event manager; otherwise the LogEvent is wrapped in a
                            // ClientEvent of type 214 and logged directly, with the result
                            // ignored.
                            if (logger.enabled) {
                                BaseRequest3 createEvent = logger.createEvent(logEventBuilder, EventType.PLAYBACK_CONTEXT_EVENT);
                                EventSink2 delayedEventManager = createEvent.request.eventManager;
                                createEvent.timestamp = delayedEventManager.getTimeoutMs();
                                delayedEventManager.addEvent(createEvent);
                            } else {
                                ClientEventBuilder clientEventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
                                clientEventBuilder.copyOnWrite();
                                ClientEvent clientEvent = (ClientEvent) clientEventBuilder.instance;
                                LogEvent logEvent3 = (LogEvent) logEventBuilder.build();
                                logEvent3.getClass();
                                clientEvent.payload = logEvent3;
                                clientEvent.type = 214;
                                logger.log((ClientEvent) clientEventBuilder.build());
                            }
                            pendingLogs.remove();
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Runs on each playing snapshot until mobileEventSent becomes true; the config
                // read below can block while this object's lock is held.
                if (!mobileEventSent) {
                    ConfigHolder configHolder = this.configHolder;
                    ClientConfig appConfig;
                    // Uses the cached config when present; otherwise it reads configFuture through
                    // a subscriber and falls back to ClientConfig.DEFAULT_INSTANCE on a null result.
                    if (configHolder.config != null) {
                        appConfig = configHolder.config;
                    } else {
                        bvkf configFuture = configHolder.configFuture;
                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                        BlockingObserver subscriber = new FirstValueObserver();
                        try {
                            bvlt hook = ErrorReporter6.t;
                            // A NullPointerException is rethrown as is; any other throwable is
                            // checked for fatal errors, reported to ErrorReporter6 and rethrown
                            // wrapped in a NullPointerException whose cause is the original.
                            configFuture.e(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            ErrorReporter6.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = subscriber.blockingGet();
                        appConfig = (ClientConfig) (result != null ? result : defaultConfig);
                    }
                    PlayerConfig playerConfig = appConfig.playerConfig;
                    if (playerConfig == null) {
                        playerConfig = PlayerConfig.DEFAULT_INSTANCE;
                    }
                    if (playerConfig.sendOnStart) {
                        // Set before scheduling, so snapshots arriving while the task is queued do
                        // not schedule a second one; the task later stores its own outcome here.
                        mobileEventSent = true;
                        executor.execute(TaskWrapper.wrap(new PlaybackEventTask(this)));
                        return;
                    }
                }
            }
        }
    }
}
