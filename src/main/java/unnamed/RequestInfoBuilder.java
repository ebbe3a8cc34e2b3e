/*
 * Builds RequestDataImpl values, either from scratch or by copying an existing request and then
 * changing its public fields. The copy constructor marks every property as set, and getRequestData
 * then checks the two required ones before building the result.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import com.google.android.libraries.youtube.media.interfaces.QoeLogger;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.Optional;

public final class RequestInfoBuilder extends RequestDataHolder {
    public Long startTime;
    public Long bitrate;
    public Long contentLength;
    public Long durationMs;
    public StreamHolder mediaSpec;
    public boolean forceRequestIdempotent;
    public QoeLogger qoeLogger;
    public ChunkIndex playerConfig;
    public FormatStreamModel formatStream;
    public Optional optionalSignals = Optional.empty();
    /**
     * Set to 1 when forceRequestIdempotent has been supplied; 0 means it is still missing.
     */
    public byte initBits;

    public RequestInfoBuilder(RequestData requestDataHolder) {
        // Only RequestDataImpl instances can be copied; any other RequestData implementation fails
        // this cast with a ClassCastException.
        RequestDataImpl mediaRequestImpl = (RequestDataImpl) requestDataHolder;
        this.startTime = mediaRequestImpl.mediaStartTimeMs;
        this.bitrate = mediaRequestImpl.mediaDurationMs;
        this.contentLength = mediaRequestImpl.formatBitrateBps;
        this.durationMs = mediaRequestImpl.playbackPositionMillis;
        this.mediaSpec = mediaRequestImpl.umpPartListener;
        this.forceRequestIdempotent = mediaRequestImpl.forceRequestIdempotent;
        this.qoeLogger = mediaRequestImpl.qoeLogger;
        this.playerConfig = mediaRequestImpl.chunkIndex;
        this.formatStream = mediaRequestImpl.formatStreamModel;
        this.optionalSignals = mediaRequestImpl.trafficTag;
        this.initBits = 1;
    }

    @Override
    public final RequestData getRequestData() {
        // Both initBits and a non-null qoeLogger are required; the remaining fields may be null,
        // and optionalSignals defaults to empty.
        if (this.initBits == 1) {
            if (this.qoeLogger != null) {
                RequestData requestInfo = new RequestDataImpl(
                        this.startTime,
                        this.bitrate,
                        this.contentLength,
                        this.durationMs,
                        this.mediaSpec,
                        this.forceRequestIdempotent,
                        this.qoeLogger,
                        this.playerConfig,
                        this.formatStream,
                        this.optionalSignals);
                return requestInfo;
            }
        }

        // Lists each missing property; for example, a builder from the no-argument constructor
        // with nothing set yields "Missing required properties: forceRequestIdempotent qoeLogger".
        StringBuilder sb = new StringBuilder();
        if(this.initBits == 0) {
            sb.append(" forceRequestIdempotent");
        }

        if(this.qoeLogger == null) {
            sb.append(" qoeLogger");
        }

        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }

    /**
     * Leaves initBits at 0, so forceRequestIdempotent counts as missing.
     */
    public RequestInfoBuilder() {}
}
