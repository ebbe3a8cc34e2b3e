/*
 * The contract both subtitle handlers implement: receive playback timing, reset, and select a
 * track, where the track may be null.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public abstract interface SubtitleHandler {
    public abstract void handleEvent(TimingSnapshot timingSnapshot);

    public abstract void reset();

    public abstract void selectTrack(SubtitleTrack selectedTrack);
}
