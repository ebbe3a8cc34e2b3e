/*
 * Passes a SubtitleTrack whose getTrackId() equals the held TrackOption's trackId. The option's
 * trackId is read on each test, and a track returning a null id throws NullPointerException.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.function.Predicate;

public final class SubtitleTrackMatchPredicate implements Predicate {
    public final TrackOption option;

    public SubtitleTrackMatchPredicate(TrackOption option) {
        this.option = option;
    }

    @Override
    public boolean test(Object subtitleTrack) {
        return ((SubtitleTrack) subtitleTrack).getTrackId().equals(option.trackId);
    }
}
