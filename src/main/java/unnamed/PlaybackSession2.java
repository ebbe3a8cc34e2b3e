/*
 * Contract for driving one playback session. It groups lifecycle calls, setters for listener, user
 * agent, role, captions, volume, duration and audio sink, and loading a FormatStreamModel with an
 * offset and embedded metadata. It also covers seeking within a range, switching to a counterpart
 * TrackRole, applying stitched-segment metadata together with an ad format stream, and timestamped
 * first-frame and buffering notifications.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public interface PlaybackSession2 {
    public void prepare();
    public void play();
    public void pause();
    public void stopPlayback();
    public void finishPlayback();
    public void setListener(PlaybackListener listener);
    public void setUserAgent(String userAgent);
    public void setTrackSelection(PlaybackError error);
    public void setRole(TrackRole role);
    public void setCaptions(CaptionSettings settings);
    public void setVolume(float volume);
    public void setDuration(long duration);
    public void setAudioSink(PlaybackVideoQuality quality);
    public void flush();
    public void applyStitchedMetadata(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList stitchedMetadata, FormatStreamModel adFormat);
    public void onFirstFrame(long clientUtcTimeMs, SeekSource seekSource);
    public void onBuffering(long clientUtcTimeMs, SeekSource seekSource);
    public void release();
    public void loadStream(FormatStreamModel stream, long offsetUs, long initialSek, EmbeddedMetadata[] embeddedMetadata);
    public void reset();
    /**
     * Takes a delay in milliseconds together with the SeekSource the event belongs to.
     */
    public void scheduleEvent(long delayMs, SeekSource seekSource);
    public void seekRange(long startMs, long endMs);
    public void switchTrack(PlaybackError error, TrackRole counterpart);
}
