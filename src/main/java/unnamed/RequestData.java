/*
 * Abstract per-request metadata for media requests: media start and duration, bitrate, playback
 * position, a UMP part listener, an idempotency switch, a QoE logger, a chunk index, a format and
 * an optional traffic tag. RequestDataImpl is the concrete form, and UmpDataSource reads it from a
 * data spec's customData.
 */
package unnamed;

import androidx.media3.extractor.ChunkIndex;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.media.interfaces.QoeLogger;

import j$.util.Optional;

public abstract class RequestData {

    public abstract ChunkIndex getChunkIndex();

    public abstract FormatStreamModel getFormatStreamModel();

    public abstract QoeLogger getQoeLogger();

    public abstract Optional getTrafficTag();

    public abstract Long getFormatBitrateBps();

    public abstract Long getMediaDurationMs();

    public abstract Long getMediaStartTimeMs();

    public abstract Long getPlaybackPositionMillis();

    public abstract boolean isForceRequestIdempotent();

    public abstract StreamHolder getUmpPartListener();

    public abstract void clearTimeSinceLastSeekOrJoin();
}
