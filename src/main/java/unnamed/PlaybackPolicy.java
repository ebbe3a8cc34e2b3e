/*
 * Static checks on streaming data and video requests that decide whether playback falls back and
 * whether low latency is used.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class PlaybackPolicy {
    /**
     * Null data or a simple video never needs fallback. Otherwise fallback is needed for the EMPTY
     * instance, or for data whose format streams are non-empty and not excluded.
     */
    public static boolean isFallbackNeeded(VideoStreamingData streamingData, boolean isSimpleVideo) {
        if (streamingData != null &&
			(streamingData.equals(VideoStreamingData.EMPTY)
			|| (!(streamingData.formatStreams.isEmpty()) && !streamingData.streamsExcluded))
			&& !isSimpleVideo ) {
			return true;
        }
        return false;
    }

    /**
     * Decoder ordinal 5 always enables low latency. Ordinal 0 enables it only when the live flag
     * is set and the buffer config, or its default when the config is absent, has the low-latency
     * dynamic buffer enabled. Every other ordinal returns false.
     */
    public static boolean isLowLatencyEnabled(VideoRequest videoRequest, PlayerConfigModel playerConfigModel, boolean isLiveFlagEnabled) {
        int ordinal = ((VideoDecoderType) videoRequest.getExtension(VideoDecoderType.class, VideoDecoderType.DEFAULT)).ordinal();
		boolean z = true;
		if (ordinal != 0) {
			if (ordinal == 5) {
				return z;
			}
		} else if (isLiveFlagEnabled) {
			BufferConfig bufferConfig = playerConfigModel.proto.bufferConfig;
			if ((bufferConfig == null ? BufferConfig.DEFAULT : bufferConfig).lowLatencyDynamicPlayerBufferEnabled) {
				return z;
			}
		}
		return false;
    }
}
