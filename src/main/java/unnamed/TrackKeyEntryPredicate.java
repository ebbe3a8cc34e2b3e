/*
 * Predicate for finding, in a list of caption options, the option that belongs to a given subtitle
 * track.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Matches a caption option whose trackId equals the given track's id. The option's trackId
 * must be non-null.
 */
public final class TrackKeyEntryPredicate implements Predicate {
    public final SubtitleTrack track;

    public TrackKeyEntryPredicate(SubtitleTrack track) {
        this.track = track;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // A null id from the track only fails the match, since equals(null) returns false.
        return ((TrackOption) obj).trackId.equals(this.track.getTrackId());
    }
}
