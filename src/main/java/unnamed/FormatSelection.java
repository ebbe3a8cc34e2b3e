/*
 * Read-only view of a format selection: chosen video and audio streams, top bitrate, ranges,
 * stream and cache keys, codec checks, subtitle tracks and qualities.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import java.util.ArrayList;

public interface FormatSelection {
   float getTopBitrate();

   FormatRange getMaxDimension();

   FormatRange getResolution();

   String getStreamKey();

   String getCacheKey();

   ArrayList getVideoStreams();

   ArrayList getAudioStreams();

   boolean hasPremiumFlag();

   boolean hasVideoStreams();

   boolean hasPreferredVideoCodec();

   boolean hasAudioStreams();

   boolean hasPreferredAudioCodec();

   AudioTrackInfo[] getSubtitleTracks();

   VideoQuality[] getQualities();
}
