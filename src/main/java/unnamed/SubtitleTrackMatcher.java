/*
 * Tests whether a subtitle track matches the track key in a SelectSubtitleTrackRequest. A track
 * matches only if its display name, language code and track id all equal the key's values.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SubtitleTrackMatcher implements Predicate {
    public final SelectSubtitleTrackRequest preference;

    public SubtitleTrackMatcher(SelectSubtitleTrackRequest preference) {
        this.preference = preference;
    }

    public final Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        SubtitleTrack track = (SubtitleTrack) obj;
        int defaultFlags = StartupConstants.VALUE;
        SubtitleTrackKey key = this.preference.trackKey;
        // A request without a key is compared against SubtitleTrackKey.defaultInstance.
        if (key == null) {
            key = SubtitleTrackKey.defaultInstance;
        }
        CharSequence displayName = track.getDisplayName();
        int textState = StartupConstants.VALUE;
        // A null display name is compared as an empty string. The checks short-circuit, so a
        // display-name mismatch returns false before the language code or track id are read.
        return (displayName == null ? "" : displayName).toString().equals(key.displayName)
                && track.getLanguageCode().equals(key.languageCode)
                && track.getTrackId().equals(key.trackId);
    }
}
