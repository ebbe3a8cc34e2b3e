package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

/**
 * The loader a subtitle handler loads a track's segments through. Inferred from
 * SubtitleTrackController, which calls {@link #load} when a segment handler was built for the
 * selected track and {@link #release} on reset; SubtitleUpdateListener stores a SubtitleLoader
 * (which extends this) in the same field.
 */
public interface LoaderHandle {
    /** Starts loading the track's subtitle segments, delivering them to the handler. */
    void load(SubtitleTrack track, SegmentHandler handler);

    /** Stops loading and releases what the loader holds. */
    void release();
}
