/*
 * Collects network statistics for one media request and hands them to a RequestCacheHelper when
 * the request ends. The constructor reads the request number from the rn query parameter and
 * starts the stats. recordResponseStart adds response timing, network state and a size figure, and
 * recordBytesRead appends compact time and kilobyte deltas to an encoded string. logError
 * classifies a failure into a label and semicolon-separated details, then finishes. finish records
 * the stats once and clears them, so calls after it do nothing, and requests without a usable rn
 * number are never recorded.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.chromium.net.NetworkException;
import org.chromium.net.QuicException;

public final class RequestTimingTracker {
    private final DataSpec dataSpec;
    private final RequestCacheHelper cacheHelper;
    private final PlayerConfigHandler playerConfigHandler;
    private final StreamingConfig streamingConfig;
    /**
     * The current request's statistics; null once finish has run, which makes every later update
     * or finish a no-op.
     */
    public RequestStats stats;

    public RequestTimingTracker(DataSpec dataSpec, long startTime, RequestCacheHelper qualityCategory, PlayerConfigHandler endConditions, StreamingConfig streamingPrefs) {
        this.dataSpec = dataSpec;
        this.cacheHelper = qualityCategory;
        this.playerConfigHandler = endConditions;
        this.streamingConfig = streamingPrefs;
        String str = dataSpec.uri.getQueryParameter("rn");
        // Stays -1 when rn is absent or not an integer; -1 turns off byte logging, error logging
        // and recording for this request.
        int requestNumber = -1;
        if(str != null) {
            try {
                requestNumber = Integer.parseInt(str);
            }
            catch(NumberFormatException unused_ex) {
            }
        }

        this.stats = new RequestStats(requestNumber, startTime);
    }

    // Appends the value as base-64 digits of five bits each, least significant first;
    // every digit except the last is offset by 32 to mark that more digits follow.
    static void appendEncodedInt(StringBuilder sb, int v) {
        // Example: 100 exceeds 31, so it emits alphabet index 4 + 32 = 36, 'k', then 100 >> 5 = 3,
        // 'D', giving "kD"; values 0 to 31 emit a single character from A to f. v must not be
        // negative, because the loop is then skipped and charAt receives a negative index and
        // throws.
        int remaining = v;
        while(remaining > 0x1F) {
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".charAt((remaining & 0x1F) + 0x20));
            remaining >>= 5;
        }
        sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".charAt(remaining));
    }

    /**
     * Records the request at most once: the stats are detached before use, so a second call, or a
     * call after logError has finished, finds null and returns.
     */
    public final void finish(long endTimeParam) {
        RequestStats finished = this.stats;
        this.stats = null;
        // Requests with no rn number are dropped here without being recorded.
        if(finished != null && (finished.requestNumber != -1L)) {
            long timeOffset = endTimeParam - finished.lastEventMs;
            long kbOffset = finished.bytesRead / 1024L - finished.lastKb;
            // Flushes the delta that recordBytesRead has not yet encoded; for example, 40 ms and 0
            // KB since the last read still appends a pair, while 0 ms and 0 KB appends nothing.
            if(kbOffset > 0 || timeOffset > 0) {
                StringBuilder encoded = finished.encoded;
                appendEncodedInt(encoded, ((int)timeOffset));
                appendEncodedInt(encoded, ((int)kbOffset));
            }

            // Duration runs from the start time passed to the constructor to the end time given
            // here.
            finished.durationMs = endTimeParam - finished.startMs;
            this.cacheHelper.record(finished);
        }

    }

    /**
     * Turns a data source failure into an error event on the current stats and finishes the
     * request; the caller still rethrows the exception. The label names the kind of failure, and
     * details collects key.value entries separated by semicolons.
     */
    public final void logError(DataSourceException dsException, long timeMs) {
        RequestStats stats = this.stats;

        // Failures on requests without stats or without an rn number are not logged.
        if(stats != null && stats.requestNumber != -1) {
            String label;
            StreamingConfig streamingPrefs = this.streamingConfig;
            ErrorCategory category = ErrorCategory.DEFAULT;
            StringBuilder details = new StringBuilder();
            details.append("");
            Throwable cause = dsException.getCause();
            // A PlaybackNetworkException supplies its own label and description and skips all of
            // the er., rn., shost. and cnconstat. details added in the else branch below; only the
            // Cronet details can still follow.
            if(dsException instanceof PlaybackNetworkException) {
                PlaybackNetworkException playbackException = (PlaybackNetworkException)dsException;
                label = playbackException.getLabel(false);
                if(!playbackException.getDescription().isEmpty()) {
                    details.append(playbackException.getDescription());
                    details.append(';');
                }
            }
            else {
                NetworkStateMonitor networkMonitor = streamingPrefs.networkMonitor;
                // A non-legacy network monitor makes every other exception report net.unavailable,
                // while the common details after the classification are still appended.
                if(networkMonitor != null && !networkMonitor.isLegacy()) {
                    label = "net.unavailable";
                }
                else if(dsException instanceof LoadTimeoutException) {
                    details.append("type.loadtimeout;");
                    label = "net.timeout";
                }
                else if(dsException instanceof HttpStatusException) {
                    HttpStatusException statusException = (HttpStatusException)dsException;
                    int statusCode = statusException.statusCode;
                    details.append("rc.");
                    details.append(statusCode);
                    details.append(';');
                    // Status failures that the streaming config judges stale are labelled
                    // staleconfig and all others net.badstatus, with the code in an rc. entry such
                    // as rc.403.
                    if(true == streamingPrefs.isStaleConfig(statusException, null)) {
                        label = "staleconfig";
                    }
                    else {
                        label = "net.badstatus";
                    }
                }
                else if(dsException instanceof CodedException) {
                    int code = ((CodedException)dsException).code;
                    details.append("rc.");
                    details.append(code);
                    details.append(';');
                    // A coded failure with code 204 becomes net.nocontent; any other code is
                    // net.badstatus.
                    if(code == 204) {
                        label = "net.nocontent";
                    }
                    else {
                        label = "net.badstatus";
                    }
                }
                else {
                    if(dsException instanceof ExtraErrorException) {
                        throw null;
                    }

                    Throwable innerCause = dsException.getCause();
                    // The remaining failures are split by reason: 1 yields DNS, connect-timeout or
                    // connect labels, 2 yields read-timeout or read labels, and any other value
                    // gives net.closed.
                    switch(dsException.reason) {
                        case 1: {
                            if(innerCause instanceof UnknownHostException) {
                                label = "net.dns";
                            }
                            else if(innerCause instanceof SocketTimeoutException) {
                                ConfigCacheHolder configHolder = streamingPrefs.networkFlags.configHolder;
                                if(configHolder.generation + 54 >= 0) {
                                    boolean loaded = ConfigState.current.loaded;
                                }
                                boolean loaded = ConfigState.current.loaded;
                                // Uses the cached client config when present; otherwise it blocks
                                // until the config stream delivers a first value, and falls back
                                // to the default instance when that value is null.
                                ConfigCache configCache = configHolder.configCache;
                                if(configCache != null) {
                                    ClientConfig appConfig;
                                    if(configCache.cachedConfig == null) {
                                        ConfigStream configStream = configCache.configStream;
                                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                                        configStream.subscribe(subscriber);
                                        Object value = subscriber.awaitValue();
                                        appConfig = (ClientConfig)(value != null ? value : defaultConfig);
                                    }
                                    else {
                                        appConfig = configCache.cachedConfig;
                                    }
                                    ExperimentConfig flagSet = appConfig.flagSet;
                                    if(flagSet == null) {
                                        flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    // When flag 45401047 holds a true boolean, connect timeouts
                                    // share the generic net.timeout label with a
                                    // type.connecttimeout detail; otherwise, or when there is no
                                    // config cache, they keep net.connect.timeout.
                                    ExperimentFlag flagValue = (ExperimentFlag)flagSet.flags.get(45401047L);
                                    if(flagValue != null && flagValue.valueCase == 1 && (Boolean)flagValue.value) {
                                        details.append("type.connecttimeout;");
                                        label = "net.timeout";
                                    }
                                    else {
                                        label = "net.connect.timeout";
                                    }
                                }
                                else {
                                    label = "net.connect.timeout";
                                }
                            }
                            else {
                                if(innerCause instanceof HttpStatusException) {
                                    HttpStatusException statusException = (HttpStatusException)innerCause;
                                    int statusCode = statusException.statusCode;
                                    // A 307 or 308 status in the cause is recorded as
                                    // unexpectedredirect. followed by the first location header
                                    // value, or by nolocation or emptylocation; the label stays
                                    // net.connect.
                                    if(statusCode == 307 || statusCode == 308) {
                                        List locations = (List)statusException.headers.get("location");
                                        details.append("unexpectedredirect.");
                                        if(locations == null) {
                                            details.append("nolocation;");
                                        }
                                        else if(locations.isEmpty()) {
                                            details.append("emptylocation;");
                                        }
                                        else {
                                            details.append(((String)locations.get(0)));
                                            details.append(';');
                                        }
                                    }
                                }

                                label = "net.connect";
                            }

                            break;
                        }
                        case 2: {
                            if(innerCause instanceof SocketTimeoutException) {
                                ConfigCacheHolder configHolder = streamingPrefs.networkFlags.configHolder;
                                if(configHolder.generation + 54 >= 0) {
                                    boolean loaded = ConfigState.current.loaded;
                                }
                                boolean loaded = ConfigState.current.loaded;
                                ConfigCache configCache = configHolder.configCache;
                                if(configCache != null) {
                                    ClientConfig appConfig;
                                    if(configCache.cachedConfig == null) {
                                        ConfigStream configStream = configCache.configStream;
                                        Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                                        configStream.subscribe(subscriber);
                                        Object value = subscriber.awaitValue();
                                        appConfig = (ClientConfig)(value != null ? value : defaultConfig);
                                    }
                                    else {
                                        appConfig = configCache.cachedConfig;
                                    }
                                    ExperimentConfig flagSet = appConfig.flagSet;
                                    if(flagSet == null) {
                                        flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                                    }
                                    ExperimentFlag flagValue = (ExperimentFlag)flagSet.flags.get(45401047L);
                                    // The same flag check as in the connect case gives net.timeout
                                    // with type.readtimeout, or else net.read.timeout.
                                    if(flagValue != null && flagValue.valueCase == 1 && (Boolean)flagValue.value) {
                                        details.append("type.readtimeout;");
                                        label = "net.timeout";
                                    }
                                    else {
                                        label = "net.read.timeout";
                                    }
                                }
                                else {
                                    label = "net.read.timeout";
                                }
                            }
                            else {
                                label = "net.read";
                            }

                            break;
                        }
                        default: {
                            label = "net.closed";
                            break;
                        }
                    }
                }

                // Every failure other than a PlaybackNetworkException gets its error name here,
                // plus the rn value and host of the failing request when its DataSpec is known.
                details.append("er.");
                details.append(dsException.errorName);
                details.append(';');
                DataSpec failedSpec = dsException.dataSpec;
                if(failedSpec != null) {
                    Uri failedUri = failedSpec.uri;
                    String requestNumberParam = failedUri.getQueryParameter("rn");
                    if(requestNumberParam != null) {
                        details.append("rn.");
                        details.append(requestNumberParam);
                        details.append(';');
                    }

                    details.append("shost.");
                    details.append(failedUri.getHost());
                    details.append(';');
                }

                if(dsException instanceof HttpDataException) {
                    int detailCode = ((HttpDataException)dsException).detailCode;
                    // A zero detail code is treated as absent and adds no cnconstat. entry.
                    if(detailCode != 0) {
                        details.append("cnconstat.");
                        details.append(detailCode);
                        details.append(';');
                    }
                }
            }

            // Cronet network details are appended for any classification, including
            // PlaybackNetworkException, e.g. "info.cronet;;nerrcode.X;cerrcode.Y", with a
            // qerrcode. entry added for QUIC errors.
            if(cause instanceof NetworkException) {
                NetworkException networkException = (NetworkException)cause;
                StringBuilder cronetInfo = new StringBuilder("info.cronet;;nerrcode.");
                cronetInfo.append(networkException.getErrorCode());
                cronetInfo.append(";cerrcode.");
                cronetInfo.append(networkException.getCronetInternalErrorCode());
                if(networkException instanceof QuicException) {
                    cronetInfo.append(";qerrcode.");
                    cronetInfo.append(((QuicException)networkException).getQuicDetailedErrorCode());
                }

                details.append(cronetInfo.toString());
                details.append(';');
            }

            // Drops the final semicolon, so "rc.404;er.Name;" becomes "rc.404;er.Name". Empty
            // details become a null message, which can only happen for a PlaybackNetworkException
            // with an empty description and no Cronet cause.
            int length = details.length();
            if(length > 0) {
                int lastIndex = length - 1;
                if(details.charAt(lastIndex) == ';') {
                    details.deleteCharAt(lastIndex);
                }
            }

            String message = details.length() > 0 ? details.toString() : null;
            ErrorBuilder errorBuilder = new ErrorBuilder(label);
            errorBuilder.details = Optional.of(0L);
            errorBuilder.category = category;
            errorBuilder.cause = dsException;
            errorBuilder.message = message;
            // The error must be stored before finish, because finish detaches these stats and
            // passes them to the cache helper.
            stats.error = errorBuilder.build().toEvent();
            this.finish(timeMs);
        }

    }

    /**
     * Stores the time from tracker start to response start and the current network state. When the
     * DataSpec tag is a RequestInfo with both a duration and a bitrate, it also stores a byte
     * figure and the media duration. Unlike the other updates, it runs even when the rn number is
     * missing.
     */
    public final void recordResponseStart(long requestStartTime) {
        RequestStats stats = this.stats;
        if (stats != null) {
            stats.timeSinceSeekMs = (requestStartTime - stats.startMs);
            stats.networkState = this.playerConfigHandler.getState();
            DataSpec dataSpec = this.dataSpec;
            Object mediaRequest = dataSpec.tag;
            if (!(mediaRequest instanceof RequestInfo)) {
                mediaRequest = null;
            }
            if (mediaRequest != null) {
                RequestInfoImpl mediaRequestImpl = (RequestInfoImpl) mediaRequest;
                Long mediaDurationMs = mediaRequestImpl.mediaDurationMs;
                if (mediaDurationMs != null) {
                    Long formatBitrateBps = mediaRequestImpl.formatBitrateBps;
                    if (formatBitrateBps != null) {
                        long contentBitrate = dataSpec.length;
                        // A known DataSpec length is used directly; for an unbounded request (-1),
                        // bytes are estimated as bits per second / 8 * duration ms / 1000, e.g.
                        // 800000 bps over 5000 ms gives 100000 * 5000 / 1000 = 500000.
                        stats.bitrate = contentBitrate == -1L
                                ? formatBitrateBps.longValue() / 8L * mediaDurationMs.longValue() / 1000L
                                : contentBitrate;
                        stats.contentLength = mediaDurationMs;
                    }
                }
            }
        }
    }

    /**
     * Adds each read's count to the running byte total and, for nonzero counts, appends one
     * encoded pair: milliseconds since the last logged event and whole kilobytes gained since
     * then.
     */
    public final void recordBytesRead(long curTime, int bytesRead) {
        RequestStats stats = this.stats;
        if (stats != null) {
            if (stats.requestNumber != -1L) {
                stats.bytesRead += bytesRead;
                if (bytesRead != 0) {
                    long timeOffset = curTime - stats.lastEventMs;
                    long bytes = stats.lastKb;
                    long currentKb = (stats.bytesRead / 1024);
                    // Only whole kilobytes are logged, and lastKb advances by exactly the logged
                    // amount, so partial kilobytes carry into later entries; e.g. going from 2 KB
                    // logged to 5000 total bytes (4 KB) 30 ms later appends 30 and 2, that is
                    // "eC".
                    long kbOffset = currentKb - bytes;
                    StringBuilder encoded = stats.encoded;
                    appendEncodedInt(encoded, (int) timeOffset);
                    appendEncodedInt(encoded, (int) kbOffset);
                    stats.lastKb += kbOffset;
                    stats.lastEventMs += timeOffset;
                }
            }
        }
    }
}
