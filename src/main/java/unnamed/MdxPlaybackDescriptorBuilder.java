/*
 * Mutable builder for MdxPlaybackDescriptor that tracks in presentFieldBits which fields have been
 * set, one bit per field. It is created empty or copied from an existing descriptor, then filled
 * by direct field writes that each OR in their own bit. getDescriptor hands the complement of
 * those bits to the descriptor as a mask of missing fields.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import com.google.protobuf.ByteString;

import java.util.List;

public final class MdxPlaybackDescriptorBuilder extends MdxPlaybackSource {
    public String videoId;
    public MdxAudioTrack captionPreferences;
    public List subtitleTracks;
    public long startTimeMs;
    public SubtitleTrack selectedTrack;
    public String language;
    public Integer startIndex;
    public String playlistId;
    public String sessionId;
    public String clickTrackingParams;
    public boolean isLive;
    public ByteString playerResponse;
    public String deviceLabel;
    public String remotePlayabilityStatusParams;
    public List videoEntries;
    public boolean isAutoplay;
    public int presentFieldBits;

    /**
     * Copies each descriptor field into the builder field shown, and marks all 19 low bits present
     * (524287 = 0x7FFFF), so a copy built straight back reports nothing missing.
     */
    public MdxPlaybackDescriptorBuilder(MdxPlaybackDescriptor descriptor) {
        this.videoId = descriptor.videoId;
        this.captionPreferences = descriptor.videoEntry;
        this.subtitleTracks = descriptor.videoIds;
        this.startTimeMs = descriptor.currentPositionMillis;
        this.selectedTrack = descriptor.subtitleTrack;
        this.language = descriptor.playlistId;
        this.startIndex = descriptor.playlistIndexOrNull;
        this.playlistId = descriptor.activeSourceVideoId;
        this.sessionId = descriptor.watchParams;
        this.clickTrackingParams = descriptor.playerParams;
        this.isLive = descriptor.isPlaybackCurrentlyPaused;
        this.playerResponse = descriptor.clickTrackingParams;
        this.deviceLabel = descriptor.csn;
        this.remotePlayabilityStatusParams = descriptor.remotePlayabilityStatusParams;
        this.videoEntries = descriptor.videoEntries;
        this.isAutoplay = descriptor.prioritizeSenderPlayback;
        this.presentFieldBits = 524287;
    }

    @Override
    public final MdxPlaybackDescriptor getDescriptor() {
        // The missing mask is the inverse of presentFieldBits, cut to 19 bits. For example, a
        // builder from the no-arg constructor with only videoId set has bits = 1, which gives a
        // mask of 0x7FFFE.
        int missingBits = ~this.presentFieldBits;
        return new MdxPlaybackDescriptor(this.videoId, this.captionPreferences, this.subtitleTracks, this.startTimeMs, this.selectedTrack, this.language, this.startIndex, this.playlistId, this.sessionId, this.clickTrackingParams, this.isLive, this.playerResponse, this.deviceLabel, this.remotePlayabilityStatusParams, this.videoEntries, this.isAutoplay, missingBits & 0x7ffff);
    }

    public MdxPlaybackDescriptorBuilder() {
        super(0);
    }
}
