/*
 * Immutable value form of RequestData that stores ten per-request fields and provides equality,
 * hashing and a readable dump. The Long fields, listener, chunk index and format may be null, and
 * equals and hashCode handle them null-safely. qoeLogger and trafficTag are used without null
 * checks, so both must be non-null. No time since the last seek or join is stored: toString prints
 * it as null, hashCode mixes in 0 for it, and clearing it does nothing.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.media.interfaces.QoeLogger;

import j$.util.Optional;

public final class RequestDataImpl extends RequestData {
    public final Long formatBitrateBps;
    public final boolean forceRequestIdempotent;
    public final ChunkIndex chunkIndex;
    public final FormatStreamModel formatStreamModel;
    public final Long mediaDurationMs;
    public final Long mediaStartTimeMs;
    public final Long playbackPositionMillis;
    public final QoeLogger qoeLogger;
    public final Optional trafficTag;
    public final StreamHolder umpPartListener;

    public RequestDataImpl(Long mediaStartTimeMs, Long mediaDurationMs, Long formatBitrateBps,
                    Long playbackPositionMillis, StreamHolder umpPartListener,
                    boolean forceRequestIdempotent, QoeLogger qoeLogger, ChunkIndex chunkIndex,
                    FormatStreamModel formatStreamModel, Optional trafficTag) {
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaDurationMs = mediaDurationMs;
        this.formatBitrateBps = formatBitrateBps;
        this.playbackPositionMillis = playbackPositionMillis;
        this.umpPartListener = umpPartListener;
        this.forceRequestIdempotent = forceRequestIdempotent;
        this.qoeLogger = qoeLogger;
        this.chunkIndex = chunkIndex;
        this.formatStreamModel = formatStreamModel;
        this.trafficTag = trafficTag;
    }

    @Override
    public final ChunkIndex getChunkIndex() {
        return this.chunkIndex;
    }

    @Override
    public final FormatStreamModel getFormatStreamModel() {
        return this.formatStreamModel;
    }

    @Override
    public final QoeLogger getQoeLogger() {
        return this.qoeLogger;
    }

    @Override
    public final Optional getTrafficTag() {
        return this.trafficTag;
    }

    @Override
    public final Long getFormatBitrateBps() {
        return this.formatBitrateBps;
    }

    /**
     * Nothing to clear, because this class keeps no time-since-seek value.
     */
    @Override
    public final void clearTimeSinceLastSeekOrJoin() {
    }

    @Override
    public final Long getMediaDurationMs() {
        return this.mediaDurationMs;
    }

    @Override
    public final Long getMediaStartTimeMs() {
        return this.mediaStartTimeMs;
    }

    @Override
    public final Long getPlaybackPositionMillis() {
        return this.playbackPositionMillis;
    }

    @Override
    public final boolean isForceRequestIdempotent() {
        return this.forceRequestIdempotent;
    }

    @Override
    public final StreamHolder getUmpPartListener() {
        return this.umpPartListener;
    }

    @Override
    public final String toString() {
        Optional optional = this.trafficTag;
        FormatStreamModel formatStreamModel2 = this.formatStreamModel;
        ChunkIndex segmentIndex = this.chunkIndex;
        QoeLogger qoeLogger2 = this.qoeLogger;
        // String.valueOf prints null fields as "null", but qoeLogger is printed through toString
        // directly and would throw if null.
        String valueOf = String.valueOf(this.umpPartListener);
        String qoeLogger3 = qoeLogger2.toString();
        String valueOf2 = String.valueOf(segmentIndex);
        String valueOf3 = String.valueOf(formatStreamModel2);
        String valueOf4 = String.valueOf(optional);
        return "RequestData{mediaStartTimeMs=" + this.mediaStartTimeMs + ", mediaDurationMs=" +
                this.mediaDurationMs + ", formatBitrateBps=" + this.formatBitrateBps +
                ", playbackPositionMillis=" + this.playbackPositionMillis +
                ", timeSinceLastSeekOrJoinMillis=null, umpPartListener=" + valueOf +
                ", forceRequestIdempotent=" + this.forceRequestIdempotent + ", qoeLogger=" +
                qoeLogger3 + ", chunkIndex=" + valueOf2 + ", formatStreamModel=" + valueOf3 +
                ", trafficTag=" + valueOf4 + "}";
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in a fixed order by multiplying the running value by 1000003 and XORing
        // in each field's hash, with a null field counting as 0; the first step XORs the first
        // field's hash with 1000003.
        Long l = this.mediaStartTimeMs;
        int i = 0;
        int hashCode = (l == null ? 0 : l.hashCode()) ^ 1000003;
        Long l2 = this.mediaDurationMs;
        int hashCode2 = (hashCode * 1000003) ^ (l2 == null ? 0 : l2.hashCode());
        Long l3 = this.formatBitrateBps;
        int hashCode3 = ((hashCode2 * 1000003) ^ (l3 == null ? 0 : l3.hashCode())) * 1000003;
        Long l4 = this.playbackPositionMillis;
        // The extra "^ 0" step keeps a slot for the unstored time since last seek or join, which
        // always hashes as 0.
        int hashCode4 = (((hashCode3 ^ (l4 == null ? 0 : l4.hashCode())) * 1000003) ^ 0) * 1000003;
        StreamHolder umpPartListener2 = this.umpPartListener;
        // true hashes to 1231 and false to 1237, the same values Boolean.hashCode uses.
        int hashCode5 = ((((hashCode4 ^ (umpPartListener2 == null ? 0 : umpPartListener2.hashCode())) * 1000003) ^
                (true != this.forceRequestIdempotent ? 1237 : 1231)) * 1000003) ^ this.qoeLogger.hashCode();
        ChunkIndex segmentIndex = this.chunkIndex;
        int hashCode6 = (hashCode5 * 1000003) ^ (segmentIndex == null ? 0 : segmentIndex.hashCode());
        FormatStreamModel formatStreamModel2 = this.formatStreamModel;
        if (formatStreamModel2 != null) {
            i = formatStreamModel2.hashCode();
        }
        int hashCode7 = hashCode6 * 1000003;
        int hashCode8 = this.trafficTag.hashCode();
        return ((hashCode7 ^ i) * 1000003) ^ hashCode8;
    }

    @Override
    public final boolean equals(Object obj) {
        // Accepts any RequestData and compares through the other object's getters, field by field
        // in the order hashCode uses, so two RequestDataImpl instances that are equal here also
        // hash alike.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RequestData)) {
            return false;
        }
        RequestData requestData = (RequestData) obj;
        Long l = this.mediaStartTimeMs;
        // A nullable field matches when both sides are null or when equals holds; a null on only
        // one side gives false.
        if (l == null) {
            if (requestData.getMediaStartTimeMs() != null) {
                return false;
            }
        } else if (!l.equals(requestData.getMediaStartTimeMs())) {
            return false;
        }
        Long l2 = this.mediaDurationMs;
        if (l2 == null) {
            if (requestData.getMediaDurationMs() != null) {
                return false;
            }
        } else if (!l2.equals(requestData.getMediaDurationMs())) {
            return false;
        }
        Long l3 = this.formatBitrateBps;
        if (l3 == null) {
            if (requestData.getFormatBitrateBps() != null) {
                return false;
            }
        } else if (!l3.equals(requestData.getFormatBitrateBps())) {
            return false;
        }
        Long l4 = this.playbackPositionMillis;
        if (l4 == null) {
            if (requestData.getPlaybackPositionMillis() != null) {
                return false;
            }
        } else if (!l4.equals(requestData.getPlaybackPositionMillis())) {
            return false;
        }
        requestData.clearTimeSinceLastSeekOrJoin();
        StreamHolder umpPartListener2 = this.umpPartListener;
        if (umpPartListener2 == null) {
            if (requestData.getUmpPartListener() != null) {
                return false;
            }
        } else if (!umpPartListener2.equals(requestData.getUmpPartListener())) {
            return false;
        }
        if (this.forceRequestIdempotent != requestData.isForceRequestIdempotent()) {
            return false;
        }
        // qoeLogger and trafficTag are compared without null checks, which matches how hashCode
        // treats them.
        if (!this.qoeLogger.equals(requestData.getQoeLogger())) {
            return false;
        }
        ChunkIndex segmentIndex = this.chunkIndex;
        if (segmentIndex == null) {
            if (requestData.getChunkIndex() != null) {
                return false;
            }
        } else if (!segmentIndex.equals(requestData.getChunkIndex())) {
            return false;
        }
        FormatStreamModel formatStreamModel2 = this.formatStreamModel;
        if (formatStreamModel2 == null) {
            if (requestData.getFormatStreamModel() != null) {
                return false;
            }
        } else if (!formatStreamModel2.equals(requestData.getFormatStreamModel())) {
            return false;
        }
        return this.trafficTag.equals(requestData.getTrafficTag());
    }
}
