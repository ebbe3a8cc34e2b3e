/*
 * Base type of SubtitleTrack builders; callers cast it to AutoValueSubtitleTrackBuilder to set
 * fields.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public abstract class SubtitleTrackBuilder {
    public abstract SubtitleTrack build();
}
