/*
 * Wraps an upstream HttpDataSource and decides, for each open, whether the request goes to the
 * original host, a fallback host built from the URI's fvip and second mn entry, or the redirector.
 * The decision rests on per-slot failure and timeout counts in retryState, and the chosen slot is
 * stored in retryState.index. Successful opens and reads then reset that slot through onSuccess,
 * and errors raise its counts through recordError. While the fallback host is active, onSuccess
 * also runs a background ProbeTask once the primary's retry time has passed, and uses its result
 * to return to the primary or back off further. Every config read goes through currentConfig,
 * which can wait for the first emitted config.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

/**
 * Data source that moves failing googlevideo requests to a fallback host or to the redirector.
 * Probe slot 0 tracks the primary host, slot 1 the fallback host and slot 2 the redirector.
 */
public final class HostFallbackDataSource extends ForwardingDataSource {
    /**
     * Set on each open to the caller's spec as passed in, not to the host-rewritten one.
     */
    public DataSpec currentDataSpec;
    public HttpDataSource probeDataSource;
    /**
     * Last counted error seen while slot 0 was active; a socket-timeout cause here keeps the
     * counters when the next open names a new resource.
     */
    private Exception lastError;
    /**
     * The resource opened last, compared with the next open's URI to decide whether the counters
     * start over.
     */
    private Uri lastUri;
    /**
     * cpn query value of the last request that BandwidthCapUtil judged to be a new playback.
     */
    private String lastCpn;
    /**
     * Pending or finished ProbeTask. A new task is submitted only while this is null, so at most
     * one is outstanding, and it is cleared once its result has been read.
     */
    private Future probeFuture;
    public final Supplier dataSourceSupplier;
    private final ConnectivityMonitor connectivityMonitor;
    private final PlayerConfigModel playerConfigModel;
    private final AbstractExperimentFlags experimentFlags;
    private final LoadListener loadListener;
    private final TimeSource clock;
    private final ExecutorService executor;
    /**
     * Active slot index plus the three ProbeState slots; each slot is created on first access
     * wherever it is read.
     */
    private final RetryState retryState;
    public final EventRecorder eventRecorder;
    /**
     * Synchronized copy of every property set on upstream, cleared together with it in clearAllRequestProperties.
     */
    public final Map requestProperties;

    public HostFallbackDataSource(Supplier dataSourceSupplier, HttpDataSource upstream, ConnectivityMonitor connectivityMonitor,
            PlayerConfigModel playerConfigModel, AbstractExperimentFlags experimentFlags, LoadListener loadListener,
            TimeSource clock, ExecutorService executor, EventRecorder eventRecorder) {
        super(upstream);
        Optional.empty();
        this.dataSourceSupplier = dataSourceSupplier;
        this.connectivityMonitor = connectivityMonitor;
        this.playerConfigModel = playerConfigModel;
        this.experimentFlags = experimentFlags;
        this.loadListener = loadListener;
        this.clock = clock;
        this.executor = executor;
        this.retryState = new RetryState();
        this.eventRecorder = eventRecorder;
        this.requestProperties = DesugarCollections.synchronizedMap(new HashMap<>());
    }

    /** Returns the store's cached config, or else the first config its source emits. */
    private static ClientConfig currentConfig(LoadingConfigSource store) {
        if (store.config != null) {
            return store.config;
        }
        // Subscribes a FirstValueObserver to the store's source and waits in blockingGet for its
        // value; a null result falls back to ClientConfig.DEFAULT_INSTANCE.
        bvkf source = store.configFuture;
        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver subscriber = new FirstValueObserver();
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            source.e(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // A NullPointerException passes through unchanged. Fatal errors are rethrown by
            // Exceptions.throwIfFatal. Any other throwable is reported, then wrapped as the cause
            // of a NullPointerException, so callers only see NPE from subscribing.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        Object config = subscriber.blockingGet();
        return (ClientConfig) (config != null ? config : defaultConfig);
    }

    /**
     * Returns when the primary host should be probed again, as now plus baseDelayMs times speed to
     * the power of the primary's attempts, truncated to long. Any slot other than 1 returns 0,
     * which callers read as no retry scheduled. Example: baseDelayMs 1000, speed 2, attempts 3
     * gives now + 8000.
     */
    private final long computeRetryAt(long now) {
        RetryState retryState = this.retryState;
        if (retryState.index != 1) {
            return 0L;
        }
        ProbeState[] probes = retryState.probes;
        ProbeState primary = probes[0];
        if (primary == null) {
            primary = new ProbeState();
            probes[0] = primary;
        }
        ExperimentFlags flags = this.experimentFlags;
        int attempts = primary.attempts;
        LoadingConfigSource configStore = flags.clientConfigStore;
        MediaConfig mediaConfig = currentConfig(configStore).media;
        StreamConfig streamConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).stream;
        double speed = (streamConfig == null ? StreamConfig.defaultInstance : streamConfig).speed;
        // This also catches NaN, so a zero, negative or unset speed gives a constant delay of
        // baseDelayMs.
        if (!(speed > 0.0)) {
            speed = 1.0;
        }
        MediaConfig mediaConfig2 = currentConfig(configStore).media;
        StreamConfig streamConfig2 = (mediaConfig2 == null ? MediaConfig.defaultInstance : mediaConfig2).stream;
        double delay = (streamConfig2 == null ? StreamConfig.defaultInstance : streamConfig2).baseDelayMs * Math.pow(speed, attempts);
        LogCategory category = LogCategory.ABR;
        return now + (long) delay;
    }

    /**
     * Counts an error against the active slot, but only while connected, so errors while offline
     * never move requests off the primary host.
     */
    private final void recordError(ccb error) {
        if (connectivityMonitor.isConnected()) {
            MediaConfig mediaConfig = currentConfig(experimentFlags.clientConfigStore).media;
            StreamConfig streamConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).stream;
            // Errors not counted: an InterruptedIOException cause when ignoreInterrupts is set, a
            // CodedException with code 204, and a NamedException named x-segment-lmt.
            if ((!(streamConfig == null ? StreamConfig.defaultInstance : streamConfig).ignoreInterrupts || error.getCause() == null
                    || !(error.getCause() instanceof InterruptedIOException))
                    && (!(error instanceof CodedException) || ((CodedException) error).code != 204)
                    && (!(error instanceof NamedException) || !"x-segment-lmt".equals(((NamedException) error).name))) {
                // A SocketTimeoutException cause raises timeouts; any other counted error raises
                // failures. open weighs the two against separate limits.
                if (error.getCause() != null && error.getCause() instanceof SocketTimeoutException) {
                    RetryState retryState = this.retryState;
                    ProbeState[] probes = retryState.probes;
                    int index = retryState.index;
                    ProbeState current = probes[index];
                    if (current == null) {
                        current = new ProbeState();
                        probes[index] = current;
                    }
                    current.timeouts++;
                } else {
                    RetryState retryState = this.retryState;
                    ProbeState[] probes = retryState.probes;
                    int index = retryState.index;
                    ProbeState current = probes[index];
                    if (current == null) {
                        current = new ProbeState();
                        probes[index] = current;
                    }
                    current.failures++;
                }
                // Only primary-host errors are remembered, because open checks this one to keep
                // counters across a resource change after a timeout.
                if (this.retryState.index == 0) {
                    this.lastError = error;
                }
                LogCategory category = LogCategory.ABR;
            }
        }
    }

    /**
     * Each successful read resets the active slot and may start or collect a probe. Only ccb
     * errors are counted, and they are rethrown unchanged.
     */
    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            int bytesRead = upstream.read(buffer, offset, length);
            onSuccess(clock.now().toEpochMilli());
            return bytesRead;
        } catch (ccb e) {
            recordError(e);
            throw e;
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        DataSpec requestSpec = dataSpec;
        PlayerConfigModel playerConfigModel = this.playerConfigModel;
        Uri uri = dataSpec.uri;
        PlayerConfigProto playerConfig = playerConfigModel.config;
        BufferConfig2 bufferConfig = playerConfig.bufferConfig;
        boolean secondaryHostEnabled = (bufferConfig == null ? BufferConfig2.defaultInstance : bufferConfig).secondaryHostEnabled;
        Uri lastUri = this.lastUri;
        // With secondaryHostEnabled, a URI counts as the same resource when authority, path and
        // signature parameters match, so other query parameters may differ without resetting
        // counters; otherwise the full URI must be equal.
        boolean sameResource = secondaryHostEnabled ? StreamUris.isSameResource(uri, lastUri) : uri.equals(lastUri);
        ExperimentFlag hostTemplateFlag = null;
        if (!sameResource) {
            Exception lastError = this.lastError;
            // A new resource clears all three slots and lastError, unless the last primary error
            // was a socket timeout, in which case the counts carry over.
            if (lastError == null || lastError.getCause() == null || !(lastError.getCause() instanceof SocketTimeoutException)) {
                this.lastError = null;
                Arrays.fill(this.retryState.probes, 0, 3, null);
            }
            this.lastUri = uri;
        }
        this.currentDataSpec = dataSpec;
        ExperimentFlags flags = this.experimentFlags;
        ExperimentFlagSource mediaFlags = flags.mediaFlags;
        if (mediaFlags.generation >= 0) {
            boolean flagsDebug = ExperimentFlagRegistry.current.debug;
        }
        boolean flagsDebug = ExperimentFlagRegistry.current.debug;
        LoadingConfigSource mediaConfigStore = mediaFlags.configStore;
        String hostTemplate = "";
        if (mediaConfigStore != null) {
            ExperimentConfig experiments = currentConfig(mediaConfigStore).experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The host template is a string flag (value case 3) in the media flags; a missing,
            // non-string or empty value means the built-in pattern is used.
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45354792L);
            if (flag != null) {
                hostTemplateFlag = flag;
            }
            if (hostTemplateFlag != null) {
                String value;
                if (hostTemplateFlag.valueCase == 3) {
                    value = (String) hostTemplateFlag.value;
                } else {
                    value = "";
                }
                if (value != null) {
                    hostTemplate = value;
                }
            }
        }
        Optional template;
        if (TextUtils.isEmpty(hostTemplate)) {
            template = Optional.empty();
        } else {
            template = Optional.of(hostTemplate);
        }
        String authority = uri.getAuthority();
        Optional fallbackHost;
        // A fallback host exists only when the authority ends with the checked domain suffix, fvip
        // is non-empty and mn has a non-empty second entry.
        if (!TextUtils.isEmpty(authority) && authority.endsWith(".googlevideo.com")
                && !TextUtils.isEmpty(uri.getQueryParameter("fvip")) && !TextUtils.isEmpty(StreamUris.secondMnEntry(uri))) {
            String fvip = uri.getQueryParameter("fvip");
            String mn = StreamUris.secondMnEntry(uri);
            if (DebugFlags.checksEnabled) {
                fvip.getClass();
                mn.getClass();
            }
            if (template.isPresent()) {
                // {fvip} and {mn} in the template are replaced, then the suffix is appended.
                // Example: template x{fvip}-{mn}, fvip 5, mn a,b gives x5-b plus the suffix.
                fallbackHost = Optional.of(((String) template.get()).replace("{fvip}", fvip)
                        .replace("{mn}", mn).concat(".googlevideo.com"));
            } else {
                // Without a template the host is r, fvip, three dashes, the second mn entry and
                // the suffix; fvip 3 with mn a,b gives r3---b plus the suffix.
                fallbackHost = Optional.of(String.format("r%s---%s%s", fvip, mn, ".googlevideo.com"));
            }
        } else {
            fallbackHost = Optional.empty();
        }
        // Breaking fallbackCheck falls through to the redirector choice below; breaking
        // hostSelection skips it because the fallback host was picked.
        hostSelection: {
            fallbackCheck: {
                if (fallbackHost.isPresent()) {
                    RetryState retryState = this.retryState;
                    ProbeState[] probes = retryState.probes;
                    ProbeState primary = probes[0];
                    if (primary == null) {
                        primary = new ProbeState();
                        probes[0] = primary;
                    }
                    ProbeState fallback = probes[1];
                    if (fallback == null) {
                        fallback = new ProbeState();
                        probes[1] = fallback;
                    }
                    LoadingConfigSource configStore = flags.clientConfigStore;
                    MediaConfig mediaConfig = currentConfig(configStore).media;
                    StreamConfig streamConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).stream;
                    // A maxFailures of 0 or less turns the fallback off. Otherwise the primary
                    // must have reached maxFailures failures or maxTimeouts timeouts; below both
                    // limits the code breaks to the redirector check.
                    if ((streamConfig == null ? StreamConfig.defaultInstance : streamConfig).maxFailures > 0) {
                        int failures = primary.failures;
                        MediaConfig failureMedia = currentConfig(configStore).media;
                        StreamConfig failureStream = (failureMedia == null ? MediaConfig.defaultInstance : failureMedia).stream;
                        if (failures < (failureStream == null ? StreamConfig.defaultInstance : failureStream).maxFailures) {
                            int timeouts = primary.timeouts;
                            MediaConfig timeoutMedia = currentConfig(configStore).media;
                            StreamConfig timeoutStream = (timeoutMedia == null ? MediaConfig.defaultInstance : timeoutMedia).stream;
                            if (timeouts < (timeoutStream == null ? StreamConfig.defaultInstance : timeoutStream).maxTimeouts) {
                                break fallbackCheck;
                            }
                        }
                        // Switches only if the fallback has had no more errors than the primary,
                        // counting failures plus timeouts. Example: primary 3+0 and fallback 2+1
                        // gives 3 ≤ 3, so it switches; fallback 4+0 stays.
                        if (fallback.failures + fallback.timeouts <= primary.failures + primary.timeouts) {
                            Object host = fallbackHost.get();
                            Uri.Builder builder = uri.buildUpon().authority((String) host);
                            builder.appendQueryParameter("fallback_count", "1");
                            requestSpec = dataSpec.withUri(builder.build());
                            // Index 1 makes later errors and successes count against the fallback
                            // slot. The primary's retryAt is set only if unset, so repeated opens
                            // don't keep pushing the probe back.
                            retryState.index = 1;
                            ProbeState[] states = retryState.probes;
                            ProbeState primaryProbe = states[0];
                            if (primaryProbe == null) {
                                primaryProbe = new ProbeState();
                                states[0] = primaryProbe;
                            }
                            if (primaryProbe.retryAt == 0L) {
                                primaryProbe.retryAt = computeRetryAt(clock.now().toEpochMilli());
                            }
                            break hostSelection;
                        }
                    }
                }
            }
            LoadingConfigSource configStore = flags.clientConfigStore;
            MediaConfig mediaConfig = currentConfig(configStore).media;
            StreamConfig streamConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).stream;
            String hostAuthority;
            // If skipRedirectorForFallbackHosts is set and the URI qualifies for a fallback host,
            // the redirector is skipped and the primary host is used.
            if (!(streamConfig == null ? StreamConfig.defaultInstance : streamConfig).skipRedirectorForFallbackHosts
                    || TextUtils.isEmpty(hostAuthority = uri.getAuthority())
                    || !hostAuthority.endsWith(".googlevideo.com") || TextUtils.isEmpty(uri.getQueryParameter("fvip"))
                    || TextUtils.isEmpty(StreamUris.secondMnEntry(uri))) {
                RetryState retryState = this.retryState;
                ProbeState[] probes = retryState.probes;
                ProbeState primary = probes[0];
                if (primary == null) {
                    primary = new ProbeState();
                    probes[0] = primary;
                }
                ProbeState redirector = probes[2];
                if (redirector == null) {
                    redirector = new ProbeState();
                    probes[2] = redirector;
                }
                BufferConfig2 redirectConfig = playerConfig.bufferConfig;
                // Redirects only when enabled, when primary failures plus timeouts exceed
                // redirectThreshold, and while the redirector slot has no errors. Example:
                // threshold 2 means the third primary error triggers it, and a single redirector
                // error stops further redirects until that slot is reset.
                if ((redirectConfig == null ? BufferConfig2.defaultInstance : redirectConfig).redirectorFallbackEnabled
                        && primary.failures + primary.timeouts > (redirectConfig == null ? BufferConfig2.defaultInstance : redirectConfig).redirectThreshold
                        && redirector.failures + redirector.timeouts == 0) {
                    String redirectAuthority = uri.getAuthority();
                    Uri.Builder builder = uri.buildUpon().authority("redirector.googlevideo.com");
                    if (DebugFlags.checksEnabled) {
                        redirectAuthority.getClass();
                    }
                    // The more specific suffix is tested first, because it also ends with the
                    // general one.
                    if (redirectAuthority.endsWith("a1.googlevideo.com")) {
                        uri = builder.appendQueryParameter("cmo", "pf=1")
                                .appendQueryParameter("cmo", "td=a1.googlevideo.com").build();
                    } else if (redirectAuthority.endsWith(".googlevideo.com")) {
                        uri = builder.appendQueryParameter("cmo", "pf=1").build();
                    } else if (redirectAuthority.endsWith("c.youtube.com")) {
                        uri = builder.appendQueryParameter("cmo", "td=c.youtube.com").build();
                    }
                    requestSpec = dataSpec.withUri(uri);
                    retryState.index = 2;
                } else {
                    // Index 0 sends the request to the original host unchanged.
                    this.retryState.index = 0;
                }
            } else {
                this.retryState.index = 0;
            }
        }
        try {
            LogCategory category = LogCategory.ABR;
            HttpDataSource upstream = this.upstream;
            // Errors from opening are counted against the slot chosen above before being rethrown.
            long length = upstream.open(requestSpec);
            loadListener.onResponseHeaders(upstream.getResponseCode(), upstream.getResponseHeaders());
            onSuccess(clock.now().toEpochMilli());
            // Records the ppp/bif event once per new playback, as BandwidthCapUtil judges against
            // the remembered cpn, then remembers this request's cpn.
            if (BandwidthCapUtil.isNewPlayback(playerConfigModel, requestSpec, lastCpn)) {
                this.eventRecorder.record("ppp", "bif");
                lastCpn = requestSpec.uri.getQueryParameter("cpn");
            }
            return length;
        } catch (ccb e) {
            recordError(e);
            throw e;
        }
    }

    /**
     * Resets the active slot's counters and retryAt. When baseDelayMs is positive and the fallback
     * host is active, it also drives the primary probe. Once now passes the primary's retryAt it
     * submits a ProbeTask and returns. On a later success after the task is done, a true result
     * clears the primary's counters so a later open can return to it, and false raises attempts
     * and computes a longer retryAt.
     */
    final void onSuccess(long now) {
        RetryState retryState = this.retryState;
        ProbeState[] probes = retryState.probes;
        int index = retryState.index;
        ProbeState current = probes[index];
        if (current == null) {
            current = new ProbeState();
            probes[index] = current;
        }
        current.failures = 0;
        current.timeouts = 0;
        current.retryAt = 0L;
        MediaConfig mediaConfig = currentConfig(experimentFlags.clientConfigStore).media;
        StreamConfig streamConfig = (mediaConfig == null ? MediaConfig.defaultInstance : mediaConfig).stream;
        if ((streamConfig == null ? StreamConfig.defaultInstance : streamConfig).baseDelayMs > 0 && retryState.index == 1) {
            Future probeFuture = this.probeFuture;
            if (probeFuture == null) {
                ProbeState[] states = retryState.probes;
                ProbeState primary = states[0];
                if (primary == null) {
                    primary = new ProbeState();
                    states[0] = primary;
                }
                long retryAt = primary.retryAt;
                // A retryAt of 0 means no probe is scheduled.
                if (retryAt != 0L && now > retryAt) {
                    DataSpec dataSpec = this.currentDataSpec;
                    if (DebugFlags.checksEnabled) {
                        dataSpec.getClass();
                    }
                    this.probeFuture = executor.submit(new ProbeTask(this));
                    return;
                }
            }
            if (probeFuture != null && probeFuture.isDone()) {
                try {
                    if ((Boolean) this.probeFuture.get()) {
                        ProbeState[] states = retryState.probes;
                        ProbeState primary = states[0];
                        if (primary == null) {
                            primary = new ProbeState();
                            states[0] = primary;
                        }
                        primary.failures = 0;
                        primary.timeouts = 0;
                        primary.retryAt = 0L;
                    } else {
                        ProbeState[] states = retryState.probes;
                        ProbeState primary = states[0];
                        if (primary == null) {
                            primary = new ProbeState();
                            states[0] = primary;
                        }
                        primary.attempts++;
                        primary.retryAt = computeRetryAt(now);
                    }
                    // Clearing the future lets the next probe start once the new retryAt has
                    // passed.
                    this.probeFuture = null;
                } catch (ExecutionException | InterruptedException e) {
                    // A failed probe leaves the retry state unchanged.
                    this.probeFuture = null;
                }
            }
        }
    }

    @Override
    public final void clearAllRequestProperties() {
        upstream.clearAllRequestProperties();
        requestProperties.clear();
    }

    /**
     * Each property is also stored in requestProperties; setting the same name again replaces the
     * earlier value in that map.
     */
    @Override
    public final void setRequestProperty(String name, String value) {
        upstream.setRequestProperty(name, value);
        requestProperties.put(name, value);
    }
}
