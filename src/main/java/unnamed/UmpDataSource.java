/*
 * Wraps an HttpDataSource so that, when the upstream is a DirectReadSource, requests to
 * /videoplayback carry ump=1 and a range parameter, and UMP-framed responses are unpacked into
 * plain media bytes. open rewrites the spec and opens the upstream. If the response headers mark a
 * UMP response, open also creates a UmpSession over a reused 32 KB direct buffer. read then pulls
 * raw bytes into that buffer, pushes them through the session's parser and copies out the media
 * slices that the parser callbacks queue. Other requests pass straight through, and close disposes
 * the parser and drops the session.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import androidx.media3.datasource.HttpDataSource;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Optional;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.chromium.net.UrlResponseInfo;

public final class UmpDataSource extends AbstractDataSource implements HttpDataSource {
    private final ErrorReporter3 logger;
    private final HttpDataSource upstream;
    private volatile boolean opened;
    private final boolean isUmpSource;
    private final PlayerConfigModel playerConfig;
    private final PlayerContext playerContext;
    private final QoeLogger qoeLogger;
    private ByteBuffer readBuffer;
    private String lastCpn;
    private UmpState umpSession;

    public UmpDataSource(HttpDataSource upstream, PlayerContext playerContext, PlayerConfigModel playerConfig, ErrorReporter3 logger, QoeLogger qoeLogger) {
        super(true);
        this.upstream = upstream;
        this.playerContext = playerContext;
        this.isUmpSource = upstream instanceof DirectReadSource;

        this.playerConfig = playerConfig;
        this.logger = logger;
        this.qoeLogger = qoeLogger;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        // Without a UMP session, bytes come straight from the upstream.
        UmpState umpState = this.umpSession;
        int result;
        readDone:
        {
            if (umpState == null) {
                result = this.upstream.read(buffer, offset, length);
                break readDone;
            }
            DirectReadSource source;
            try {
                // Lets the checked UmpException be caught here.
                if (false) {
                    throw (UmpException) null;
                }
                source = ((UmpSession) umpState).dataSource;
                UrlResponseInfo responseInfo = source.responseInfo;
                // The headers of the open response decide on each read whether to parse; a missing
                // responseInfo is checked as an empty header map, and a non-UMP response is read
                // raw from the session's source.
                if (!UmpResponses.isUmpResponse(responseInfo == null ? Collections.EMPTY_MAP : responseInfo.getAllHeaders())) {
                    result = source.read(buffer, offset, length);
                    break readDone;
                }
            } catch (UmpException e) {
                // If the header check throws UmpException, the bytes are read raw instead of being
                // parsed.
                result = ((UmpSession) umpState).dataSource.read(buffer, offset, length);
                break readDone;
            }
            UmpSession session = (UmpSession) umpState;
            // Once a refill has hit end of input, the session stays at end of stream, and later
            // reads return -1 without touching the source.
            if (session.endOfStream) {
                result = -1;
                break readDone;
            }
            // A zero-length request returns 0 before any refill; otherwise readPending would keep
            // returning 0 and the refill loop below could only end at end of input.
            if (length == 0) {
                result = 0;
                break readDone;
            }
            // Queued media is served first. With a positive length, readPending returns 0 only
            // once the queue is empty, so the buffer is cleared below only when no queued slice
            // still views it.
            result = session.readPending(buffer, offset, length);
            while (result == 0) {
                ByteBuffer sessionBuffer = session.buffer;
                sessionBuffer.clear();
                int timeoutMs = session.timeoutMs;
                int bytesRead;
                // With a positive timeoutMs, several direct reads are gathered: for length 4096
                // and timeoutMs 20, the loop stops at 4096 bytes, a full buffer, end of input or
                // 20 ms, whichever comes first. With 0, a single read is made.
                if (timeoutMs != 0) {
                    // Keeps reading until enough data arrived or the time budget is used up.
                    TimeSource timeSource = TimeSources.SYSTEM;
                    ElapsedStopwatch stopwatch = new ElapsedStopwatch(timeSource);
                    if (stopwatch.running) {
                        throw new IllegalStateException("This stopwatch is already running.");
                    }
                    stopwatch.running = true;
                    stopwatch.startTick = stopwatch.timeSource.read();
                    bytesRead = 0;
                    long elapsedNanos;
                    do {
                        int read = source.readDirect(sessionBuffer);
                        if (read == -1) {
                            // End of input after some bytes keeps the bytes gathered so far; -1 is
                            // reported only when nothing arrived in this pass.
                            if (bytesRead == 0) {
                                bytesRead = -1;
                            }
                            break;
                        }
                        bytesRead += read;
                        if (bytesRead >= length || sessionBuffer.remaining() <= 0) {
                            break;
                        }
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        elapsedNanos = stopwatch.elapsedNanos();
                        TimeUnit unit1 = TimeUnit.NANOSECONDS;
                    } while (elapsedNanos / 1000000L < timeoutMs);
                } else {
                    bytesRead = source.readDirect(sessionBuffer);
                }
                if (bytesRead == -1) {
                    session.endOfStream = true;
                    result = -1;
                    break;
                }
                // flip exposes the bytes just written to the parser, whose onMedia callback queues
                // slices of this same buffer in pendingMedia.
                sessionBuffer.flip();
                session.parser.pushData(sessionBuffer);
                result = session.readPending(buffer, offset, length);
            }
        }
        bytesTransferred(result);
        return result;
    }

    @Override
    public final long open(MediaDataSpec dataSpec) {
        // Upstreams that are not DirectReadSource are opened unchanged, wrapped in the transfer
        // callbacks, and later read raw.
        if (!this.isUmpSource) {
            transferInitializing(dataSpec);
            long b = this.upstream.open(dataSpec);
            transferStarted(dataSpec);
            this.opened = true;
            return b;
        }
        Uri uri = dataSpec.uri;
        // On a DirectReadSource only the /videoplayback path is rewritten. Other paths open
        // directly, without transfer callbacks and without setting opened, so close will not call
        // transferEnded for them.
        if (!TextUtils.equals(uri.getPath(), "/videoplayback")) {
            return this.upstream.open(dataSpec);
        }
        QueryParamEditor queryParamEditor = new QueryParamEditor(uri);
        QueryParam c = queryParamEditor.putParam("ump", "1", null, false, true);
        if (c != null) {
            queryParamEditor.params.set(c.index, null);
        }
        long j = dataSpec.position;
        // The byte range moves into a range query parameter. Position 100 with length 50 gives
        // "100-149"; position 100 with an unset length (-1) gives "100-"; position 0 with an unset
        // length adds no parameter.
        if (j != 0L || dataSpec.length != -1L) {
            StringBuilder sb = new StringBuilder();
            sb.append(j);
            sb.append('-');
            long length = dataSpec.length;
            if (length != -1L) {
                sb.append(length + j + -1L);
            }
            QueryParam c2 = queryParamEditor.putParam("range", sb.toString(), null, false, true);
            if (c2 != null) {
                queryParamEditor.params.set(c2.index, null);
            }
        }
        String label = dataSpec.label;
        int httpMethod = dataSpec.httpMethod;
        byte[] httpBody = dataSpec.httpBody;
        Map httpRequestHeaders = dataSpec.httpRequestHeaders;
        String key = dataSpec.key;
        int flags = dataSpec.flags;
        Object customData = dataSpec.customData;
        Uri newUri = queryParamEditor.build();
        // Because the range now travels in the URI, the new spec reads from position 0 with an
        // unset length, and the old position is folded into uriPositionOffset.
        long uriPositionOffset = j + dataSpec.uriPositionOffset;
        PlayerContext playerContext = this.playerContext;
        FlagReader flagReader = playerContext.dataSourceFlags;
        if (flagReader.flagOffset + 14 >= 0) {
            boolean enabled = FlagState.INSTANCE.enabled;
        }
        boolean enabled = FlagState.INSTANCE.enabled;
        ClientConfigService clientConfigService = flagReader.configService;
        // The client config comes from the cache or, if nothing is cached, from a blocking wait on
        // the config stream, falling back to the default instance when that wait yields null.
        if (clientConfigService != null) {
            ClientConfigProto config;
            if (clientConfigService.cachedConfig == null) {
                ConfigStream configStream = clientConfigService.configStream;
                Object defaultConfig = ClientConfigProto.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingLastValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                    configStream.subscribe(observer);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e1) {
                    Exceptions.throwIfFatal(e1);
                    ErrorReporter6.onError(e1);
                    NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    e2.initCause(e1);
                    throw e2;
                }
                Object value = observer.blockingGet();
                config = (ClientConfigProto) (value != null ? value : defaultConfig);
            } else {
                config = clientConfigService.cachedConfig;
            }
            ExperimentConfig flagMap = config.flagOverrides;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flagMap.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) flagMap.flags.get(45627566L);
            if (flagValue == null) {
                flagValue = null;
            }
            // When the boolean flag with this id is true, the request is tagged
            // MEDIA_NET_UMP_DATA_SOURCE. A new RequestData is built if customData holds none. An
            // existing one is rebuilt with the tag only when its own tag is empty, so a tag that
            // is already set is kept.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                customData = dataSpec.customData;
                if (!(customData instanceof RequestData)) {
                    RequestInfoBuilder requestInfoBuilder2 = new RequestInfoBuilder();
                    requestInfoBuilder2.forceRequestIdempotent = false;
                    requestInfoBuilder2.initBits = 1;
                    requestInfoBuilder2.qoeLogger = QoeLogger.DEFAULT;
                    requestInfoBuilder2.trafficTag = Optional.of(NetworkRequestType.MEDIA_NET_UMP_DATA_SOURCE);
                    customData = requestInfoBuilder2.build();
                } else if (((RequestDataImpl) customData).trafficTag.isEmpty()) {
                    RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder((RequestData) customData);
                    requestInfoBuilder.trafficTag = Optional.of(NetworkRequestType.MEDIA_NET_UMP_DATA_SOURCE);
                    customData = requestInfoBuilder.build();
                }
            }
        }
        newUri.getClass();
        MediaDataSpec dataSpec2 = new MediaDataSpec(newUri,
                                                    uriPositionOffset,
                                                    label,
                                                    httpMethod,
                                                    httpBody,
                                                    httpRequestHeaders,
                                                    0L,
                                                    -1L,
                                                    key,
                                                    flags,
                                                    customData);
        // Transfer listeners see the caller's original spec, while the upstream opens the
        // rewritten one.
        transferInitializing(dataSpec);
        HttpDataSource upstream = this.upstream;
        long b2 = upstream.open(dataSpec2);
        // The cpn query value of a logged request is kept and passed to the next shouldLogUmp
        // check.
        if (BandwidthCapUtil.shouldLogUmp(this.playerConfig, dataSpec2, this.lastCpn)) {
            this.qoeLogger.recordParam("ppp", "ump");
            this.lastCpn = dataSpec2.uri.getQueryParameter("cpn");
        }
        try {
            // Lets the checked UmpException be caught here.
            if (false) {
                throw (UmpException) null;
            }
            // Only a response whose headers mark it as UMP gets a session; otherwise none is
            // created here and read passes bytes through.
            if (UmpResponses.isUmpResponse(upstream.getResponseHeaders())) {
                ByteBuffer byteBuffer = this.readBuffer;
                // The 32768-byte direct buffer is allocated on first use and cleared for reuse on
                // later opens, so each new session writes into the same memory.
                if (byteBuffer == null) {
                    this.readBuffer = ByteBuffer.allocateDirect(32768);
                } else {
                    byteBuffer.clear();
                }
                this.umpSession = new UmpSession((DirectReadSource) upstream,
                                                 dataSpec2,
                                                 this.readBuffer,
                                                 this.logger,
                                                 this.qoeLogger,
                                                 playerContext);
            }
        } catch (UmpException unused) {
        }
        transferStarted(dataSpec);
        this.opened = true;
        return b2;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() {
        // The parser is disposed before the session reference is dropped. transferEnded fires only
        // when open set opened, so a second close does not end the transfer twice.
        UmpState umpState = this.umpSession;
        if (umpState != null) {
            ((UmpSession) umpState).parser.dispose();
        }
        this.umpSession = null;
        this.upstream.close();
        if (this.opened) {
            transferEnded();
            this.opened = false;
        }
    }

    @Override
    public final int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override
    public final void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    @Override
    public final void setRequestProperty(String str, String str2) {
        this.upstream.setRequestProperty(str, str2);
    }
}
